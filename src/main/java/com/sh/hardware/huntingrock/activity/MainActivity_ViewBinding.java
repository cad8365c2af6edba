/*
 * Binds the NavigationBottomBar with id nb_main into MainActivity's nbMain field and clears it in
 * unbind(). The lookup throws if the view is missing or is of another type. unbind() may run only
 * once, because a second call finds target null and throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.view.NavigationBottomBar;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.nbMain = Utils.findRequiredViewAsType(source, R.id.nb_main, "field 'nbMain'", NavigationBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nbMain = null;

    this.target = null;
  }
}
