/*
 * Connects an AddressChooseSearchPopView to its layout, finding the ChooseCityView and root
 * RelativeLayout by id and assigning them to the target's fields.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class AddressChooseSearchPopView_ViewBinding<T extends AddressChooseSearchPopView> implements Unbinder {
  protected T target;

  @UiThread
  public AddressChooseSearchPopView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids with matching types.
    target.addressSelector = Utils.findRequiredViewAsType(source, R.id.as_address, "field 'addressSelector'", ChooseCityView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressSelector = null;
    target.rlLayout = null;

    this.target = null;
  }
}
