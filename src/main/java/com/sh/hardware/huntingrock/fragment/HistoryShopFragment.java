/*
 * Shows the user's shop browsing history in a pull-to-refresh list. processingLogic wires the
 * swipe layout and a CollectShopAdapter, and requestData sends the stored user id to the history
 * endpoint as a PUT body. The response is parsed into LookHistoryShopData, flattened into
 * CollectShopData rows and handed to the adapter in one go. Pull-to-refresh re-runs requestData,
 * and load-more is switched off, so the whole history arrives in a single response.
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
import com.sh.hardware.huntingrock.adapter.CollectShopAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.CollectShopData;
import com.sh.hardware.huntingrock.data.LookHistoryShopData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class HistoryShopFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvShop;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Used inside onResponse, so it is only valid once processingLogic has created it; each
     * successful response replaces its rows wholesale.
     */
    private CollectShopAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_shop;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        // With load-more disabled the empty onLoadMore below has nothing to do, and
        // pull-to-refresh is the only way to reload.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        rvShop.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectShopAdapter();
        rvShop.setAdapter(adapter);
    }

    @Override
    protected void requestData() {

        String url = Conn.Service + "myController/selectHistoryShop";
        // Hand-built body with an unquoted key: a uid of 42 produces {userId:"42"}.
        String content = "{userId:\"" + SPUtils.getUid() + "\"}";
        OkHttpUtils.put().url(url).requestBody(content).build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures also stop the refresh indicator, so the header does not stay in
                // its refreshing state.
                refreshOrLoadMoreStop(swipeToLoadLayout);
                T.showShort(context, "数据加载失败，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LookHistoryShopData collectData = GsonUtils.parseJSON(response, LookHistoryShopData.class);
                    if (collectData != null) {
                        String flag = collectData.getFlag();
                        // The server's describe text is shown for "failure"; a null flag throws
                        // here and ends in the catch block's generic load-failure toast.
                        if (flag.equals("failure")) {
                            T.showShort(context, collectData.getDescribe());
                        } else {
                            List<CollectShopData> datas = new ArrayList<>();
                            // Each history entry becomes one row, but entries without a shop
                            // object are skipped, so the list can be shorter than getShopList().
                            for (int i = 0; i < collectData.getResult().getShopList().size(); i++) {
                                LookHistoryShopData.ResultBean.ShopListBean shopListData = collectData.getResult().getShopList().get(i);
                                LookHistoryShopData.ResultBean.ShopListBean.ShopBean shopData = shopListData.getShop();
                                if (shopData != null) {
                                    LookHistoryShopData.ResultBean.ShopListBean.ShopBean.StorefrontBean storefrontData = shopData.getStorefront();
                                    // The creation timestamp keeps only the part before "T" with
                                    // hyphens turned into slashes, so a value in
                                    // yyyy-MM-ddTHH:mm:ss form shows as yyyy/MM/dd.
                                    CollectShopData data = new CollectShopData(storefrontData.getShopId(),
                                            storefrontData.getLogo(),
                                            shopData.getShopName(),
                                            storefrontData.getMainProduct(),
                                            storefrontData.getShopAddress(),
                                            shopListData.getCreatDate().split("T")[0].replace("-", "/"));
                                    datas.add(data);
                                }
                            }
                            // The complete list goes to the adapter at once; an empty history
                            // gives an empty list here rather than an error.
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
                    // Runs after success, a server "failure", a null parse result and exceptions
                    // alike, so the refresh indicator is stopped on every response path.
                    refreshOrLoadMoreStop(swipeToLoadLayout);
                }

            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Refreshing simply repeats the full request; there is no paging state to reset.
        requestData();
    }
}
