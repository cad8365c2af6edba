/*
 * Wires a MinePublishHolder to its item view by looking up four text views and the edit and delete
 * containers by id. A lookup fails if the layout lacks that id or the view has a different type.
 * No listeners are installed here, so unbind only clears the six fields and the target, and
 * calling it a second time throws IllegalStateException.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class MinePublishAdapter$MinePublishHolder_ViewBinding<T extends MinePublishAdapter.MinePublishHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MinePublishAdapter$MinePublishHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDes = null;
    target.llEdit = null;
    target.llDelete = null;

    // Nulling target is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
