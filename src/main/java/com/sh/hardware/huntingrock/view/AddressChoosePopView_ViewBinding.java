/*
 * Connects an AddressChoosePopView to its inflated layout by finding the address selector and the
 * root RelativeLayout by id and storing them in the target's fields.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class AddressChoosePopView_ViewBinding<T extends AddressChoosePopView> implements Unbinder {
  protected T target;

  @UiThread
  public AddressChoosePopView_ViewBinding(T target, View source) {
    this.target = target;

    target.addressSelector = Utils.findRequiredViewAsType(source, R.id.as_address, "field 'addressSelector'", ChooseAddressView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the popup's references to the views.
    target.addressSelector = null;
    target.rlLayout = null;

    this.target = null;
  }
}
