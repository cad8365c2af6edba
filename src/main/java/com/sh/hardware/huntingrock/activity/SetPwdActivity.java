/*
 * Lets a user set a password by entering it twice, sends it to the server, and on success stores
 * the user id and moves on to the next screen. register validates both fields and then issues a
 * PUT whose callbacks show and hide the loading view. A successful response hands off to login,
 * which chooses the destination from the Where_To_Login extra. The User_Id extra must be in the
 * activity's bundle, because both the request and login read it.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.SetPwd;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class SetPwdActivity extends BaseToolbarActivity {
    @BindView(R.id.iv_back)
    FrameLayout ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.fl_toolbar_right)
    FrameLayout flToolbarRight;
    @BindView(R.id.tl_base)
    Toolbar tlBase;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again)
    EditText etAgain;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    public int layoutID() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void processingLogic(Bundle bundle) {
        setToolBarTitle("设置密码");
    }

    @Override
    protected void requestData() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: password empty,
     * password shorter than 6, confirmation empty, confirmation shorter than 6, then a mismatch.
     * Values are trimmed first, so "  abc  " counts as 3 characters and is rejected as too short.
     */
    @OnClick(R.id.btn_register)
    void register() {
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(context, "请输入密码");
            return;
        }
        if (pwd.length() < 6) {
            T.showShort(context, "密码最少6位");
            return;
        }
        if (TextUtils.isEmpty(etAgain.getText().toString().trim())) {
            T.showShort(context, "请再次输入密码");
            return;
        }
        if (etAgain.getText().toString().trim().length() < 6) {
            T.showShort(context, "密码最少6位");
            return;
        }
        // Both inputs are trimmed before the comparison, so "abcdef" and "abcdef " count as equal.
        if (!pwd.equals(etAgain.getText().toString().trim())) {
            T.showShort(context, "两次密码不一致");
            return;
        }
        // The body is the Gson JSON of a SetPwd built from the User_Id extra and the trimmed
        // password, sent as a PUT to the bindPassword path under Conn.Service.
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/bindPassword")
                .requestBody(new Gson().toJson(new SetPwd(getBundle().getString("User_Id"),pwd)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response counts as a success unless its flag is "failure", in which
                        // case the server's describe text is shown. A null parse result, or any
                        // exception such as a null flag, shows the generic load-failure toast.
                        try {
                            RuleData ruleData = GsonUtils.parseJSON(response, RuleData.class);
                            if (ruleData != null) {
                                if (ruleData.getFlag().equals("failure")) {
                                    T.showShort(context, ruleData.getDescribe());
                                } else {
                                    login();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            // The loading view is hidden here as well as in onAfter.
                            hideLoadingView();
                        }
                    }
                });
    }
    /**
     * Saves the user id as the logged-in uid, then routes by Where_To_Login. A value of 3 opens
     * ShopDetailsActivity with no extras. The values 1 and 2, and any other value including the 0
     * returned when the extra is absent, open MainActivity with ReLogin set.
     */
    private void login(){
        SPUtils.saveUid(getBundle().getString("User_Id"));
        switch (getBundle().getInt("Where_To_Login")) {
            case 1:
            case 2:
                Bundle login = new Bundle();
                login.putString("ReLogin", "ReLogin");
                startActivity(MainActivity.class, login);
                break;
            case 3:
                startActivity(ShopDetailsActivity.class);
                break;
            default:
                Bundle login2 = new Bundle();
                login2.putString("ReLogin", "ReLogin");
                startActivity(MainActivity.class, login2);
                break;
        }
    }
}
