/*
 * Binds the point history list and its empty-state TextView into GradeExchangeActivity and clears
 * both in unbind(). Each lookup throws if its id is missing or has another type. unbind() may run
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class GradeExchangeActivity_ViewBinding<T extends GradeExchangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GradeExchangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvGrade = Utils.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGrade = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
