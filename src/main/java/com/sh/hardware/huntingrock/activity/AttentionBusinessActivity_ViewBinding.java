/*
 * Binds the industry grid and the toolbar save button of AttentionBusinessActivity, and clears
 * both on unbind. Taps on the right toolbar area are debounced and call save. The stored view
 * reference lets unbind remove that listener.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class AttentionBusinessActivity_ViewBinding<T extends AttentionBusinessActivity> implements Unbinder {
  protected T target;

  private View viewFlToolbarRight;

  @UiThread
  public AttentionBusinessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    // fl_toolbar_right is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
    viewFlToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after a successful unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBusiness = null;

    // The listener is cleared before the reference is dropped, so the toolbar view no longer
    // points back to the activity.
    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;

    this.target = null;
  }
}
