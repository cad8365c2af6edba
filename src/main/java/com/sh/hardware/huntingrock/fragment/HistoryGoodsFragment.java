/*
 * Lists the goods that the history-commodity endpoint returns for the user id held in SPUtils. It
 * reuses the collected-goods layout, the CollectGoodsData row type and CollectGoodsAdapter.
 * processingLogic wires the refresh listener and creates the adapter before requestData fills it.
 * Each history entry wraps a commodity; entries without one are dropped, and the rest become rows
 * whose date is trimmed and reformatted. A pull-to-refresh gesture runs the request again, and the
 * finally block stops the spinner and the loading view on every outcome.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.CollectGoodsAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.CollectGoodsData;
import com.sh.hardware.huntingrock.data.LookHistoryGoodsData;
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
 * 历史商品
 */

public class HistoryGoodsFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvGoods;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * The same adapter class as the collected-goods list, so history rows look identical.
     */
    private CollectGoodsAdapter adapter;

    /**
     * Shares the collected-goods layout, which supplies the swipe_target and swipe_layout ids that
     * the binding class looks up.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_goods;
    }

    /**
     * Load-more is disabled, so only the refresh gesture reloads and one request returns all
     * history entries.
     */
    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectGoodsAdapter();
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        OkHttpUtils.put().url(Conn.Service + "myController/selectHistoryCommodity")
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}").build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Shown before the request is sent and hidden only by onError or by the
                        // finally block in onResponse.
                        showLoadingView();
                    }

                    // On a network or HTTP failure, clears the progress indicators and shows the
                    // generic toast.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                        hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LookHistoryGoodsData data = GsonUtils.parseJSON(response, LookHistoryGoodsData.class);
                            if (data != null) {
                                // A "failure" flag shows the server's message and leaves the
                                // adapter unchanged. A null flag throws and ends in the catch
                                // toast.
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    List<CollectGoodsData> list = new ArrayList<>();
                                    for (int i = 0; i < data.getResult().getCommodityList().size(); i++) {
                                        // History entries nest the goods under getCommodity,
                                        // unlike the flat commodity list in the collected-goods
                                        // response.
                                        LookHistoryGoodsData.ResultBean.CommodityListBean.CommodityBean commodity =
                                                data.getResult().getCommodityList().get(i).getCommodity();
                                        // Skips entries with no commodity, so there can be fewer
                                        // rows than entries: five entries with two null
                                        // commodities give three rows.
                                        if (commodity != null) {
                                            // The date is cut before "T" and its dashes become
                                            // slashes, so YYYY-MM-DDThh:mm:ss becomes YYYY/MM/DD.
                                            // A null creatDate throws and aborts the update.
                                            list.add(new CollectGoodsData(commodity.getId(), commodity
                                                    .getSlideshow1(), commodity.getCommodityName(), commodity
                                                    .getIntroduction(), commodity.getPrice(), commodity
                                                    .getCreatDate().split("T")[0].replace("-", "/")));
                                        }
                                    }
                                    adapter.notifyDataChange(list);
                                    // The loading view on this path is hidden by the finally block
                                    // below.
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                            hideLoadingView();
                        }
                    }
                });
    }

    /**
     * Pull-down gesture handler; it fetches the full history again.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMore() {

    }
}
