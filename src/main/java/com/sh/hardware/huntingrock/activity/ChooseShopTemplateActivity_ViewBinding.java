/*
 * Wires the template screen's views into ChooseShopTemplateActivity. The pager, the template label
 * and the choose icon become fields, and debouncing click listeners route the choose icon to
 * choose() and the toolbar's right area to save(). Both clicked views are also kept in private
 * fields so that unbind() can detach their listeners before it drops every reference. unbind() may
 * run only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseShopTemplateActivity_ViewBinding<T extends ChooseShopTemplateActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listener set on iv_choose.
   */
  private View viewIvChoose;

  /**
   * The toolbar area has no target field, so this reference is the only way unbind() can reach its
   * listener.
   */
  private View viewFlToolbarRight;

  @UiThread
  public ChooseShopTemplateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    // The view is found once and then cast, because iv_choose is both the ivChoose field and the
    // source of the choose() click.
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'choose'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    viewIvChoose = view;
    // Each anonymous listener holds the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
    viewFlToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpShop = null;
    target.tvTemplate = null;
    target.ivChoose = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // released activity.
    viewIvChoose.setOnClickListener(null);
    viewIvChoose = null;
    viewFlToolbarRight.setOnClickListener(null);
    viewFlToolbarRight = null;

    this.target = null;
  }
}
