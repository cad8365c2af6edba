/*
 * Hooks the add button (iv_add) of AddHolder to its add method when the holder is built, and
 * removes that hook in unbind.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LicenseAdapter$AddHolder_ViewBinding<T extends LicenseAdapter.AddHolder> implements Unbinder {
  protected T target;

  private View viewIvAdd;

  @UiThread
  public LicenseAdapter$AddHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the view is looked up, since AddHolder keeps no field for it. The view is kept in
    // viewIvAdd so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    viewIvAdd = view;
    // The debounced listener ignores rapid repeat taps and then calls AddHolder.add.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listener stops the button from keeping the holder reachable after unbind.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;

    this.target = null;
  }
}
