package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class OtherSettingActivity_ViewBinding<T extends OtherSettingActivity> implements Unbinder {
  protected T target;

  private View view2131231245;

  private View view2131231408;

  private View view2131231479;

  private View view2131231265;

  private View view2131231539;

  private View view2131230803;

  @UiThread
  public OtherSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'cache'");
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'aboutUs'");
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'help'");
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'version'");
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'service'");
    view2131231539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'exit'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCache = null;
    target.tvVersion = null;

    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;

    this.target = null;
  }
}
