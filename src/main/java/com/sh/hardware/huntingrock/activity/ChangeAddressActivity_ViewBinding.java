/*
 * Connects ChangeAddressActivity's region text, detail field and region row to its fields. A click
 * on the region row goes to address(), and a click on the toolbar's right slot goes to save().
 * Each view is looked up as required, so a missing id fails at bind time. unbind clears the fields
 * and the listeners and then the target, after which any further unbind throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChangeAddressActivity_ViewBinding<T extends ChangeAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the region row's listener.
   */
  private View viewRlAddress;

  /**
   * The toolbar's right slot is bound only for its click, so the activity has no field for it.
   */
  private View viewFlToolbarRight;

  @UiThread
  public ChangeAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    // A single lookup supplies both the rlAddress field and the click that opens the picker.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'address'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
    viewFlToolbarRight = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from sending two
    // save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.etDes = null;
    target.rlAddress = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;

    this.target = null;
  }
}
