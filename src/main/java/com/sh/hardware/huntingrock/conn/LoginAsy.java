/*
 * Logs a user in by POSTing phone and password as a form field named parameter, whose value is the
 * JSON of a Login object. On a non-failure reply the listener receives only the hardware user's
 * id, not the whole LoginData. Failures report either the server's describe text or a fixed retry
 * message. onRequestStart and onRequestEnd bracket the call.
 */
package com.sh.hardware.huntingrock.conn;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.data.LoginData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class LoginAsy {

    public static void login(String phone, String pwd, final OnRequestHttpListener<String> listener) {

        OkHttpUtils.post()
                .url(Conn.Service + Conn.Login)
                .addParams("parameter", new Gson().toJson(new Login(phone, pwd)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        listener.onRequestStart();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        listener.onRequestEnd();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        listener.onRequestFail("数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LoginData data = GsonUtils.parseJSON(response, LoginData.class);

                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                listener.onRequestFail(data.getDescribe());
                            } else {
                                // Only the user id string is handed on; everything else in
                                // LoginData is discarded at this point.
                                listener.onRequestSuccess(-1, data.getResult().getHardwareUser().getId());
                            }
                        } else {
                            listener.onRequestFail("数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    // 登录请求参数，序列化为JSON提交
    static class Login {
        /**
         * Gson uses these field names as the JSON keys, so renaming them changes what the server
         * receives.
         */
        private String phone;
        private String password;

        public Login(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
