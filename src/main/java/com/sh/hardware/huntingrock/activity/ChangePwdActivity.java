/*
 * Resets the password through an SMS code. code() checks the phone and asks ForgetPwdHttp for a
 * code. The smsCode callback then locks the button and runs a 60-second countdown that unlocks it.
 * commit() checks the phone, the code, the password, the repeat and then whether the two match.
 * The first failed check shows a toast and stops. Once every check passes it calls http.change,
 * and changeSuccess shows a toast and closes the screen.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.http.ForgetPwdHttp;
import com.sh.hardware.huntingrock.interfaces.ForgetPwdResultListener;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.T;

public class ChangePwdActivity extends BaseToolbarActivity implements ForgetPwdResultListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again)
    EditText etAgain;

    private CountDownTimer timer;

    /**
     * Built with this activity as its listener, so smsCode and changeSuccess are called back on
     * this activity.
     */
    private ForgetPwdHttp http;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("修改密码");

        http = new ForgetPwdHttp(this, this);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks skip timer callbacks that arrive after the views were unbound.
                if (btnCode != null) {
                    btnCode.setText("再次发送(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (btnCode != null) {
                    btnCode.setSelected(false);
                    btnCode.setEnabled(true);
                    btnCode.setText("获取验证码");
                }
            }
        };
    }

    @OnClick(R.id.btn_code)
    void code() {
        String phoneNum = etPhone.getText().toString();
        if (!RegularUtils.isMobileNO(phoneNum)) {
            T.showShort(context, "请输入正确的手机号");
            return;
        }
        http.getCode(phoneNum);
    }

    @OnClick(R.id.btn_change)
    void commit() {
        String phoneNum = etPhone.getText().toString();
        if (!RegularUtils.isMobileNO(phoneNum)) {
            T.showShort(context, "请输入正确的手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            T.showShort(context, "请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(context, "请输入密码");
            return;
        }
        String again = etAgain.getText().toString().trim();
        if (TextUtils.isEmpty(again)) {
            T.showShort(context, "请再次输入密码");
            return;
        }

        // Both values are trimmed before they are compared, so spaces at either end do not make
        // them differ.
        if (!pwd.equals(again)) {
            T.showShort(context, "两次密码不一致");
            return;
        }

        // Arguments go in the order phone, password, code, and the code stays a String here.
        http.change(phoneNum, pwd, code);
    }

    @Override
    public void smsCode() {
        // The button stays selected and disabled until the timer's onFinish reverses both.
        btnCode.setSelected(true);
        btnCode.setEnabled(false);
        timer.start();
    }

    @Override
    public void changeSuccess() {
        T.showShort(context, "修改密码成功");
        finish();
    }
}
