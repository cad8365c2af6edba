/*
 * Looks up the incoming-message row's avatar (iv_head) and text (tv_content) and stores them in
 * ReceiveHolder when the holder is built. unbind sets both fields back to null.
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

public class LeaveNoteAdapter$ReceiveHolder_ViewBinding<T extends LeaveNoteAdapter.ReceiveHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LeaveNoteAdapter$ReceiveHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups fail at once if the receive layout is missing a view or a view has the wrong
    // type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvContent = null;

    this.target = null;
  }
}
