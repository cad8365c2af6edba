/*
 * Connects ShopHomeOneFragment to its inflated layout. The constructor looks up each view by id,
 * casts it and stores it in the fragment's fields, and gives four views debounced click listeners
 * that call collect, add, change and delete. Those four views are kept in fields so unbind can
 * remove their listeners. unbind nulls every field and listener and can run only once per
 * instance.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.youth.banner.Banner;

public class ShopHomeOneFragment_ViewBinding<T extends ShopHomeOneFragment> implements Unbinder {
  protected T target;

  private View tvCollectView;

  private View tvAddView;

  private View btnChangeView;

  private View flDeleteView;

  @UiThread
  public ShopHomeOneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    // For a view that is both a field and a click target, findRequiredView runs first and castView
    // second, so the same view is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    // DebouncingOnClickListener guards against rapid repeat clicks, so a quick double tap does not
    // send collect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvGradePool = Utils.findRequiredViewAsType(source, R.id.tv_grade_pool, "field 'tvGradePool'", TextView.class);
    target.tvAlreadyGrade = Utils.findRequiredViewAsType(source, R.id.tv_already_grade, "field 'tvAlreadyGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'etGrade'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'change'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // fl_delete is only a click target with no field, so the minus action is attached to that view
    // rather than to tvDelete.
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
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvDes = null;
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

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    flDeleteView.setOnClickListener(null);
    flDeleteView = null;

    this.target = null;
  }
}
