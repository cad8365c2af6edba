/*
 * Network calls for linking a phone number after a WeChat or QQ sign-in: getCode sends the
 * verification code, and the two bind methods submit phone, openId and code. Both bind routes
 * share bind, which differs only in the URL path. Every request is a PUT; the loading view is
 * shown in onBefore and hidden in onAfter, and results go back through the listener given to the
 * constructor. A flag of "failure" means the server refused; any other flag counts as success.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.BindPhoneData;
import com.sh.hardware.huntingrock.data.SmsData;
import com.sh.hardware.huntingrock.interfaces.BindPhoneRequestListener;
import com.sh.hardware.huntingrock.interfaces.BindPhoneResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * QQ、微信登录后绑定手机号
 */
public class BindPhoneHttp extends BaseHttp<BindPhoneResultListener> implements BindPhoneRequestListener {
    /**
     * context and listener are inherited from BaseHttp and used inside the request callbacks.
     */
    public BindPhoneHttp(BaseActivity context, BindPhoneResultListener listener) {
        super(context, listener);
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(String phone) {
        OkHttpUtils
                .put()
                .url(Conn.Service + Conn.Send_Sms)
                .requestBody("{phone:" + new Gson().toJson(phone) + "}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // onAfter runs once the request has finished through either onResponse or
                        // onError, so the loading view is hidden on both paths.
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // parseJSON returns null on malformed JSON, which falls to the generic
                        // error toast below.
                        SmsData data = GsonUtils.parseJSON(response, SmsData.class);
                        if (data != null) {
                            // The server message is shown whether sending succeeded or not.
                            T.showShort(context, data.getDescribe());
                            if (!data.getFlag().equals("failure")) {
                                listener.getCodeSuccess();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void wxBindPhone(String phone, String openId, int code) {
        // Same flow as qqBindPhone; only the endpoint path differs.
        bind(Conn.Bind_Phone, phone, openId, code);
    }

    @Override
    public void qqBindPhone(String phone, String openId, int code) {
        bind(Conn.Qq_Bind_Phone, phone, openId, code);
    }

    /**
     * 手机号已有账号 -> alreadyBind，新建账号 -> noBind（需设置密码）
     */
    private void bind(String path, String phone, String openId, int code) {
        OkHttpUtils
                .put()
                .url(Conn.Service + path)
                .requestBody(new Gson().toJson(new BindPhone(phone, openId, code)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BindPhoneData data = GsonUtils.parseJSON(response, BindPhoneData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                // The user id is read before the branch so both listener calls
                                // receive it.
                                String uid = data.getResult().getHardwareUser().getId();
                                // "1" means the phone already had an account; any other value,
                                // including null, goes to noBind.
                                if ("1".equals(data.getResult().getIsBind())) {
                                    listener.alreadyBind(uid);
                                } else {
                                    listener.noBind(uid);
                                }
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 绑定手机号json
     */
    static class BindPhone {
        private String phone;
        private String openId;
        /**
         * An int, so it is sent as a JSON number, not a string.
         */
        private int code;

        BindPhone(String phone, String openId, int code) {
            this.phone = phone;
            this.openId = openId;
            this.code = code;
        }
    }
}
