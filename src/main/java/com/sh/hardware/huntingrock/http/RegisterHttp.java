/*
 * Runs the two steps of phone registration for an activity: getCode asks the server to send an SMS
 * code to a phone number, and register sends the phone, password and that code to create the
 * account. Both PUT a JSON body, show the loading view before sending and hide it in onAfter, and
 * report success to a RegisterResultListener only when the reply parses and its flag is not
 * "failure". The nested Register class exists to be serialized by Gson as the register request
 * body.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.RegisterData;
import com.sh.hardware.huntingrock.data.SmsData;
import com.sh.hardware.huntingrock.interfaces.RegisterRequestListener;
import com.sh.hardware.huntingrock.interfaces.RegisterResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class RegisterHttp extends BaseHttp<RegisterResultListener> implements RegisterRequestListener {
    /**
     * The activity drives the loading view and messages and the listener receives smsCode and
     * registerSuccess; the callbacks read both back as context and listener.
     */
    public RegisterHttp(BaseActivity context, RegisterResultListener listener) {
        super(context, listener);
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(String phone) {
        // For phone "123" the body is {phone:"123"}, and a null phone becomes {phone:null} because
        // Gson writes null as the bare word.
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/sendSMS")
                // the phone number is escaped as a JSON string literal
                .requestBody("{phone:" + new Gson().toJson(phone) + "}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    // onAfter follows both onResponse and onError, so the error branch below
                    // relies on it to hide the loading view.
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
                        try {
                            SmsData data = GsonUtils.parseJSON(response, SmsData.class);
                            if (data != null) {
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    // On success the server's describe text is shown as well,
                                    // before smsCode tells the screen the code was sent.
                                    T.showShort(context, data.getDescribe());
                                    listener.smsCode();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            context.hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void register(String phone, String pwd, String code) {
        // The body is Gson's default serialization of Register, so its keys are the field names
        // phone, password and SmsCode, capital S included; renaming a field changes what the
        // server receives.
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/register")
                .requestBody(new Gson().toJson(new Register(phone, pwd, code)))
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
                        try {
                            RegisterData data = GsonUtils.parseJSON(response, RegisterData.class);
                            if (data != null) {
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    // The new account's id is read through result, then
                                    // hardwareUser, then id; if any link in that chain is missing
                                    // the exception is caught below and printed, and the listener
                                    // is not called.
                                    listener.registerSuccess(data.getResult().getHardwareUser().getId());
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            context.hideLoadingView();
                        }
                    }
                });
    }

    /**
     * Holder for the register request; only its fields matter to Gson, which reads them directly
     * by reflection rather than through the getters and setters.
     */
    static class Register {
        /**
         * 电话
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

        public Register(String phone, String password, String smsCode) {
            this.phone = phone;
            this.password = password;
            // The field SmsCode differs from the parameter smsCode only in case, so no this prefix
            // is needed; the field's capital S is what appears as the JSON key.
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
