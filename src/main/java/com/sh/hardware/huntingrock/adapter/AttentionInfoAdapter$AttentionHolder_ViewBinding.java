/*
 * Finds the AttentionHolder's icon and three text views in an item_attention row by id and stores
 * them in the holder. unbind nulls them and the holder reference, and a second unbind throws. Only
 * view lookups happen here; there are no click bindings.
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

public class AttentionInfoAdapter$AttentionHolder_ViewBinding<T extends AttentionInfoAdapter.AttentionHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionInfoAdapter$AttentionHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws on a missing id or a view of the wrong class, so a layout mismatch fails as soon as
    // the holder is created.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTips = null;
    target.tvDes = null;
    target.tvLook = null;

    this.target = null;
  }
}
