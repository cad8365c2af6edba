/*
 * Fills ShopHomeTwoFragment's view fields from the inflated root view and sends clicks on tv_add,
 * btn_change, ll_collect and fl_delete to add, change, collect and delete. The constructor must
 * run once the layout exists. unbind reverses every assignment and listener, and a second call to
 * unbind throws.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.youth.banner.Banner;

public class ShopHomeTwoFragment_ViewBinding<T extends ShopHomeTwoFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View tvAddView;

  private View btnChangeView;

  private View llCollectView;

  private View flDeleteView;

  @UiThread
  public ShopHomeTwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws, and the message names the field that
    // failed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvGradePool = Utils.findRequiredViewAsType(source, R.id.tv_grade_pool, "field 'tvGradePool'", TextView.class);
    target.tvAlreadyGrade = Utils.findRequiredViewAsType(source, R.id.tv_already_grade, "field 'tvAlreadyGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap does not run add twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'change'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", TextView.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'collect'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // fl_delete has only a method binding and no field. The tv_delete field bound above gets no
    // click of its own, so delete runs on taps anywhere in the fl_delete container.
    view = Utils.findRequiredView(source, R.id.fl_delete, "method 'delete'");
    flDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.ivImg = null;
    target.tvName = null;
    target.rvLabel = null;
    target.tvCollect = null;
    target.tvCollectNum = null;
    target.tvGradePool = null;
    target.tvAlreadyGrade = null;
    target.tvAdd = null;
    target.etGrade = null;
    target.tvDelete = null;
    target.btnChange = null;
    target.rvShop = null;
    target.swipeToLoadLayout = null;
    target.llCollect = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    flDeleteView.setOnClickListener(null);
    flDeleteView = null;

    // target is cleared last so the check above catches any repeated call.
    this.target = null;
  }
}
