/*
 * Wires SharePopView's clicks. The constructor finds the tv_wx, tv_qq and tv_cancel views under
 * the source view and routes their clicks to wx(), qq() and cancel() on the target. unbind()
 * detaches those listeners and drops every reference it holds.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class SharePopView_ViewBinding<T extends SharePopView> implements Unbinder {
  protected T target;

  private View viewTvWx;

  private View viewTvQq;

  private View viewTvCancel;

  @UiThread
  public SharePopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'wx'");
    viewTvWx = view;
    // A debouncing listener ignores further clicks until its reset has run on the main thread, so
    // a fast double tap calls wx() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'qq'");
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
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
    // A second unbind() fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
