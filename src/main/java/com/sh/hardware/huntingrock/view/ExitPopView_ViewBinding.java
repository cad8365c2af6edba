/*
 * Binds the tv_exit and tv_cancel views inside the source view to ExitPopView.exit and cancel
 * through debounced click listeners. The target has no view fields, so the views are kept here
 * only for unbind. unbind detaches both listeners and drops the target, and a second unbind
 * throws.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ExitPopView_ViewBinding<T extends ExitPopView> implements Unbinder {
  protected T target;

  private View viewTvExit;

  private View viewTvCancel;

  @UiThread
  public ExitPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if tv_exit is missing, naming exit as the method that needs it.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exit'");
    viewTvExit = view;
    // Debouncing keeps a quick double tap from running exit twice, which would start LoginActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against calling unbind after the views have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listeners drops the references to the target held by the anonymous classes.
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
