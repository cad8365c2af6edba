/*
 * Connects LoginActivity's views and click handlers for ButterKnife. The constructor looks up each
 * view in source by id, assigns it to target's fields and attaches debouncing listeners that call
 * target's methods; unbind undoes all of this. The qq and wx images only get click handlers, with
 * no field. unbind may run only once, because it clears target and a second call throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View loginView;
    private View forgetView;
    private View registerView;

    private View qqView;

    private View wxView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the member in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        loginView = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
        target.btnLogin = Utils.castView(loginView, R.id.btn_login, "field 'btnLogin'", Button.class);
        // DebouncingOnClickListener drops taps that arrive together, so a double tap does not send
        // login() twice.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.login();
            }
        });
        forgetView = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'forget'");
        target.tvForget = Utils.castView(forgetView, R.id.tv_forget, "field 'tvForget'", TextView.class);
        forgetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.forget();
            }
        });
        registerView = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(registerView, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.register();
            }
        });
        qqView = Utils.findRequiredView(source, R.id.iv_qq, "method 'qq'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.qq();
            }
        });
        wxView = Utils.findRequiredView(source, R.id.iv_wx, "method 'wx'");
        wxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.wx();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etPwd = null;
        target.btnLogin = null;
        target.tvForget = null;
        target.tvRegister = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer reference the activity.
        loginView.setOnClickListener(null);
        loginView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        wxView.setOnClickListener(null);
        wxView = null;

        this.target = null;
    }
}
