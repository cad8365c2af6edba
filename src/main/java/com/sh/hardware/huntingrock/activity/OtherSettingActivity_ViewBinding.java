/*
 * Wires OtherSettingActivity's views when constructed. It fills the tvCache and tvVersion fields
 * and attaches click listeners from six views to the activity's cache, aboutUs, help, version,
 * service and exit methods. The clicked views are kept in fields so unbind can detach each
 * listener later. unbind also clears the activity's two view fields and works only once, since a
 * second call throws.
 */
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

  private View viewRlCache;

  private View viewTvAboutUs;

  private View viewTvHelp;

  private View viewRlVersion;

  private View viewTvService;

  private View viewBtnExit;

  @UiThread
  public OtherSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'cache'");
    viewRlCache = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap runs the target
    // method once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cache();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'aboutUs'");
    viewTvAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'help'");
    viewTvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'version'");
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'service'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'exit'");
    viewBtnExit = view;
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
    // A null target means unbind has already run; throwing makes a second unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCache = null;
    target.tvVersion = null;

    // Listeners are removed before the view references are dropped, so views that outlive the
    // binding no longer call back into the activity.
    viewRlCache.setOnClickListener(null);
    viewRlCache = null;
    viewTvAboutUs.setOnClickListener(null);
    viewTvAboutUs = null;
    viewTvHelp.setOnClickListener(null);
    viewTvHelp = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;

    this.target = null;
  }
}
