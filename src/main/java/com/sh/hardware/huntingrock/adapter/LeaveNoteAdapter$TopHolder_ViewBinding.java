/*
 * Wires the nine views of the request header row into TopHolder: eight text fields for goods
 * details and the image container. Each view is found by id in the inflated item_leave_top layout.
 * unbind sets every one of those fields back to null.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LeaveNoteAdapter$TopHolder_ViewBinding<T extends LeaveNoteAdapter.TopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LeaveNoteAdapter$TopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the stated type. Any
    // mismatch stops binding with an error naming the field.
    target.tvGoodsGps = Utils.findRequiredViewAsType(source, R.id.tv_goods_gps, "field 'tvGoodsGps'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvOem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tvOem'", TextView.class);
    // llImages is a LinearLayout, because TopHolder adds ImageViews to it at run time.
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsGps = null;
    target.tvGoodsName = null;
    target.tvModel = null;
    target.tvPhone = null;
    target.tvGoodsNum = null;
    target.tvDate = null;
    target.tvDes = null;
    target.tvOem = null;
    // Nulling the container here drops the holder's reference to it and to the image views it
    // holds.
    target.llImages = null;

    this.target = null;
  }
}
