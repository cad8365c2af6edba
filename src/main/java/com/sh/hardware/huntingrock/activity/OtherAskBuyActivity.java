/*
 * Shows purchase requests fetched from the otherAskBuy endpoint in a pull-to-refresh list backed
 * by AskToBuyAdapter. processingLogic wires the swipe layout and adapter. requestData sends the
 * current user id in a PUT, maps each returned entry to an AskToBuyData flagged with
 * setShop(true), and passes the whole list to the adapter. Unlike the refresh in
 * MinePublishActivity, the refresh animation is stopped in onAfter, so it ends whatever the
 * outcome.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.AskToBuyAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AskToBuyData;
import com.sh.hardware.huntingrock.data.OtherAskBuyList;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class OtherAskBuyActivity extends BaseToolbarActivity implements OnRefreshListener, OnLoadMoreListener {

    private AskToBuyAdapter adapter;

    @BindView(R.id.swipe_target)
    RecyclerView rvAskBuy;

    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public int layoutID() {
        return R.layout.activity_other_asy_buy;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("求购列表");
        swipeToLoadLayout.setOnRefreshListener(this);
        // Load-more is switched off, so only a pull-down refresh triggers requests from the swipe
        // layout.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvAskBuy.setLayoutManager(new LinearLayoutManager(context));

        adapter = new AskToBuyAdapter();
        rvAskBuy.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // The body has the same hand-built form as in MinePublishActivity, {userId:"<uid>"}, with
        // the uid taken from SPUtils.
        OkHttpUtils.put()
                .url(Conn.Service + "askBuyController/otherAskBuy")
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}")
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
                        // Stopping the refresh in onAfter covers success, server failure and
                        // network error alike.
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context,"数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            OtherAskBuyList otherAskBuyList = GsonUtils.parseJSON(response, OtherAskBuyList.class);
                            if (otherAskBuyList != null) {
                                // A "failure" flag shows the server's describe text and leaves the
                                // list as it was.
                                if (otherAskBuyList.getFlag().equals("failure")) {
                                    T.showShort(context, otherAskBuyList.getDescribe());
                                } else {
                                    List<AskToBuyData> data = new ArrayList<>();
                                    // Each entry's constructor arguments come in navigation, name
                                    // order here; swapping them would show the fields in the wrong
                                    // places.
                                    for (int i = 0; i < otherAskBuyList.getResult().getResList().size(); i++) {
                                        OtherAskBuyList.ResultBean.ResListBean resListBean = otherAskBuyList.getResult().getResList().get(i);
                                        // The period date keeps only the part before "T" and keeps
                                        // its dashes, so yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd,
                                        // unlike the slash form in MinePublishActivity; the last
                                        // two arguments are always "" and 0.
                                        AskToBuyData askToBuyData = new AskToBuyData(resListBean.getId(),
                                                resListBean.getNavigation(),
                                                resListBean.getName(),
                                                resListBean.getMarque(),
                                                resListBean.getPhone(),
                                                resListBean.getAskNum(),
                                                resListBean.getPeriodDate().split("T")[0],
                                                resListBean.getAskDescribe(),
                                                "",0
                                        );
                                        // Every row fetched here is marked with setShop(true)
                                        // before it reaches the adapter.
                                        askToBuyData.setShop(true);
                                        data.add(askToBuyData);
                                    }

                                    adapter.notifyDataChange(data);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                }

                            } else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            // Unlike MinePublishActivity, a parse or mapping exception also shows
                            // the load-failure toast, so the user sees that the list was not
                            // updated.
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            hideLoadingView();
                        }

                    }
                });
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Load-more is disabled in processingLogic, so the swipe layout does not call this; if enabled
     * it builds ten identical fixed entries and passes them with true to notifyDataChange.
     */
    @Override
    public void onLoadMore() {
        List<AskToBuyData> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add(new AskToBuyData("", "扳子", "扳子", "xxxxxxxxxxxxxxxxxxxxxx", "13000000000", "100", "2018/4/14", "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx","", 0));
        }
        adapter.notifyDataChange(data, true);
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }
}
