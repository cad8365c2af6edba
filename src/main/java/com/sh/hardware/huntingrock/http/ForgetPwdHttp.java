/*
 * Sends the two forgot-password requests to the server and reports the results through toasts and
 * a ForgetPwdResultListener. getCode asks the server to send an SMS verification code to a phone,
 * and change submits the phone, new password and code. Both are PUT requests. Their callbacks show
 * the inherited activity's loading view before sending and hide it afterwards. They toast a
 * generic message on network failure or an unreadable reply, toast the server's describe text when
 * the flag is "failure", and otherwise notify the listener.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.RegisterData;
import com.sh.hardware.huntingrock.data.SmsData;
import com.sh.hardware.huntingrock.interfaces.ForgetPwdRequestListener;
import com.sh.hardware.huntingrock.interfaces.ForgetPwdResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 忘记密码接口
 */
public class ForgetPwdHttp extends BaseHttp<ForgetPwdResultListener> implements ForgetPwdRequestListener {
    /**
     * context and listener are kept by BaseHttp, and every callback below uses them.
     */
    public ForgetPwdHttp(final BaseActivity context, ForgetPwdResultListener listener) {
        super(context, listener);
    }

    @Override
    public void getCode(String phone) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/sendSMS")
                .requestBody("{phone:\"" + phone + "\"}")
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
                        // onAfter runs after either onResponse or onError, so the loading view is
                        // hidden on every outcome.
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // parseJSON gives null when the reply cannot be read as SmsData, and
                            // that case falls to the generic toast below.
                            SmsData data = GsonUtils.parseJSON(response, SmsData.class);
                            if (data != null) {
                                //请求成功
                                if (data.getFlag().equals("failure")) {
                                    //失败
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    //成功
                                    T.showShort(context, data.getDescribe());
                                    // Any flag other than "failure" counts as success; the
                                    // server's text is toasted first, then the listener is told
                                    // the code was sent.
                                    listener.smsCode();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            // An exception while reading the reply, for example a null flag, is
                            // only logged, and the user sees no toast.
                            e.printStackTrace();
                        } finally {
                            // Runs whether parsing succeeded or threw, in addition to the hide in
                            // onAfter.
                            context.hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void change(String phone, String pwd, String smsCode) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/forgetPassword")
                .requestBody(new Gson().toJson(new ForgetPwd(phone, pwd, smsCode)))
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
                        // Unlike getCode there is no try block here, and on success no toast is
                        // shown; the listener alone handles the outcome.
                        RegisterData data = GsonUtils.parseJSON(response, RegisterData.class);
                        if (data != null) {
                            //请求成功
                            if (data.getFlag().equals("failure")) {
                                //失败
                                T.showShort(context, data.getDescribe());
                            } else {
                                //成功
                                listener.changeSuccess();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 忘记密码json
     */
    static class ForgetPwd {
        /**
         * 手机号
         */
        private String phone;
        /**
         * 密码
         */
        private String password;
        /**
         * 验证码
         */
        private String SmsCode;

        /**
         * One request body; the third field is spelled SmsCode, and Gson uses it verbatim as the
         * JSON key, so renaming the field changes what the server receives.
         */
        public ForgetPwd(String phone, String password, String smsCode) {
            this.phone = phone;
            this.password = password;
            SmsCode = smsCode;
        }

        public String getSmsCode() {
            return SmsCode;
        }

        public void setSmsCode(String smsCode) {
            SmsCode = smsCode;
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
