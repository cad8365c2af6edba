/*
 * Binds an AskToBuyHolder's eight TextView fields to the matching ids in an item_ask_buy row. The
 * constructor looks up each view in source and stores it in the holder. unbind nulls every field
 * and drops the holder reference. No clicks are bound here, because the row's tap handler is set
 * in the holder's own setData.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class AskToBuyAdapter$AskToBuyHolder_ViewBinding<T extends AskToBuyAdapter.AskToBuyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AskToBuyAdapter$AskToBuyHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, so a
    // layout change fails when the holder is created rather than later when data is bound.
    target.tvGoodsGps = Utils.findRequiredViewAsType(source, R.id.tv_goods_gps, "field 'tvGoodsGps'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tv_oem = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tv_oem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsGps = null;
    target.tvGoodsName = null;
    target.tvModel = null;
    target.tvPhone = null;
    target.tvGoodsNum = null;
    target.tvDate = null;
    target.tvDes = null;
    target.tv_oem = null;

    this.target = null;
  }
}
