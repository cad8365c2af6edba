package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class IndexAdapter$GpsHolder_ViewBinding<T extends IndexAdapter.GpsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexAdapter$GpsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rvGps = Utils.findRequiredViewAsType(source, R.id.rv_gps_index, "field 'rvGps'", RecyclerView.class);
    target.mvRoll = Utils.findRequiredViewAsType(source, R.id.mv_roll, "field 'mvRoll'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGps = null;
    target.mvRoll = null;

    this.target = null;
  }
}
