/*
 * Connects SearchDetailsActivity to its layout using Butter Knife helpers. The constructor finds
 * each required view by resource id, stores it in the matching activity field, and hooks six
 * clickable views to activity methods. Clickable views are also kept in private fields so unbind
 * can later detach their listeners. The constructor must run on the UI thread before the activity
 * uses any bound field. unbind reverses every assignment and may be called only once per binding.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.view.SearchTypeTabView;

public class SearchDetailsActivity_ViewBinding<T extends SearchDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * References to the six clickable views, kept only so unbind can remove their listeners; views
   * bound without a click handler are not tracked here.
   */
  private View viewTvDiscounts;

  private View viewTvVip;

  private View viewTvIntegrity;

  private View viewIvBack;

  private View viewFlAddress;

  private View viewBtnSure;

  /**
   * Every lookup is required: if an id is absent from source, or the view has another type, the
   * Utils helpers throw IllegalStateException whose message includes the quoted description, such
   * as field 'tab'.
   */
  @UiThread
  public SearchDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SearchTypeTabView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The recycler is found by swipe_target and the loader by swipe_layout, so these ids, not the
    // field names, must match the layout.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvSearch'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.dlMain = Utils.findRequiredViewAsType(source, R.id.dl_main, "field 'dlMain'", DrawerLayout.class);
    // Views that are both fields and click sources are found once as a plain View and then cast;
    // the same object serves as the field, the tracking field and the listener's host.
    view = Utils.findRequiredView(source, R.id.tv_discounts, "field 'tvDiscounts' and method 'discounts'");
    target.tvDiscounts = Utils.castView(view, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    viewTvDiscounts = view;
    // Debouncing collapses taps that arrive in quick succession into one call, so discounts runs
    // once per burst; the listener captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discounts();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'vip'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integrity, "field 'tvIntegrity' and method 'integrity'");
    target.tvIntegrity = Utils.castView(view, R.id.tv_integrity, "field 'tvIntegrity'", TextView.class);
    viewTvIntegrity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integrity();
      }
    });
    target.etLowPrice = Utils.findRequiredViewAsType(source, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.etLowNum = Utils.findRequiredViewAsType(source, R.id.et_low_num, "field 'etLowNum'", EditText.class);
    target.etHighNum = Utils.findRequiredViewAsType(source, R.id.et_high_num, "field 'etHighNum'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'navigationView'", NavigationView.class);
    target.llPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_price_num, "field 'llPriceNum'", LinearLayout.class);
    target.gvFenlei = Utils.findRequiredViewAsType(source, R.id.gv_fenlei, "field 'gvFenlei'", GridView.class);
    target.gvYanse = Utils.findRequiredViewAsType(source, R.id.gv_yanse, "field 'gvYanse'", GridView.class);
    target.gvWenli = Utils.findRequiredViewAsType(source, R.id.gv_wenli, "field 'gvWenli'", GridView.class);
    // Back, address and sure are only click targets: the activity has no field for them, so each
    // view is held only in its tracking field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'address'");
    viewFlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time, because the first call sets target to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.swipeToLoadLayout = null;
    target.dlMain = null;
    target.tvDiscounts = null;
    target.tvVip = null;
    target.tvIntegrity = null;
    target.etLowPrice = null;
    target.etHighPrice = null;
    target.etLowNum = null;
    target.etHighNum = null;
    target.etBrand = null;
    target.tvAddress = null;
    target.navigationView = null;
    target.llPriceNum = null;
    target.gvFenlei = null;
    target.gvYanse = null;
    target.gvWenli = null;

    // Detaching listeners drops the anonymous handlers that capture target, so these views no
    // longer reference the activity after unbind.
    viewTvDiscounts.setOnClickListener(null);
    viewTvDiscounts = null;
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
    viewTvIntegrity.setOnClickListener(null);
    viewTvIntegrity = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFlAddress.setOnClickListener(null);
    viewFlAddress = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;

    this.target = null;
  }
}
