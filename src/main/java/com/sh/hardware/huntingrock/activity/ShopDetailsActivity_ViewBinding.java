/*
 * Connects a ShopDetailsActivity to its layout. The constructor finds the toolbar, tab strip,
 * pager, title and close icon by id, stores them in the activity's fields, and makes a click on
 * the fl_finish container call the activity's back method. unbind undoes all of this, and it can
 * do so only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sh.hardware.huntingrock.R;

public class ShopDetailsActivity_ViewBinding<T extends ShopDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener from the same view it was set on.
   */
  private View flFinishView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so a
    // layout mismatch fails at bind time.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.tl_base, "field 'llToolbar'", Toolbar.class);
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SlidingTabLayout.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_finish, "method 'back'");
    flFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llToolbar = null;
    target.stlTab = null;
    target.vpShop = null;
    target.tvTitle = null;
    target.ivFinish = null;

    flFinishView.setOnClickListener(null);
    flFinishView = null;

    this.target = null;
  }
}
