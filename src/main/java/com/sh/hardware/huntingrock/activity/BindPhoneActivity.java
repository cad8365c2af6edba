/*
 * Lets a user who signed in through WeChat or QQ attach a phone number to the account. The phone
 * is checked with RegularUtils before any request, BindPhoneHttp sends the code and bind requests,
 * and the results come back through the BindPhoneResultListener callbacks on this activity. A
 * successful code request locks the code button and starts a 60-second countdown that unlocks it
 * again. The incoming bundle supplies the login type, the open id and where the login started:
 * alreadyBind routes onward from that starting point, and noBind passes the new user id on to
 * SetPwdActivity.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.http.BindPhoneHttp;
import com.sh.hardware.huntingrock.interfaces.BindPhoneResultListener;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;

import java.util.Set;

public class BindPhoneActivity extends BaseToolbarActivity implements BindPhoneResultListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Created in processingLogic and started only from getCodeSuccess; it runs 60 s in 1 s ticks.
     */
    private CountDownTimer timer;
    /**
     * Built with this activity as both context and result listener, so getCode and the bind calls
     * report back through the overrides below.
     */
    private BindPhoneHttp http;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("绑定手机号");

        http = new BindPhoneHttp(this, this);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks stop a tick or finish that arrives after the views were unbound
                // from touching a cleared field.
                if (btnCode != null) {
                    // Integer division gives whole seconds, e.g. 42,500 ms left shows 42.
                    btnCode.setText("再次发送(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (btnCode != null) {
                    btnCode.setEnabled(true);
                    btnCode.setSelected(false);
                    btnCode.setText("获取验证码");
                }
            }
        };
    }

    @OnClick(R.id.btn_code)
    void code() {
        String phoneNum = etPhone.getText().toString().trim();
        if (!RegularUtils.isMobileNO(phoneNum)) {
            T.showShort(context, "请输入正确的手机号");
            return;
        }
        http.getCode(phoneNum);
    }

    @OnClick(R.id.btn_bind)
    void bind() {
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

        // A Login_Type of 1 selects the WeChat bind. Any other value, including 0 when the key is
        // absent, selects the QQ bind. In both cases the code is sent as an int parsed from the
        // field.
        int loginType = getBundle().getInt("Login_Type");
        if (loginType == 1) {
            http.wxBindPhone(phoneNum, getBundle().getString("Open_Id"), Integer.parseInt(code));
        } else {
            http.qqBindPhone(phoneNum, getBundle().getString("Open_Id"), Integer.parseInt(code));
        }
    }

    @Override
    public void getCodeSuccess() {
        // The button stays selected and disabled until the timer's onFinish reverses both.
        btnCode.setSelected(true);
        btnCode.setEnabled(false);
        timer.start();
    }

    @Override
    public void alreadyBind(String uid) {
        // The uid is saved before the alias is set and the next screen opens, so later screens can
        // read it.
        SPUtils.saveUid(uid);
        JPushInterface.setAlias(context, uid, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });

        // Where_To_Login values 1, 2 and 4 return to MainActivity with a ReLogin marker, and 3
        // opens ShopDetailsActivity. Any other value starts nothing and leaves this screen open.
        int where = getBundle().getInt("Where_To_Login");
        switch (where) {
            case 1:
            case 2:
            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("ReLogin", "ReLogin");
                startActivity(MainActivity.class, bundle);
                break;
            case 3:
                startActivity(ShopDetailsActivity.class);
                break;
        }
    }

    @Override
    public void noBind(String uid) {
        // Unlike alreadyBind, this path does not save the uid. It hands the uid and the original
        // Where_To_Login value to SetPwdActivity, so that screen can route onward the same way.
        JPushInterface.setAlias(context, uid, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });

        Bundle bundle = new Bundle();
        bundle.putInt("Where_To_Login", getBundle().getInt("Where_To_Login"));
        bundle.putString("User_Id", uid);
        startActivity(SetPwdActivity.class, bundle);
    }
}
