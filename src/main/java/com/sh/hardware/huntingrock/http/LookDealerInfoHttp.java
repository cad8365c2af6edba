/*
 * Loads the current user's dealer record and hands it to a LookDealerResultListener for display.
 * getInfo PUTs a JSON body holding the user id from SPUtils to the select-dealer endpoint, shows
 * the loading view before sending and hides it on each error and reply path handled below. A reply
 * that parses and whose flag is not "failure" goes to dealerInfo as the whole LookJoinInfoData; a
 * "failure" flag or an unparsable reply only shows a message.
 */
package com.sh.hardware.huntingrock.http;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.LookJoinInfoData;
import com.sh.hardware.huntingrock.interfaces.LookDealerRequestListener;
import com.sh.hardware.huntingrock.interfaces.LookDealerResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 请求数据
 */

public class LookDealerInfoHttp extends BaseHttp<LookDealerResultListener> implements LookDealerRequestListener {
    public LookDealerInfoHttp(BaseActivity context, LookDealerResultListener listener) {
        super(context, listener);
    }

    /**
     * 查看服务商信息
     */
    @Override
    public void getInfo() {
        // Same endpoint and hand-built body as getJoinInfo in JoinInfoHttp, so both classes
        // receive the same reply; a user id of 7 gives the body {userId:"7"}.
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/selectDealer")
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LookJoinInfoData json = GsonUtils.parseJSON(response, LookJoinInfoData.class);
                        if (json != null) {
                            if (json.getFlag().equals("failure")) {
                                T.showShort(context, json.getDescribe());
                                context.hideLoadingView();
                            } else {
                                listener.dealerInfo(json);
                                context.hideLoadingView();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            context.hideLoadingView();
                        }
                    }
                });
    }
}
