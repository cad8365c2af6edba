/*
 * Connects the activity's annotated fields to the views found by id in the given source view, and
 * sends taps on the avatar, toolbar-right button, sex row and birthday row to head, save, sex and
 * birthday through debouncing listeners. The constructor fills all six fields, and unbind reverses
 * this.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class RegisterInfoActivity_ViewBinding<T extends RegisterInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws IllegalStateException.
   */
  protected T target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener after the target's
   * fields are cleared.
   */
  private View viewFlToolbarRight;

  private View viewIvHead;

  private View viewRlSex;

  private View viewRlBirthday;

  @UiThread
  public RegisterInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar view serves as both a bound field and a click target, so it is found once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'head'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head();
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etNickname'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tflAttention = Utils.findRequiredViewAsType(source, R.id.tfl_attention, "field 'tflAttention'", TagFlowLayout.class);
    // The toolbar-right button has no field in the activity; it is looked up only to attach the
    // save click.
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
    viewFlToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'sex'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'birthday'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
  }

  /**
   * Clears the target first so the method cannot run twice, then sets the six view fields to null
   * and removes the four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etNickname = null;
    target.tvSex = null;
    target.tvIdentity = null;
    target.tvBirthday = null;
    target.tflAttention = null;

    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
  }
}
