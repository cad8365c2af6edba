/*
 * Registration screen. `code` checks the phone number and asks `RegisterHttp` for an SMS code.
 * When `RegisterHttp` reports through `smsCode`, the code button is locked for a 60-second
 * countdown. `register` checks the phone, the code, both password fields and the agreement toggle
 * in that order; the first failing check shows a toast and stops. `registerSuccess` stores the
 * returned uid and opens `CompleteInfoActivity`, and `onDestroy` cancels the countdown.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.http.RegisterHttp;
import com.sh.hardware.huntingrock.interfaces.RegisterResultListener;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;

/**
 * 注册
 */

public class RegisterActivity extends BaseToolbarActivity implements RegisterResultListener {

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
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * Created with this activity as both the context and the `RegisterResultListener`, so results
     * come back through `smsCode` and `registerSuccess`.
     */
    private RegisterHttp http;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("账号注册");

        http = new RegisterHttp(this, this);
    }

    //获取验证码
    @OnClick(R.id.btn_code)
    void code() {
        String phone = etPhone.getText().toString().trim();
        // No request is sent unless `RegularUtils.isMobileNO` accepts the trimmed number.
        if (!RegularUtils.isMobileNO(phone)) {
            T.showShort(context, "请输入正确的手机号");
            return;
        }
        http.getCode(phone);
    }

    //立即注册
    @OnClick(R.id.btn_register)
    void register() {
        String phone = etPhone.getText().toString();
        if (!RegularUtils.isMobileNO(phone)) {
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
        } else if (pwd.length() < 6) {
            T.showShort(context, "密码最少6位");
            return;
        }
        if (TextUtils.isEmpty(etAgain.getText().toString().trim())) {
            T.showShort(context, "请再次输入密码");
            return;
        } else if (etAgain.getText().toString().trim().length() < 6) {
            T.showShort(context, "密码最少6位");
            return;
        }
        // The two entries are compared after trimming both, so they match even if only the
        // surrounding spaces differ.
        if (!pwd.equals(etAgain.getText().toString().trim())) {
            T.showShort(context, "两次密码不一致");
            return;
        }
        // The image's selected state serves as the agreement checkbox; `choose` flips it on each
        // tap.
        if (!ivChoose.isSelected()) {
            T.showShort(context, "同意用户注册协议");
            return;
        }

        http.register(phone, pwd, code);
    }

    //同意用户注册协议选择框
    @OnClick(R.id.iv_choose)
    void choose() {
        ivChoose.setSelected(!ivChoose.isSelected());
    }

    //用户注册协议
    @OnClick(R.id.tv_agreement)
    void agreement() {
        Bundle bundle = new Bundle();
        bundle.putString("agreement", "注册协议");
        // Opens `AgreementActivity` at the server's registration page, under the title passed in
        // the bundle.
        bundle.putString("url", Conn.Service + "web/phoneWeb/register.html");
        startActivity(AgreementActivity.class, bundle);
    }

    /**
     * Counts down 60 seconds in one-second ticks; at 59000 ms remaining the button reads
     * "再次发送(59s)".
     */
    private CountDownTimer timer = new CountDownTimer(60000L, 1000L) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Checks for null because a tick could arrive after the bound views have been cleared.
            if (btnCode != null) {
                btnCode.setText("再次发送(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            // Makes the code button usable again and puts back its original label.
            if (btnCode != null) {
                btnCode.setEnabled(true);
                btnCode.setSelected(false);
                btnCode.setText("获取验证码");
            }
        }
    };

    @Override
    protected void requestData() {

    }

    @Override
    public void smsCode() {
        // 发送验证码
        btnCode.setSelected(true);
        // Stays disabled until `onFinish`, so only one code can be requested per 60-second window.
        btnCode.setEnabled(false);
        timer.start();
    }

    @Override
    public void registerSuccess(String uid) {
        // 注册成功
        SPUtils.saveUid(uid);
        // The uid is saved before the next screen opens, so `CompleteInfoActivity` can read it.
        startActivity(CompleteInfoActivity.class);

    }

    @Override
    public int layoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so it stops ticking once the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
