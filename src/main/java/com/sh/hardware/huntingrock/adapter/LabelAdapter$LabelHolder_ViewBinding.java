/*
 * Looks up the label row's tv_label view and stores it in LabelHolder.tvLabel when the holder is
 * built. unbind nulls that field so the holder stops referencing the view.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LabelAdapter$LabelHolder_ViewBinding<T extends LabelAdapter.LabelHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LabelAdapter$LabelHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails immediately if item_label has no tv_label view or that view is not a TextView.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabel = null;

    this.target = null;
  }
}
