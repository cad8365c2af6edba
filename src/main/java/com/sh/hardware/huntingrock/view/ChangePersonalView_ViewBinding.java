/*
 * Binds a ChangePersonalView to its layout: the edit box goes into etPersonal and the confirm
 * button's clicks go to sure. The button view is kept so unbind can detach its listener.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChangePersonalView_ViewBinding<T extends ChangePersonalView> implements Unbinder {
  protected T target;

  /**
   * Holds the btn_sure view so its click listener can be cleared on unbind.
   */
  private View viewBtnSure;

  @UiThread
  public ChangePersonalView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if et_personal is missing or is not an EditText.
    target.etPersonal = Utils.findRequiredViewAsType(source, R.id.et_personal, "field 'etPersonal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind, setData on the popup would throw a NullPointerException because etPersonal is
    // null.
    target.etPersonal = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;

    this.target = null;
  }
}
