/*
 * Binds AttentionFragment's tab strip and ViewPager by id in the constructor, and sets both back
 * to null in unbind.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sh.hardware.huntingrock.R;

public class AttentionFragment_ViewBinding<T extends AttentionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed view id throws at bind time, and the message names the field.
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SlidingTabLayout.class);
    target.vpAttention = Utils.findRequiredViewAsType(source, R.id.vp_attention, "field 'vpAttention'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stlTab = null;
    target.vpAttention = null;

    this.target = null;
  }
}
