/*
 * Binds the views of ShopRareFragment's layout to its fields and sends clicks on the favourite
 * button to collect(); unbind() undoes all of it. The constructor must run against the inflated
 * layout before the fragment uses its views, and unbind() can run only once.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ShopRareFragment_ViewBinding<T extends ShopRareFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener from the same view.
   */
  private View tvCollectRareView;

  @UiThread
  public ShopRareFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired helpers throw, naming the quoted field, if the id is missing or the view
    // has a different type.
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label_rare, "field 'rvLabel'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_collect_rare, "field 'tvCollect' and method 'collect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect_rare, "field 'tvCollect'", TextView.class);
    tvCollectRareView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // double tap starts only one favourite request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    target.ivImgRare = Utils.findRequiredViewAsType(source, R.id.iv_img_rare, "field 'ivImgRare'", ImageView.class);
    target.tvNameRare = Utils.findRequiredViewAsType(source, R.id.tv_name_rare, "field 'tvNameRare'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCollectNumRare = Utils.findRequiredViewAsType(source, R.id.tv_collect_num_rare, "field 'tvCollectNumRare'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvLabel = null;
    target.tvCollect = null;
    target.ivImgRare = null;
    target.tvNameRare = null;
    target.tvDes = null;
    target.tvCollectNumRare = null;
    target.flLayout = null;

    // Removing the listener drops its reference to target, so the fragment can be released.
    tvCollectRareView.setOnClickListener(null);
    tvCollectRareView = null;

    this.target = null;
  }
}
