/*
 * Wires a MineAddressHolder to its item view. The constructor looks up the address text view and
 * the edit icon, then routes debounced taps on the icon to the holder's edit method. unbind
 * reverses this by clearing the holder's field and the click listener, and it can run only once
 * per binding.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class MineAddressAdapter$MineAddressHolder_ViewBinding<T extends MineAddressAdapter.MineAddressHolder> implements Unbinder {
  protected T target;

  /**
   * The edit icon is kept so that unbind can detach the listener installed on it.
   */
  private View viewIvEdit;

  @UiThread
  public MineAddressAdapter$MineAddressHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewIvEdit = Utils.findRequiredView(source, R.id.iv_edit, "method 'edit'");
    viewIvEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvAddress = null;

    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;

    // Nulling target is what makes a second unbind call fail the check above.
    this.target = null;
  }
}
