/*
 * Connects ShopIntroduceFragment's annotated fields to views in the inflated layout, looking each
 * one up by id and checking its type. It also wires the collect text view's clicks to the
 * fragment's collect() method. unbind() reverses this by nulling every field and detaching the
 * click listener. Construction has to happen before the fragment uses any of those fields, and
 * unbind() may be called only once.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ShopIntroduceFragment_ViewBinding<T extends ShopIntroduceFragment> implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Kept so that unbind() can remove the click listener, since target.tvCollectIntroduce has
   * already been nulled by then.
   */
  private View tvCollectIntroduceView;

  @UiThread
  public ShopIntroduceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing from the
    // layout or the view has the wrong type.
    target.ivImgIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_img_introduce, "field 'ivImgIntroduce'", ImageView.class);
    target.tvNameIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_name_introduce, "field 'tvNameIntroduce'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rvLabelIntroduce = Utils.findRequiredViewAsType(source, R.id.rv_label_introduce, "field 'rvLabelIntroduce'", RecyclerView.class);
    // Looked up as a plain View first because the same view serves both as a field and as the
    // click target; it is cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_collect_introduce, "field 'tvCollectIntroduce' and method 'collect'");
    target.tvCollectIntroduce = Utils.castView(view, R.id.tv_collect_introduce, "field 'tvCollectIntroduce'", TextView.class);
    tvCollectIntroduceView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one fast double tap cannot start both a collect request and a cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.tvCollectNumIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_collect_num_introduce, "field 'tvCollectNumIntroduce'", TextView.class);
    target.tvIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_introduce_name, "field 'tvIntroduceName'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.rvLinkman = Utils.findRequiredViewAsType(source, R.id.rv_linkman, "field 'rvLinkman'", RecyclerView.class);
    target.tvPhoneIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_phone_introduce, "field 'tvPhoneIntroduce'", TextView.class);
    target.tvFax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tvFax'", TextView.class);
    target.tvFaxIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_fax_introduce, "field 'tvFaxIntroduce'", TextView.class);
    target.tvTelephoneIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_telephone_introduce, "field 'tvTelephoneIntroduce'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_address_introduce, "field 'tvAddressIntroduce'", TextView.class);
    target.tvStyleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_style_introduce, "field 'tvStyleIntroduce'", TextView.class);
    target.tvGoodsNumIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_num_introduce, "field 'tvGoodsNumIntroduce'", TextView.class);
    target.tvMainGoodsIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_main_goods_introduce, "field 'tvMainGoodsIntroduce'", TextView.class);
    target.tvInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_info_introduce, "field 'tvInfoIntroduce'", TextView.class);
    target.tvSizeIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_size_introduce, "field 'tvSizeIntroduce'", TextView.class);
    target.tvBrandIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brand_introduce, "field 'tvBrandIntroduce'", TextView.class);
    target.tv_license_ = Utils.findRequiredViewAsType(source, R.id.tv_license_, "field 'tv_license_'", TextView.class);
    target.ivLicenseIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_license_introduce, "field 'ivLicenseIntroduce'", ImageView.class);
    target.ivIntroduceLogo = Utils.findRequiredViewAsType(source, R.id.iv_introduce_logo, "field 'ivIntroduceLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views from a layout that is being torn
    // down.
    target.ivImgIntroduce = null;
    target.tvNameIntroduce = null;
    target.tvDes = null;
    target.rvLabelIntroduce = null;
    target.tvCollectIntroduce = null;
    target.tvCollectNumIntroduce = null;
    target.tvIntroduceName = null;
    target.tvLinkman = null;
    target.rvLinkman = null;
    target.tvPhoneIntroduce = null;
    target.tvFax = null;
    target.tvFaxIntroduce = null;
    target.tvTelephoneIntroduce = null;
    target.tvAddress = null;
    target.tvAddressIntroduce = null;
    target.tvStyleIntroduce = null;
    target.tvGoodsNumIntroduce = null;
    target.tvMainGoodsIntroduce = null;
    target.tvInfoIntroduce = null;
    target.tvSizeIntroduce = null;
    target.tvBrandIntroduce = null;
    target.tv_license_ = null;
    target.ivLicenseIntroduce = null;
    target.ivIntroduceLogo = null;

    // Removing the listener drops the click path from the view back to the fragment, so the view
    // no longer holds the target.
    tvCollectIntroduceView.setOnClickListener(null);
    tvCollectIntroduceView = null;

    this.target = null;
  }
}
