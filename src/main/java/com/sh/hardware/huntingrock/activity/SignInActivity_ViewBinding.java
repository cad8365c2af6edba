/*
 * Connects SignInActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each id in source and stores the view in the activity. It routes clicks on
 * the sign button to sign and clicks on the toolbar's right-hand area to right. unbind clears
 * those fields and listeners, and it can run only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  /**
   * Both view fields keep the clicked views so unbind can remove the listeners from exactly those
   * views.
   */
  private View btnSignView;

  private View flToolbarRightView;

  @UiThread
  public SignInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivImg'", ImageView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvCalender = Utils.findRequiredViewAsType(source, R.id.rv_calender, "field 'rvCalender'", RecyclerView.class);
    View view;
    // The sign button is found once and serves both the field and the click handler. castView
    // throws if the view under that id is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'sign'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    // A click arriving before an earlier one has been handled is ignored, so a fast double tap
    // cannot call sign twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    target.tvTotalGrade = Utils.findRequiredViewAsType(source, R.id.tv_total_grade, "field 'tvTotalGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'right'");
    flToolbarRightView = view;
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
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvSignDay = null;
    target.tvDate = null;
    target.rvCalender = null;
    target.btnSign = null;
    target.tvTotalGrade = null;

    btnSignView.setOnClickListener(null);
    btnSignView = null;
    flToolbarRightView.setOnClickListener(null);
    flToolbarRightView = null;

    this.target = null;
  }
}
