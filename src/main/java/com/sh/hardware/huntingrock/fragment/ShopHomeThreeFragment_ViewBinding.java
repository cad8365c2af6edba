/*
 * Connects ShopHomeThreeFragment's annotated fields to views in its inflated layout and sends
 * clicks on four views to collect, change, add and delete. The constructor looks each view up in
 * source and fails with a message naming the field or method when a required view is missing or
 * has the wrong type. The four clicked views are kept in fields so that unbind can detach their
 * listeners. unbind then clears every bound field and may run only once.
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

public class ShopHomeThreeFragment_ViewBinding<T extends ShopHomeThreeFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields exist only so that unbind can reach the clicked views and remove their
   * listeners.
   */
  private View llCollectView;

  private View btnChangeView;

  private View flAddView;

  private View flDeleteView;

  @UiThread
  public ShopHomeThreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // ll_collect is both bound to llCollect and wired to collect(), so it is fetched once and then
    // cast to LinearLayout. A wrong type fails with a message naming field 'llCollect'.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'collect'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // collect() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvGradePool = Utils.findRequiredViewAsType(source, R.id.tv_grade_pool, "field 'tvGradePool'", TextView.class);
    target.tvAlreadyGrade = Utils.findRequiredViewAsType(source, R.id.tv_already_grade, "field 'tvAlreadyGrade'", TextView.class);
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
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
    // fl_add and fl_delete have no field, only a click handler, so their lookup message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.fl_add, "method 'add'");
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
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
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.ivImg = null;
    target.llCollect = null;
    target.tvName = null;
    target.rvLabel = null;
    target.tvCollectNum = null;
    target.tvGradePool = null;
    target.tvAlreadyGrade = null;
    target.etGrade = null;
    target.btnChange = null;
    target.rvShop = null;
    target.swipeToLoadLayout = null;

    // Each listener is removed before its view reference is dropped, so these views can no longer
    // call into the fragment after unbind.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    flDeleteView.setOnClickListener(null);
    flDeleteView = null;

    this.target = null;
  }
}
