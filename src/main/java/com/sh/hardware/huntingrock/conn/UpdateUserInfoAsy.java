/*
 * Sends a profile update. Gson serialises the stored user id and the given fields into a JSON
 * body, which is sent with PUT. The callback reports start, end, failure or success to the
 * listener. A response that parses to null or carries the flag failure becomes a failure, and
 * anything else counts as success.
 */
package com.sh.hardware.huntingrock.conn;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 修改个人资料：头像、昵称、性别（"1" 男 / "0" 女）、生日、关注行业
 */
public class UpdateUserInfoAsy {

    public static void update(String img, String nickname, String sex, String birthday, String industry,
                              final OnRequestHttpListener<RuleData> listener) {
        OkHttpUtils.put()
                .url(Conn.Service + Conn.UpdateUserInfo)
                .requestBody(new Gson().toJson(new UpdateUserInfo(SPUtils.getUid(), img, nickname, sex, birthday, industry)))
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
                        // Network errors give a fixed message; the exception itself is not passed
                        // on.
                        listener.onRequestFail("数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        // A null parse result counts as a failure, with the same fixed message as
                        // a network error.
                        if (data == null) {
                            listener.onRequestFail("数据加载失败，请稍后再试");
                        } else if (data.getFlag().equals("failure")) {
                            listener.onRequestFail(data.getDescribe());
                        } else {
                            listener.onRequestSuccess(-1, data);
                        }
                    }
                });
    }

    // 请求参数，序列化为JSON提交
    static class UpdateUserInfo {
        /**
         * Gson uses these field names as JSON keys, so renaming a field changes the request; null
         * fields are left out of the body by default.
         */
        private String userId;
        private String headPortrait;
        private String nickname;
        private String sex;
        private String birthday;
        private String industry;

        UpdateUserInfo(String userId, String headPortrait, String nickname, String sex, String birthday, String industry) {
            this.userId = userId;
            this.headPortrait = headPortrait;
            this.nickname = nickname;
            this.sex = sex;
            this.birthday = birthday;
            this.industry = industry;
        }
    }
}
