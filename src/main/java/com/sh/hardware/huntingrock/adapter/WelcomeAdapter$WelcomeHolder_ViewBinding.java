/*
 * Connects a welcome page holder to its image view: the constructor stores the view it finds in
 * the item view on the holder, and unbind clears it.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class WelcomeAdapter$WelcomeHolder_ViewBinding<T extends WelcomeAdapter.WelcomeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeAdapter$WelcomeHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; after it the target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWelcome = null;

    this.target = null;
  }
}
