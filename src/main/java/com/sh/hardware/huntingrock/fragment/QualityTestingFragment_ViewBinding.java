/*
 * Binds the RecyclerView and SwipeToLoadLayout of a QualityTestingFragment layout to its two
 * fields and clears them on unbind; the constructor fails if the swipe_target or swipe_layout view
 * is missing.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;

public class QualityTestingFragment_ViewBinding<T extends QualityTestingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QualityTestingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvList = null;
    target.swipeToLoadLayout = null;

    this.target = null;
  }
}
