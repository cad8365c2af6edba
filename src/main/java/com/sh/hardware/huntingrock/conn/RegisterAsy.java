/*
 * Registers a user by posting a phone number and password to the server's loginController/register
 * endpoint and reports the outcome to an OnRequestHttpListener. The nested Register class exists
 * only so Gson can turn it into the JSON sent as the single form field parameter. The
 * StringCallback wraps each request in onRequestStart and onRequestEnd. In between it reports
 * either a failure message or success carrying the new hardware user's id.
 */
package com.sh.hardware.huntingrock.conn;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.data.RegisterData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class RegisterAsy {
    /**
     * Gson writes these fields by name, so renaming phone or password changes the JSON keys the
     * server receives.
     */
    static class Register {

        private String phone;
        private String password;

        public Register(String phone, String password) {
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

    /**
     * Returns at once and delivers results later through listener, which every callback uses, so
     * it must not be null.
     */
    public static void register(String phone, String password, final OnRequestHttpListener<String> listener) {
        OkHttpUtils.post().url(Conn.Service + "loginController/register").addParams("parameter", new Gson().toJson(new Register(phone, password))).build().execute(new StringCallback() {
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
            public void onResponse(String result, int id) {
                RegisterData data = GsonUtils.parseJSON(result, RegisterData.class);
                if (data != null) {
                    // Only the exact flag failure counts as an error and passes the server's
                    // describe text on. Any other flag is success, which passes 36866 and the id
                    // read through result and hardwareUser.
                    if (data.getFlag().equals("failure")) {
                        listener.onRequestFail(data.getDescribe());
                    } else {
                        listener.onRequestSuccess(36866, data.getResult().getHardwareUser().getId());
                    }
                } else {
                    listener.onRequestFail("数据加载失败，请稍后再试");
                }
            }
        });
    }
}
