/*
 * Connects a day holder to its two text views: the constructor finds them in the item view and
 * stores them on the holder, and unbind clears them again.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class SignCalenderAdapter$DayHolder_ViewBinding<T extends SignCalenderAdapter.DayHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SignCalenderAdapter$DayHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at once if the id is missing from the item layout or names a view of another type, so
    // the holder never starts with a null field.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDay = null;
    target.tvState = null;

    this.target = null;
  }
}
