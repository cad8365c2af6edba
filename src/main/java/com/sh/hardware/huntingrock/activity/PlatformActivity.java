/*
 * Shows the shops tied to one carousel promotion in a two-column grid with pull-to-refresh.
 * processingLogic sets up the layout, adapter and refresh listener, while requestData and each
 * refresh call getPlatform. getPlatform sends the carousel id from the launch bundle to the server
 * and turns each shop in the reply into a SearchDetailsData row. It then hands the finished list
 * to the adapter. Load-more is switched off, so a pull to refresh is the only way to reload.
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
import com.sh.hardware.huntingrock.adapter.SearchDetailsAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.PlatformListData;
import com.sh.hardware.huntingrock.data.SearchDetailsData;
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

public class PlatformActivity extends BaseToolbarActivity implements OnRefreshListener{

    @BindView(R.id.swipe_target)
    RecyclerView rvPlatform;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeLayout;

    private SearchDetailsAdapter adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_platform;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("平台活动");

        swipeLayout.setOnRefreshListener(this);
        // The request carries no paging values and returns every shop at once, so only refresh is
        // wired.
        swipeLayout.setLoadMoreEnabled(false);

        rvPlatform.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new SearchDetailsAdapter(false, true);
        rvPlatform.setAdapter(adapter);
        rvPlatform.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.recommend_divider_bg));
    }

    @Override
    protected void requestData() {
        getPlatform();
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    private void getPlatform() {
        OkHttpUtils
            .put()
            .url(Conn.Service + "homePageController/carouselActivityDetails")
            .requestBody("{carouselId:\"" + getBundle().getString("Carousel_Id") + "\"}")
            .build()
            .execute(new StringCallback() {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Paired with hideLoadingView in onAfter, so the loading view stays up for the
                    // duration of the request.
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
                    // Stops the refresh indicator so a failed pull does not leave the layout stuck
                    // in its refreshing state.
                    refreshOrLoadMoreStop(swipeLayout);
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        PlatformListData platformListData = GsonUtils.parseJSON(response, PlatformListData.class);
                        if (platformListData != null) {
                            // A failure flag shows the server's describe text and returns early;
                            // the finally block below still stops the refresh.
                            if (platformListData.getFlag().equals("failure")) {
                                T.showShort(context, platformListData.getDescribe());
                                return;
                            }

                            List<SearchDetailsData> list = new ArrayList<>();
                            for (int i = 0; i < platformListData.getResult().getShopResList().size(); i++) {
                                PlatformListData.ResultBean.ShopResListBean bean = platformListData.getResult().getShopResList().get(i);
                                PlatformListData.ResultBean.ShopResListBean.StorefrontBean storefrontBean = bean.getStorefront();
                                List<String> stringList = new ArrayList<>();
                                String label = storefrontBean.getLabel();
                                // Labels are comma-separated tags: "a,b" becomes two entries and
                                // "a" one; split drops trailing empties, so "a," also gives one
                                // entry.
                                if(label.contains(",")) {
                                    stringList.addAll(Arrays.asList(label.split(",")));
                                } else {
                                    stringList.add(label);
                                }
                                // Each row is type 2, with the shop name in two slots and empty
                                // strings in two others. The date keeps only the text before the
                                // first T, dropping the time part of a timestamp.
                                list.add(new SearchDetailsData(2, bean.getId(), storefrontBean.getShopId(), storefrontBean.getSlideshow1(), bean.getShopName(), "", stringList, "", bean.getCollectShop(), bean.getShopName(), storefrontBean.getShopAddress(), bean.getCreatDate().split("T")[0]));
                            }
                            adapter.notifyDataChange(list);
                            refreshOrLoadMoreStop(swipeLayout);
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    } finally {
                        // Runs on every response path, including the early return above, so the
                        // refresh indicator always stops once a reply arrives.
                        refreshOrLoadMoreStop(swipeLayout);
                    }
                }
            });
    }
}
