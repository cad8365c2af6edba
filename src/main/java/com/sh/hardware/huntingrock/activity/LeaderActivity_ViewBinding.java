/*
 * Binds the ImageView with id iv_leader into LeaderActivity's ivLeader field and clears it in
 * unbind(). unbind() may run only once; after it target is null and a repeat call throws
 * IllegalStateException.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LeaderActivity_ViewBinding<T extends LeaderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LeaderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLeader = Utils.findRequiredViewAsType(source, R.id.iv_leader, "field 'ivLeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeader = null;

    this.target = null;
  }
}
