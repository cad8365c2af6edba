/*
 * Connects a week header holder to its single text view: the constructor stores the view it finds
 * in the item view on the holder, and unbind clears it.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class SignCalenderAdapter$WeekHolder_ViewBinding<T extends SignCalenderAdapter.WeekHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SignCalenderAdapter$WeekHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWeek = null;

    this.target = null;
  }
}
