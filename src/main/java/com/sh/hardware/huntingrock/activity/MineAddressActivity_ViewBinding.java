/*
 * Connects MineAddressActivity's annotated fields and click handler to views in its layout through
 * ButterKnife. The constructor looks up each required view by id and fails with the quoted field
 * or method name if a view is missing or has the wrong type. It also wires fl_toolbar_right to
 * right(). unbind() reverses this: it clears the fields and the listener and drops the target, and
 * a second call throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class MineAddressActivity_ViewBinding<T extends MineAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind() can remove the click listener added in the constructor.
   */
  private View flToolbarRightView;

  @UiThread
  public MineAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvRight'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'flAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'right'");
    flToolbarRightView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap opens the editor once.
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
    T target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llEmpty = null;
    target.tvAddress = null;
    target.tvRight = null;
    target.tvDes = null;
    target.flAddress = null;

    flToolbarRightView.setOnClickListener(null);
    flToolbarRightView = null;

    this.target = null;
  }
}
