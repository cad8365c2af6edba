/*
 * Serves the nearby-location screen. getHotRecommend fetches a navigation entry's hot keywords
 * from the server and hands them to the listener as a list. getCity builds a flat city list from
 * the bundled city.json asset and reports where the given city sits in it. The network path shows
 * the inherited activity's loading view in onBefore and hides it in onError and in the finally of
 * onResponse, since onAfter is not overridden. getCity reads and parses the asset on a new thread
 * and then calls the listener on the UI thread.
 */
package com.sh.hardware.huntingrock.http;

import android.content.res.AssetManager;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.ChooseAddressData;
import com.sh.hardware.huntingrock.data.GpsHotRecommendData;
import com.sh.hardware.huntingrock.interfaces.GpsHotRecommendRequestListener;
import com.sh.hardware.huntingrock.interfaces.GpsHotRecommendResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 附近定位的热门推荐接口
 */
public class GpsSearchDetailsHttp extends BaseHttp<GpsHotRecommendResultListener> implements GpsHotRecommendRequestListener {
    public GpsSearchDetailsHttp(BaseActivity context, GpsHotRecommendResultListener listener) {
        super(context, listener);
    }

    /**
     * @param id 导航id
     */
    @Override
    public void getHotRecommend(String id) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "homePageController/selectNavigationAntistop")
                .requestBody("{navigationId:\"" + id + "\"}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        //显示弹出框
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A null navigationAntistop skips the listener entirely, while an
                            // empty string still calls it with an empty list.
                            GpsHotRecommendData data = GsonUtils.parseJSON(response, GpsHotRecommendData.class);
                            if (data != null) {
                                //请求成功
                                if (data.getFlag().equals("failure")) {
                                    //失败
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    //成功
                                    //将结果传回
                                    if (data.getResult().getNavigationAntistop() != null) {

                                        // Keywords arrive as one comma-separated string: "a,b"
                                        // gives [a, b], "a" gives [a], "" gives an empty list, and
                                        // because split drops trailing empty parts, "a," gives
                                        // [a].
                                        String antistop = data.getResult().getNavigationAntistop();
                                        List<String> hotData = new ArrayList<>();
                                        if (antistop.contains(",")) {
                                            hotData.addAll(Arrays.asList(antistop.split(",")));
                                        } else if (!antistop.equals("")) {
                                            hotData.add(antistop);
                                        }
                                        listener.hotRecommend(hotData);
                                    }
                                    // The finally block below hides the view again, so a failure
                                    // flag or an exception also ends with it hidden.
                                    context.hideLoadingView();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            //隐藏弹出框
                            context.hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void getCity(final String cityName) {
        // Reading and parsing run off the main thread; the listener is reached only through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<ChooseAddressData> data = new ArrayList<>();
                    // position stays 0 when no name matches, so the first city is reported; if the
                    // name appears more than once, the last match wins.
                    int position=0;
                    // Expects a top-level array whose items each hold a "city" array of objects
                    // with a "name".
                    JSONArray array = new JSONArray(getJson());
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray cityArray = array.optJSONObject(i).optJSONArray("city");
                        for (int j = 0; j < cityArray.length(); j++) {
                            String name = cityArray.optJSONObject(j).optString("name");
                            ChooseAddressData cityData = new ChooseAddressData(name);
                            if (name.equals(cityName)) {
                               // The index is counted across the flattened list: if the first
                               // entry has 3 cities and the match is the second city of the next
                               // entry, position is 4.
                               position=data.size();
                                cityData.setChoose(true);
                            }
                            data.add(cityData);
                        }
                    }
                    final int finalPosition = position;
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.cityList(data, finalPosition);
                        }
                    });
                } catch (JSONException e) {
                    // A JSONException, including one from text getJson could not read fully, ends
                    // the thread without calling the listener.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads city.json whole and joins its lines without separators, which the JSON parser does not
     * need; an IOException is logged and whatever was read so far is returned.
     */
    private String getJson() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("city.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
