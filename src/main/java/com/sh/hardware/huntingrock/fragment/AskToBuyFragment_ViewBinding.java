/*
 * Connects AskToBuyFragment to its layout. The constructor looks up three views by id into the
 * fragment's fields and routes clicks on fl_toolbar_right to right(); unbind reverses all of this
 * and may run only once.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.view.ControlScrollViewPager;

public class AskToBuyFragment_ViewBinding<T extends AskToBuyFragment> implements Unbinder {
  protected T target;

  private View flToolbarRight;

  @UiThread
  public AskToBuyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong type,
    // so the layout and the fields must agree.
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", CommonTabLayout.class);
    target.vpAsk = Utils.findRequiredViewAsType(source, R.id.vp_ask, "field 'vpAsk'", ControlScrollViewPager.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'right'");
    flToolbarRight = view;
    // The debouncing listener drops rapid repeat clicks, so a quick burst of taps starts one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked) {
        target.right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stlTab = null;
    target.vpAsk = null;
    target.tvToolbarRight = null;

    flToolbarRight.setOnClickListener(null);
    flToolbarRight = null;

    this.target = null;
  }
}
