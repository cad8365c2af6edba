/*
 * Connects MineInfoActivity's profile views and its two click handlers through ButterKnife.
 * tv_identity is looked up once and serves both as the tvIdentity field and as the view that calls
 * identity(); fl_toolbar_right carries only the edit() handler. Both listeners are debounced. The
 * clicked views are kept in fields so that unbind() can detach their listeners after nulling the
 * target's fields, and a second unbind() throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held for unbind(), which clears its listener.
   */
  private View tvIdentityView;

  private View flToolbarRightView;

  @UiThread
  public MineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // Uses findRequiredView and then castView, because the same view must both fill the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'identity'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    tvIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.identity();
      }
    });
    target.tflAttention = Utils.findRequiredViewAsType(source, R.id.tfl_attention, "field 'tflAttention'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'edit'");
    flToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvIdentity = null;
    target.tflAttention = null;

    tvIdentityView.setOnClickListener(null);
    tvIdentityView = null;
    flToolbarRightView.setOnClickListener(null);
    flToolbarRightView = null;

    // Dropping the target is what makes a repeated unbind() fail its null check.
    this.target = null;
  }
}
