/*
 * Connects a QualityTestingHolder to its item view, finding the avatar image, three text views and
 * the call icon by id. The ivImg field is filled from the iv_image id. Each lookup throws when the
 * id is absent or the view has another type. No listeners are added here, so unbind clears the
 * five fields and the target.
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

public class QualityTestingAdapter$QualityTestingHolder_ViewBinding<T extends QualityTestingAdapter.QualityTestingHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QualityTestingAdapter$QualityTestingHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPhone = null;
    target.ivCallPhone = null;

    // Nulling target is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
