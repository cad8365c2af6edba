/*
 * Connects an IndexFragment to its inflated layout. The constructor finds each required view in
 * source by id, casts it to the declared widget type and stores it in the matching fragment field.
 * For five of those views it also installs a click listener that forwards to a fragment method,
 * and keeps the raw view in this binder so unbind can detach the listener later. unbind clears
 * every fragment field and listener and then marks the binder spent, so each instance is
 * constructed once and unbound once.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.view.LoadMoreFooterView;
import com.sh.hardware.huntingrock.view.RefreshHeaderTimeView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, where null marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same holds for the
   * four view fields below.
   */
  private View llRecommendView;

  private View llSelectView;

  private View llNewView;

  private View llPlaceView;

  private View tvSearchView;

  @UiThread
  public IndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view in turn, because those views need both a
    // field assignment and a listener.
    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, when the id is
    // absent or the view has another type, so a layout that drops any of these ids fails at
    // construction time.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_normal, "field 'rvIndex'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mvActivity = Utils.findRequiredViewAsType(source, R.id.mv_activity, "field 'mvActivity'", MarqueeView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_base, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderTimeView.class);
    // Clickable views take two steps: find as a plain View, then cast for the field; the
    // description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'recommend'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", FrameLayout.class);
    llRecommendView = view;
    // The debouncing listener drops rapid repeat taps, so recommend() runs once per burst rather
    // than once per touch; target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'select'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", FrameLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew' and method 'newGoods'");
    target.llNew = Utils.castView(view, R.id.ll_new, "field 'llNew'", FrameLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'place'");
    target.llPlace = Utils.castView(view, R.id.ll_place, "field 'llPlace'", FrameLayout.class);
    llPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.place();
      }
    });
    // swipeTarget is bound as a NestedScrollView under its own id, separate from the RecyclerView
    // bound above as rvIndex.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", NestedScrollView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'search'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.rvGps = Utils.findRequiredViewAsType(source, R.id.rv_gps, "field 'rvGps'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvIndex = null;
    target.swipeToLoadLayout = null;
    target.tvAddress = null;
    target.banner = null;
    target.mvActivity = null;
    target.ivRecommend = null;
    target.tvRecommend = null;
    target.ivSelect = null;
    target.tvSelect = null;
    target.ivNew = null;
    target.tvNew = null;
    target.ivPlace = null;
    target.tvPlace = null;
    target.toolbar = null;
    target.swipeRefreshHeader = null;
    target.llRecommend = null;
    target.llSelect = null;
    target.llNew = null;
    target.llPlace = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.tvSearch = null;
    target.rvGps = null;

    // Listeners are removed through this binder's own view references, because the fragment fields
    // pointing to the same views were nulled just above.
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llPlaceView.setOnClickListener(null);
    llPlaceView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // Clearing target last makes any later unbind hit the check at the top.
    this.target = null;
  }
}
