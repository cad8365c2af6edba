/*
 * Binds the tv_name TextView of each validity-period row into the holder's tvName field and clears
 * it in unbind(). The lookup throws if the view is missing or has another type. unbind() may run
 * only once, since a second call finds target null and throws.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseDateAdapter$ChooseDateHolder_ViewBinding<T extends ChooseDateAdapter.ChooseDateHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseDateAdapter$ChooseDateHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}
