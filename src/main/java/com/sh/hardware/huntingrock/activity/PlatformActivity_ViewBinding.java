/*
 * Binds PlatformActivity's RecyclerView and SwipeToLoadLayout fields from the swipe_target and
 * swipe_layout ids, throwing if either is missing. unbind nulls both fields and the stored target.
 * A second unbind call therefore finds no target and throws instead of clearing twice.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;

public class PlatformActivity_ViewBinding<T extends PlatformActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlatformActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPlatform = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvPlatform'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeToLoadLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPlatform = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
