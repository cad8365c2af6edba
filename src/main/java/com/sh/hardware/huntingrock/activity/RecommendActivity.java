/*
 * Shows either new or hot recommended products in a two-column grid with pull-to-refresh only. The
 * `TITLE` string in the launch bundle sets the toolbar title and also picks the endpoint.
 * `initNew` and `initHot` differ only in the URL and the response type. Each one turns every
 * commodity into a `RecommendData` and hands the adapter a brand-new list, so each load replaces
 * what was shown before.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.RecommendAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.HotRecommendData;
import com.sh.hardware.huntingrock.data.NewRecommendData;
import com.sh.hardware.huntingrock.data.RecommendData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.DividerGridItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 新品/热品推荐
 */

public class RecommendActivity extends BaseToolbarActivity implements OnRefreshListener {

    /**
     * Receives a complete new list after each successful load; nothing is appended.
     */
    private RecommendAdapter adapter;
    @BindView(R.id.swipe_target)
    RecyclerView rvRecommend;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The same `TITLE` value is read again in `requestData` to choose between the new and hot
        // endpoints.
        setToolBarTitle(getBundle().getString("TITLE"));
        // Neither request sends any page parameters, so only pull-to-refresh is wired and
        // load-more stays off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        rvRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new RecommendAdapter();
        rvRecommend.setAdapter(adapter);
        // Draws grid dividers using the `recommend_divider_bg` drawable.
        rvRecommend.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.recommend_divider_bg));
    }

    @Override
    protected void requestData() {
        // This is an exact string match: any other title, including a different wording, loads the
        // hot list.
        if (getBundle().getString("TITLE").equals("新品推荐")) {
            initNew();
        } else {
            initHot();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reruns the same full load, and the result replaces the grid.
        requestData();
    }

    //获取新品推荐数据
    private void initNew() {
        // Sends a POST with no body and no paging, so the whole recommendation list comes back in
        // one response.
        OkHttpUtils
                .post()
                .url(Conn.Service + "homePageController/newRecommend")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            NewRecommendData data = GsonUtils.parseJSON(response, NewRecommendData.class);
                            if (data != null) {
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    // A new list is built for every response, so old rows never
                                    // carry over between refreshes.
                                    List<RecommendData> list = new ArrayList<>();
                                    for (int i = 0; i < data.getResult().getCommodityList().size(); i++) {
                                        NewRecommendData.ResultBean.CommodityListBean bean = data.getResult().getCommodityList().get(i);
                                        List<String> lists = new ArrayList<>();
                                        // A storefront label such as "a,b" becomes ["a", "b"]; a
                                        // label with no comma becomes a one-element list holding
                                        // the whole string.
                                        String labels = bean.getStorefront().getLabel();
                                        if (labels.contains(",")) {
                                            lists.addAll(Arrays.asList(labels.split(",")));
                                        } else {
                                            lists.add(labels);
                                        }
                                        // The creation date is cut at the first "T", keeping only
                                        // the date part of an ISO-style timestamp; a value with no
                                        // "T" is kept whole.
                                        RecommendData recommendData = new RecommendData(
                                                bean.getId(),
                                                bean.getSlideshow1(),
                                                bean.getCommodityName(),
                                                bean.getIntroduction(),
                                                lists,
                                                bean.getPrice(),
                                                bean.getCollectCommodities(),
                                                bean.getShop().getShopName(),
                                                bean.getPlaceAdress(),
                                                bean.getCreatDate().split("T")[0]);
                                        list.add(recommendData);
                                    }

                                    // Replaces the adapter's data with this batch only.
                                    adapter.notifyDataChange(list);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            // Stops the refresh indicator whatever the outcome, including the
                            // failure-flag and parse-error paths.
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }

                    }
                });
    }

    //获取热品推荐数据
    private void initHot() {
        // Follows the same flow as `initNew`, but calls the `hotRecommend` endpoint and reads
        // `getCommdityList` from `HotRecommendData`.
        OkHttpUtils
                .post()
                .url(Conn.Service + "homePageController/hotRecommend")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            HotRecommendData data = GsonUtils.parseJSON(response, HotRecommendData.class);
                            if (data != null) {
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    List<RecommendData> list = new ArrayList<>();
                                    for (int i = 0; i < data.getResult().getCommdityList().size(); i++) {
                                        HotRecommendData.ResultBean.CommdityListBean bean = data.getResult().getCommdityList().get(i);
                                        List<String> lists = new ArrayList<>();
                                        // Labels are split on commas exactly as in `initNew`.
                                        String labels = bean.getStorefront().getLabel();
                                        if (labels.contains(",")) {
                                            lists.addAll(Arrays.asList(labels.split(",")));
                                        } else {
                                            lists.add(labels);
                                        }
                                        RecommendData recommendData = new RecommendData(
                                                bean.getId(),
                                                bean.getSlideshow1(),
                                                bean.getCommodityName(),
                                                bean.getIntroduction(),
                                                lists,
                                                bean.getPrice(),
                                                bean.getCollectCommodities(),
                                                bean.getShop().getShopName(),
                                                bean.getPlaceAdress(),
                                                bean.getCreatDate().split("T")[0]);
                                        list.add(recommendData);
                                    }

                                    adapter.notifyDataChange(list);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            // Always stops the refresh indicator, as in `initNew`.
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }

                    }
                });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_recommend;
    }
}
