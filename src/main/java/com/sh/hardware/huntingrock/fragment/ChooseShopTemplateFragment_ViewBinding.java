/*
 * Binds the fragment's ivShop field to the iv_shop view under a given root and clears it again on
 * unbind.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseShopTemplateFragment_ViewBinding<T extends ChooseShopTemplateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseShopTemplateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when iv_shop is missing or is not an ImageView, naming the field in the message.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivShop = null;

    this.target = null;
  }
}
