/*
 * Binds the FrameLayout with id fl_web into the news activity's flWeb field when the binding is
 * built, and nulls it in unbind(). unbind() may run only once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class BusinessNewsActivity_ViewBinding<T extends BusinessNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if fl_web is missing from the layout or has another view type.
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flWeb = null;

    this.target = null;
  }
}
