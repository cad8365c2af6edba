/*
 * Binds the registration form's views into the activity's fields and routes four views' clicks to
 * its methods. Views that get listeners are stored in the fields here, so that `unbind` can detach
 * those listeners along with clearing the bound fields. The agreement text view gets only a click
 * handler and no field.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * These keep the clicked views so `unbind` can remove their listeners without looking them up
     * again.
     */
    private View btnCodeView;
    private View btnRegisterView;
    private View ivChooseView;
    private View tvAgreementView;

    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        View view;
        // `findRequiredView` and `castView` are called separately here because the one view both
        // fills a field and gets a listener.
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'code'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
        btnCodeView = view;
        // `DebouncingOnClickListener` drops a quick repeat click, so a double tap does not call
        // `code` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.code();
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etAgain = Utils.findRequiredViewAsType(source, R.id.et_again, "field 'etAgain'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        // Debounced in the same way, so a double tap does not send two register requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'choose'");
        target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        ivChooseView = view;
        // Forwards a tap to `choose`, which flips the agreement toggle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.choose();
            }
        });
        // The description names only the method, because this view has no matching field.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'agreement'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.agreement();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second `unbind` call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.btnCode = null;
        target.etCode = null;
        target.etPwd = null;
        target.etAgain = null;
        target.btnRegister = null;
        target.ivChoose = null;

        // Listeners are removed so the views no longer call back into an unbound activity.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        ivChooseView.setOnClickListener(null);
        ivChooseView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;

        this.target = null;
    }
}
