/*
 * Binds ContactServicePopView to its layout. It fills the three phone TextView fields and routes
 * clicks on the three numbers and the cancel view to callOne, callTwo, callThree and cancel. Every
 * clicked view is also stored here so unbind can later detach its listener, clear the target's
 * fields and drop the target. Each lookup throws with a description if its id is missing from the
 * source view.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ContactServicePopView_ViewBinding<T extends ContactServicePopView> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept so unbind can remove its listener. tv_cancel is kept only for that,
   * because the target has no field for it.
   */
  private View viewTvPhoneOne;

  private View viewTvPhoneTwo;

  private View viewTvPhoneThree;

  private View viewTvCancel;

  @UiThread
  public ContactServicePopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception if the id is missing, naming both the field
    // and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_phone_one, "field 'tvPhoneOne' and method 'callOne'");
    target.tvPhoneOne = Utils.castView(view, R.id.tv_phone_one, "field 'tvPhoneOne'", TextView.class);
    viewTvPhoneOne = view;
    // DebouncingOnClickListener drops a second click that arrives right after one already handled,
    // so a fast double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_two, "field 'tvPhoneTwo' and method 'callTwo'");
    target.tvPhoneTwo = Utils.castView(view, R.id.tv_phone_two, "field 'tvPhoneTwo'", TextView.class);
    viewTvPhoneTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_three, "field 'tvPhoneThree' and method 'callThree'");
    target.tvPhoneThree = Utils.castView(view, R.id.tv_phone_three, "field 'tvPhoneThree'", TextView.class);
    viewTvPhoneThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callThree();
      }
    });
    // Only a click method needs tv_cancel, so the view is looked up but never assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhoneOne = null;
    target.tvPhoneTwo = null;
    target.tvPhoneThree = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would keep referring to it from the views.
    viewTvPhoneOne.setOnClickListener(null);
    viewTvPhoneOne = null;
    viewTvPhoneTwo.setOnClickListener(null);
    viewTvPhoneTwo = null;
    viewTvPhoneThree.setOnClickListener(null);
    viewTvPhoneThree = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
