/*
 * Loads the home screen's data for an activity and reports it to an IndexDataResultListener. One
 * POST fetches the carousel titles, another fetches the whole home page, and a Baidu location
 * lookup supplies the current city. Each call is independent and asynchronous; its callback runs
 * later and uses the context and listener handed to the superclass, the context for the loading
 * view and messages and the listener for results. A server reply counts as a failure when it
 * cannot be parsed into the expected data class or its flag equals "failure"; any other flag is
 * treated as success.
 */
package com.sh.hardware.huntingrock.http;

import com.baidu.location.BDLocation;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.IndexData;
import com.sh.hardware.huntingrock.data.ScrollActivityData;
import com.sh.hardware.huntingrock.interfaces.IndexDataRequestListener;
import com.sh.hardware.huntingrock.interfaces.IndexDataResultListener;
import com.sh.hardware.huntingrock.utils.BaiduMapLocateUtil;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 请求数据
 */

public class IndexHttp extends BaseHttp<IndexDataResultListener> implements IndexDataRequestListener {
    /**
     * The activity drives the loading view and messages, and the listener receives every result;
     * both are passed up and read back by the callbacks as context and listener.
     */
    public IndexHttp(BaseActivity context, IndexDataResultListener listener) {
        super(context, listener);
    }

    /**
     * 获取轮播图数据
     */
    @Override
    public void getScrollData() {
        OkHttpUtils
                .post()
                .url(Conn.Service + "homePageController/scrollActivity")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Parsing, the flag check and the list walk all sit inside the try, so
                            // an exception here, such as a missing result, is printed and neither
                            // the listener nor the user hears of it.
                            ScrollActivityData data = GsonUtils.parseJSON(response, ScrollActivityData.class);
                            if (data != null) {
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    // Only each activity's title is kept, in the order the server
                                    // sent them; three activities give a list of three titles, and
                                    // an empty activity list still reaches scrollData as an empty
                                    // list.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < data.getResult().getScrollActivityList().size(); i++) {
                                        list.add(data.getResult().getScrollActivityList().get(i).getActivityTitle());
                                    }
                                    listener.scrollData(list);
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 获取首页所有数据
     */
    @Override
    public void getIndexAllData() {
        OkHttpUtils
                .post()
                .url(Conn.Service + "homePageController/selectHomeAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The loading view shown here is hidden by the error and failure branches
                        // below.
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        listener.allDataFail();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        IndexData data = GsonUtils.parseJSON(response, IndexData.class);
                        if (data != null) {
                            // A "failure" flag shows the server's describe text, then reports
                            // allDataFail so the screen reacts just as it does to a network error.
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                                context.hideLoadingView();
                                listener.allDataFail();
                            } else {
                                listener.allData(data);
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            context.hideLoadingView();
                            listener.allDataFail();
                        }
                    }
                });
    }

    /**
     * 定位
     */
    @Override
    public void location() {
        BaiduMapLocateUtil.locate(context, new BaiduMapLocateUtil.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // The city is stored before the listener is told, so anything the listener reads
                // through SPUtils already sees the new city.
                SPUtils.saveAddress(location.getCity());
                listener.location(location.getCity());
            }
        });
    }
}
