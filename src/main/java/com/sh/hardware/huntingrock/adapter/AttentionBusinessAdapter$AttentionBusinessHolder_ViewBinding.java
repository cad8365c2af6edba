/*
 * Binds each industry row's tv_name TextView into the holder's tvName field and routes clicks on
 * it to the holder's choose() through a debouncing listener. The same view is kept privately so
 * unbind() can remove that listener before dropping every reference. Because each holder gets its
 * own binding, one row's unbind leaves the other rows untouched. A second unbind() finds target
 * null and throws IllegalStateException.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class AttentionBusinessAdapter$AttentionBusinessHolder_ViewBinding<T extends AttentionBusinessAdapter.AttentionBusinessHolder> implements Unbinder {
  protected T target;

  private View viewTvName;

  @UiThread
  public AttentionBusinessAdapter$AttentionBusinessHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the tvName field and the choose() click.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'choose'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    // The listener reads target when it fires, so rebinding new data to the holder needs no new
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    // Detached first, since the listener keeps the holder reachable through target.
    viewTvName.setOnClickListener(null);
    viewTvName = null;

    this.target = null;
  }
}
