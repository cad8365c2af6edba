/*
 * Connects a PlatformRecommendHolder to its item view by finding the name text view, the
 * description text view and the image view by id. Each lookup throws if the id is missing or the
 * view type differs. No listeners are added here, so unbind just clears those three fields and the
 * target, and a repeat call throws IllegalStateException.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class PlatformRecommendAdapter$PlatformRecommendHolder_ViewBinding<T extends PlatformRecommendAdapter.PlatformRecommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlatformRecommendAdapter$PlatformRecommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivImg = null;
    target.tvDes = null;

    this.target = null;
  }
}
