/*
 * Lists hot places from the server in a pull-to-refresh list. requestData posts to the
 * selectRimArea endpoint and flattens each rim entry and its commodity into a HotPlaceData row. It
 * then hands the whole list to HotPlaceAdapter. Pulling down calls requestData again, and loading
 * more is disabled, so refresh is the only gesture. The loading view and the refresh indicator are
 * stopped in onAfter as well as in the error and parse paths.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.HotPlaceAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.HotArea;
import com.sh.hardware.huntingrock.data.HotPlaceData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class HotPlaceActivity extends BaseToolbarActivity implements OnRefreshListener {
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvHotPlace;
    private HotPlaceAdapter adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_hot_place;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.hot_place));
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the request sends no paging parameters, so there is
        // nothing further to load.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvHotPlace.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HotPlaceAdapter();
        rvHotPlace.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        OkHttpUtils.post().url(Conn.Service + "homePageController/selectRimArea").build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoadingView();
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the list already on screen stays as it is.
                hideLoadingView();
                refreshOrLoadMoreStop(swipeToLoadLayout);
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    HotArea hotArea = GsonUtils.parseJSON(response, HotArea.class);
                    if (hotArea != null) {
                        // A "failure" flag shows the server's own describe text instead of the
                        // generic message.
                        if (hotArea.getFlag().equals("failure")) {
                            T.showShort(context, hotArea.getDescribe());
                        } else {
                            List<HotPlaceData> datas = new ArrayList<>();
                            // A null anywhere along the chain (result, commodity, storefront,
                            // label, shop or creation date) throws and is caught below. In that
                            // case one bad row discards the whole response, and the adapter keeps
                            // its old data.
                            for (int i = 0; i < hotArea.getResult().getRimList().size(); i++) {
                                HotArea.ResultBean.RimListBean rimListBean = hotArea.getResult().getRimList().get(i);
                                HotArea.ResultBean.RimListBean.CommodityBean commodity = rimListBean.getCommodity();
                                List<String> strings = new ArrayList<>();
                                String label = commodity.getStorefront().getLabel();
                                // Labels arrive as one comma-separated string: "a,b" becomes two
                                // tags and "a" becomes one. Because split drops trailing empty
                                // parts, "a," also yields a single tag.
                                if (label.contains(",")) {
                                    strings.addAll(Arrays.asList(label.split(",")));
                                } else {
                                    strings.add(label);
                                }
                                // The creation date is cut at its first "T", so a value like
                                // "abcTxyz" shows as "abc"; a value without "T" is kept whole.
                                HotPlaceData hotPlaceData = new HotPlaceData(commodity.getId(), rimListBean.getCity(),
                                        commodity.getSlideshow1(), commodity.getCommodityName(),
                                        commodity.getIntroduction(), strings,
                                        commodity.getPrice(), commodity.getCollectCommodities(),
                                        commodity.getShop().getShopName(), commodity.getPlaceAdress(),
                                        commodity.getCreatDate().split("T")[0]);
                                datas.add(hotPlaceData);
                            }
                            // A new list is built on every successful response and passed whole to
                            // the adapter.
                            adapter.notifyDataChange(datas);
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }
                    } else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "数据加载失败，请稍后再试");
                } finally {
                    hideLoadingView();
                }
            }
        });
    }


    /**
     * Pull-to-refresh simply repeats the full request.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

}
