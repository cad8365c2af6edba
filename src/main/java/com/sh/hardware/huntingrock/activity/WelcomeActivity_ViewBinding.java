/*
 * Binds the RecyclerView with id rv_welcome into WelcomeActivity's rvWelcome field and clears it
 * in unbind(). The lookup throws if the view is missing or is of another type. unbind() may run
 * only once, because a repeated call finds target null and throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvWelcome = Utils.findRequiredViewAsType(source, R.id.rv_welcome, "field 'rvWelcome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvWelcome = null;

    this.target = null;
  }
}
