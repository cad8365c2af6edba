package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class IndexAdapter$PlatformHolder_ViewBinding<T extends IndexAdapter.PlatformHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndexAdapter$PlatformHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPlatform = null;

    this.target = null;
  }
}
