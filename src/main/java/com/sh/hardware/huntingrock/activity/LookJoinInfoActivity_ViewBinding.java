/*
 * Binds the Butter Knife view fields of LookJoinInfoActivity to views in an inflated layout and
 * releases them later. The constructor resolves 32 view ids in the given source view and stores
 * each result in the matching field of the target activity. unbind later sets those same fields
 * back to null and drops the target. Calls must come in that order: a single unbind per
 * construction, since a second call finds no target and throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets the same binding serve LookJoinInfoActivity or any subclass, so the
 * fields are written on whatever activity instance is passed in.
 */
public class LookJoinInfoActivity_ViewBinding<T extends LookJoinInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here is the marker that bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread because it looks up views in the live hierarchy under source.
   */
  @UiThread
  public LookJoinInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given class, failing with an
    // exception if the view is absent or of another type. The quoted string names the field in
    // that message, so every one of these ids must exist in the layout.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tflJoin = Utils.findRequiredViewAsType(source, R.id.tfl_join, "field 'tflJoin'", TagFlowLayout.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", FrameLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    target.flToolbarRight = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_right, "field 'flToolbarRight'", FrameLayout.class);
    target.tlBase = Utils.findRequiredViewAsType(source, R.id.tl_base, "field 'tlBase'", Toolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Fields prefixed et are bound here as TextView, so the activity reaches them only through the
    // TextView API whatever subclass the layout declares.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", TextView.class);
    target.etMain = Utils.findRequiredViewAsType(source, R.id.et_main, "field 'etMain'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rlCreateTime = Utils.findRequiredViewAsType(source, R.id.rl_create_time, "field 'rlCreateTime'", RelativeLayout.class);
    target.llShopType = Utils.findRequiredViewAsType(source, R.id.ll_shop_type, "field 'llShopType'", LinearLayout.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.rlShopType = Utils.findRequiredViewAsType(source, R.id.rl_shop_type, "field 'rlShopType'", RelativeLayout.class);
    target.llHaveLicense = Utils.findRequiredViewAsType(source, R.id.ll_have_license, "field 'llHaveLicense'", LinearLayout.class);
    target.tvHaveLicense = Utils.findRequiredViewAsType(source, R.id.tv_have_license, "field 'tvHaveLicense'", TextView.class);
    target.rlHaveLicense = Utils.findRequiredViewAsType(source, R.id.rl_have_license, "field 'rlHaveLicense'", RelativeLayout.class);
    target.etLicenseName = Utils.findRequiredViewAsType(source, R.id.et_license_name, "field 'etLicenseName'", TextView.class);
    target.etLicenseNumber = Utils.findRequiredViewAsType(source, R.id.et_license_number, "field 'etLicenseNumber'", TextView.class);
    target.tvBusinessNature = Utils.findRequiredViewAsType(source, R.id.tv_business_nature, "field 'tvBusinessNature'", TextView.class);
    target.llShopNature = Utils.findRequiredViewAsType(source, R.id.ll_shop_nature, "field 'llShopNature'", LinearLayout.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", TextView.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", TextView.class);
    target.etRegisterMoney = Utils.findRequiredViewAsType(source, R.id.et_register_money, "field 'etRegisterMoney'", TextView.class);
    target.llLicenseTime = Utils.findRequiredViewAsType(source, R.id.ll_license_time, "field 'llLicenseTime'", LinearLayout.class);
    target.tvLicenseTime = Utils.findRequiredViewAsType(source, R.id.tv_license_time, "field 'tvLicenseTime'", TextView.class);
    target.rlLicenseTime = Utils.findRequiredViewAsType(source, R.id.rl_license_time, "field 'rlLicenseTime'", RelativeLayout.class);
    target.etOffer = Utils.findRequiredViewAsType(source, R.id.et_offer, "field 'etOffer'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method, or these 32 fields stay set and the
   * guard below no longer sees a cleared binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local keeps the null check and the clearing on one reference before the field
    // itself is reset.
    T target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so the second call
    // throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field set in the constructor, in the same order, so the activity no longer
    // references the views once the binding is released.
    target.rvPhoto = null;
    target.tflJoin = null;
    target.ivLicense = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.flToolbarRight = null;
    target.tlBase = null;
    target.ivLogo = null;
    target.etShopName = null;
    target.etMain = null;
    target.etAddress = null;
    target.llCreateTime = null;
    target.tvCreateTime = null;
    target.rlCreateTime = null;
    target.llShopType = null;
    target.tvShopType = null;
    target.rlShopType = null;
    target.llHaveLicense = null;
    target.tvHaveLicense = null;
    target.rlHaveLicense = null;
    target.etLicenseName = null;
    target.etLicenseNumber = null;
    target.tvBusinessNature = null;
    target.llShopNature = null;
    target.etRegisterAddress = null;
    target.etLegalPerson = null;
    target.etRegisterMoney = null;
    target.llLicenseTime = null;
    target.tvLicenseTime = null;
    target.rlLicenseTime = null;
    target.etOffer = null;

    // Resetting the target last is what makes a later unbind call hit the guard above.
    this.target = null;
  }
}
