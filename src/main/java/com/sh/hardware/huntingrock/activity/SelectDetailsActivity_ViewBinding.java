/*
 * Binds the right-hand toolbar frame of SelectDetailsActivity to its right method through a
 * debounced click listener; unbind detaches that listener and may run only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class SelectDetailsActivity_ViewBinding<T extends SelectDetailsActivity> implements Unbinder {
  protected T target;

  private View viewFlToolbarRight;

  @UiThread
  public SelectDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if fl_toolbar_right is missing from source.
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'right'");
    viewFlToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A cleared binding has a null target, so a second unbind throws here instead of repeating the
    // cleanup.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;

    this.target = null;
  }
}
