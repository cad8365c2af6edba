/*
 * Connects HelpFeedbackActivity's annotated fields and its commit handler to views under the given
 * layout root, and undoes that on unbind. The constructor resolves the three text fields by id. It
 * routes clicks on the commit button through butterknife's debouncing listener to commit(). unbind
 * releases those references once and refuses a second call.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class HelpFeedbackActivity_ViewBinding<T extends HelpFeedbackActivity> implements Unbinder {
  protected T target;

  private View btnCommit;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The button is kept in a field only so unbind can remove its click listener later.
    btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    btnCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.etName = null;
    target.etPhone = null;

    btnCommit.setOnClickListener(null);
    btnCommit = null;

    this.target = null;
  }
}
