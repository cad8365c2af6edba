/*
 * Connects ChooseShopPopView's rvShop field to the view with id rv_shop inside the source view. It
 * throws an exception naming the field if that view is missing or has the wrong type. unbind
 * clears the field and then the target.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseShopPopView_ViewBinding<T extends ChooseShopPopView> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseShopPopView_ViewBinding(T target, View source) {
    this.target = target;

    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShop = null;

    this.target = null;
  }
}
