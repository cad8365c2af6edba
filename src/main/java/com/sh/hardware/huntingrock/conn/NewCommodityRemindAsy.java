/*
 * Fetches new-product reminders for the current user by POSTing the SPUtils uid as the form field
 * userId. Each returned commodity becomes an AttentionInfoData tagged with the caller's type. The
 * type argument is never sent to the server; it only labels the results. Listener callbacks follow
 * the same start, outcome, end sequence as the other request classes.
 */
package com.sh.hardware.huntingrock.conn;

import com.sh.hardware.huntingrock.data.AttentionInfoData;
import com.sh.hardware.huntingrock.data.NewCommodityRemindData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class NewCommodityRemindAsy {

    public static void newCommodityRemind(final int type, final OnRequestHttpListener<List<AttentionInfoData>> listener) {

        OkHttpUtils.post()
                .url(Conn.Service + Conn.NewCommodityRemind)
                .addParams("userId", SPUtils.getUid())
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
                        // A transport error reports the fixed retry message; the exception is not
                        // forwarded.
                        listener.onRequestFail("数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        NewCommodityRemindData data = GsonUtils.parseJSON(response, NewCommodityRemindData.class);

                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                listener.onRequestFail(data.getDescribe());
                            } else {
                                List<AttentionInfoData> attentionInfoData = new ArrayList<>();

                                // Each commodity contributes its id and commodityName, in the
                                // order the server returned them. For example, two commodities
                                // requested with type 1 become two entries, each built as (1, id,
                                // commodityName). The loop reads getResult().getCommodityList() on
                                // every pass, so a success reply must carry a non-null result and
                                // commodityList.
                                for (int i = 0; i < data.getResult().getCommodityList().size(); i++) {
                                    NewCommodityRemindData.ResultBean.CommodityListBean infoData = data.getResult().getCommodityList().get(i);
                                    attentionInfoData.add(new AttentionInfoData(type, infoData.getId(), infoData.getCommodityName()));
                                }

                                // An empty commodity list still reports success, with an empty
                                // list.
                                listener.onRequestSuccess(-1, attentionInfoData);
                            }
                        } else {
                            listener.onRequestFail("数据加载失败，请稍后再试");
                        }
                    }
                });
    }

}
