/*
 * Binds CompleteInfoActivity's nickname field, sex group and birthday label, and routes clicks on
 * tv_birthday to birthday() and on btn_next to next() through debouncing listeners. The two
 * clicked views are kept privately so unbind() can detach their listeners. unbind() then nulls
 * every reference and may run only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class CompleteInfoActivity_ViewBinding<T extends CompleteInfoActivity> implements Unbinder {
  protected T target;

  private View viewTvBirthday;

  private View viewBtnNext;

  @UiThread
  public CompleteInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // The view is looked up once and cast, because tv_birthday serves both as the tvBirthday field
    // and as the birthday() click source.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'birthday'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    viewTvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    // btn_next has no field; the private reference below is the only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etNickname = null;
    target.rgSex = null;
    target.tvBirthday = null;

    // Listeners are detached first, since each one holds the activity through target.
    viewTvBirthday.setOnClickListener(null);
    viewTvBirthday = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    this.target = null;
  }
}
