/*
 * Loads one shop's details from homePageController/shopDetails and hands the whole parsed
 * ShopDetails object to an OnRequestHttpListener. The request body is a Shop built from the stored
 * user id in SPUtils and the given shop id. Gson turns it into the form field parameter, so the
 * current user's id travels with every lookup. Start and end notifications wrap the request, and
 * errors report a fixed message.
 */
package com.sh.hardware.huntingrock.conn;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.data.Shop;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class ShopDetailsAsy {
    public static void shopDetails(String shopId, final OnRequestHttpListener<ShopDetails> listener) {
        // SPUtils.getUid() is read on each call, so a change of stored user takes effect on the
        // next lookup.
        OkHttpUtils.post().url(Conn.Service + "homePageController/shopDetails").addParams("parameter", new Gson().toJson(new Shop(SPUtils.getUid(), shopId))).build().execute(new StringCallback() {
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
                ShopDetails data = GsonUtils.parseJSON(result, ShopDetails.class);
                if (data != null) {
                    if (data.getFlag().equals("failure")) {
                        listener.onRequestFail(data.getDescribe());
                    } else {
                        // Success passes code -1 and the full response, including flag and
                        // describe, so callers pick out the fields they need.
                        listener.onRequestSuccess(-1, data);
                    }
                } else {
                    listener.onRequestFail("数据加载失败，请稍后再试");
                }
            }
        });
    }
}
