/*
 * Binds PicturePopView's vpPicture and tvIndex fields to the vp_picture and tv_index views inside
 * the source view. Each lookup throws, naming its field, if the view is missing or has the wrong
 * type. unbind clears both fields and the target, and a second unbind throws.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class PicturePopView_ViewBinding<T extends PicturePopView> implements Unbinder {
  protected T target;

  @UiThread
  public PicturePopView_ViewBinding(T target, View source) {
    this.target = target;

    target.vpPicture = Utils.findRequiredViewAsType(source, R.id.vp_picture, "field 'vpPicture'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPicture = null;
    target.tvIndex = null;

    this.target = null;
  }
}
