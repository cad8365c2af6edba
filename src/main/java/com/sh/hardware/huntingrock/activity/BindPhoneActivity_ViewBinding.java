/*
 * Connects the views of BindPhoneActivity's layout to its fields and sends clicks on the code and
 * bind buttons to code() and bind(). Each lookup is a required one, so a missing id fails at bind
 * time instead of leaving a null field. unbind reverses every step, so the activity keeps no
 * reference to its views afterwards.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View viewBtnCode;

  private View viewBtnBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the btnCode field and the click handler for code().
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'code'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    viewBtnCode = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'bind'");
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.btnCode = null;
    target.etCode = null;

    // Clearing the listeners drops the anonymous listeners, which hold target, so the activity can
    // be released.
    viewBtnCode.setOnClickListener(null);
    viewBtnCode = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;

    this.target = null;
  }
}
