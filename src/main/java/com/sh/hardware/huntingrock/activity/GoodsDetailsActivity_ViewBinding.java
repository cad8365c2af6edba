/*
 * Connects GoodsDetailsActivity to its detail layout. The constructor looks up twenty-six views as
 * target fields and attaches debouncing click listeners to six views, which route to collect(),
 * phone(), toChatActivity(), shop(), share() and collectGoods(). Two of those views, btn_shop and
 * iv_collect_goods, are fields and click sources at once but are looked up twice, once for each
 * role. The private View fields hold the clicked views so unbind() can detach every listener and
 * then null every reference. unbind() may run only once, and the layout must contain every id used
 * here, or construction throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View here keeps one clicked view for unbind(); six listeners are set in total.
   */
  private View viewBtnCollect;

  private View viewBtnPhone;

  private View viewBtnChatVideo;

  private View viewBtnShop;

  private View viewFlToolbarRight;

  private View viewIvCollectGoods;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so any layout change
    // must keep all these ids and types.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView followed by castView is used where one view is both a field and a click
    // source, so a single lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'collect'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'phone'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    viewBtnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvGoodsCollect = Utils.findRequiredViewAsType(source, R.id.tv_goods_collect, "field 'tvGoodsCollect'", TextView.class);
    target.tvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'tvGoodsDes'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // btn_shop is stored as the TextView field tvShop here; its shop() listener is attached
    // further down on the same view.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'tvShop'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.rvLinkman = Utils.findRequiredViewAsType(source, R.id.rv_linkman, "field 'rvLinkman'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The chat button is both the btnChatVideo field and the source of toChatActivity().
    view = Utils.findRequiredView(source, R.id.btn_chat_video, "field 'btnChatVideo' and method 'toChatActivity'");
    target.btnChatVideo = Utils.castView(view, R.id.btn_chat_video, "field 'btnChatVideo'", TextView.class);
    viewBtnChatVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChatActivity();
      }
    });
    target.tvShopFax = Utils.findRequiredViewAsType(source, R.id.tv_shop_fax, "field 'tvShopFax'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopTelephone = Utils.findRequiredViewAsType(source, R.id.tv_shop_telephone, "field 'tvShopTelephone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view with id fl_shop must be a RelativeLayout, despite the fl prefix, or this cast check
    // throws.
    target.flShop = Utils.findRequiredViewAsType(source, R.id.fl_shop, "field 'flShop'", RelativeLayout.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    // iv_collect_goods is bound here as ivCollect; its collectGoods() listener is attached further
    // down.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect_goods, "field 'ivCollect'", ImageView.class);
    // Only the method is bound under this id, so the view is looked up again instead of reusing
    // tvShop.
    view = Utils.findRequiredView(source, R.id.btn_shop, "method 'shop'");
    viewBtnShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shop();
      }
    });
    // The toolbar's right area has no field; this private reference is the only handle unbind()
    // gets on it.
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'share'");
    viewFlToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect_goods, "method 'collectGoods'");
    viewIvCollectGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() finds target null and throws, so callers must unbind exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-six fields set by the constructor are cleared so the activity holds no view after
    // unbinding.
    target.banner = null;
    target.btnCollect = null;
    target.btnPhone = null;
    target.ivImg = null;
    target.ivShopImg = null;
    target.tvAddress = null;
    target.tvDes = null;
    target.tvFans = null;
    target.tvGoodsCollect = null;
    target.tvGoodsDes = null;
    target.tvName = null;
    target.tvShop = null;
    target.tvShopName = null;
    target.webView = null;
    target.tvNumber = null;
    target.rvLabel = null;
    target.rvLinkman = null;
    target.tvGoodsName = null;
    target.btnChatVideo = null;
    target.tvShopFax = null;
    target.tvShopAddress = null;
    target.tvShopTelephone = null;
    target.tvPrice = null;
    target.flShop = null;
    target.rlShop = null;
    target.ivCollect = null;

    // Each listener holds the target through its anonymous class, so it is detached before its
    // view reference is dropped.
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewBtnPhone.setOnClickListener(null);
    viewBtnPhone = null;
    viewBtnChatVideo.setOnClickListener(null);
    viewBtnChatVideo = null;
    viewBtnShop.setOnClickListener(null);
    viewBtnShop = null;
    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;
    viewIvCollectGoods.setOnClickListener(null);
    viewIvCollectGoods = null;

    // Clearing target last is what lets a repeated unbind() throw instead of clearing again.
    this.target = null;
  }
}
