/*
 * Connects a ChooseAddressHolder's text and icon fields to a row's item_address_tv and
 * item_address_img views. unbind nulls both fields and the holder reference, and it throws if the
 * bindings are already cleared.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseAddressAdapter$ChooseAddressHolder_ViewBinding<T extends ChooseAddressAdapter.ChooseAddressHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseAddressAdapter$ChooseAddressHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has a different class
    // than the field expects.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_address_tv, "field 'tvAddress'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.item_address_img, "field 'ivChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.ivChoose = null;

    this.target = null;
  }
}
