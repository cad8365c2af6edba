/*
 * Fetches the current user's points history with a PUT whose body names the SPUtils uid, and
 * reports the outcome through the listener. The reply is parsed as GradeData.GradeListData. A
 * successful reply is flattened into a plain list of the GradeData entries found under
 * result.integralList. Failures surface either the server's describe text or a fixed retry
 * message.
 */
package com.sh.hardware.huntingrock.conn;

import com.sh.hardware.huntingrock.data.GradeData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class GradeHistoryAsy {

    public static void gradeHistory(final OnRequestHttpListener<List<GradeData>> listener) {
        OkHttpUtils.put()
                .url(Conn.Service + Conn.Grade_History)
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}")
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
                        // Any transport error maps to the fixed retry message; the exception is
                        // not passed on.
                        listener.onRequestFail("数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        GradeData.GradeListData data = GsonUtils.parseJSON(response, GradeData.GradeListData.class);
                        if (data == null) {
                            listener.onRequestFail("数据加载失败，请稍后再试");
                        } else if (data.getFlag().equals("failure")) {
                            listener.onRequestFail(data.getDescribe());
                        } else {
                            // Success always hands over a non-null list: a missing result or
                            // integralList yields an empty list instead of null, so the listener
                            // can iterate without a null check.
                            List<GradeData> list = new ArrayList<>();
                            if (data.getResult() != null && data.getResult().getIntegralList() != null) {
                                list.addAll(data.getResult().getIntegralList());
                            }
                            listener.onRequestSuccess(-1, list);
                        }
                    }
                });
    }
}
