/*
 * Lists the shops that the collected-shop endpoint returns for the user id held in SPUtils, shown
 * as a pull-to-refresh RecyclerView. processingLogic must run first because it creates the adapter
 * that requestData fills. Each response is parsed, and every shop entry becomes a CollectShopData
 * row. That row mixes the shop's own id, name and date with the logo and main product of its
 * nested storefront. Pull gestures and CollectEvent posts on the EventBus both call requestData
 * again, and every outcome stops the spinner and the loading view.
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
import com.sh.hardware.huntingrock.data.LookCollectShopData;
import com.sh.hardware.huntingrock.event.CollectEvent;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏商家
 */

public class CollectShopFragment extends BaseFragment implements OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvShop;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Created in processingLogic and refilled on each successful response.
     */
    private CollectShopAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_shop;
    }

    /**
     * Only refresh is enabled, so onLoadMore is never fired by the layout and one request supplies
     * every shop.
     */
    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvShop.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectShopAdapter();
        rvShop.setAdapter(adapter);
    }

    /**
     * Sends the stored user id in the PUT body. The callbacks below all run after the request
     * returns, not inside this method.
     */
    @Override
    protected void requestData() {
        OkHttpUtils.put().url(Conn.Service + "myController/selectCollectShopByUserId")
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}").build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // Shows the loading view before sending, for both gesture and event
                        // reloads.
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    // On a network or HTTP failure, shows the toast and clears both progress
                    // indicators.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                        hideLoadingView();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A null parse result leads to the generic toast in the else branch.
                            LookCollectShopData data = GsonUtils.parseJSON(response, LookCollectShopData.class);
                            if (data != null) {
                                // With a "failure" flag, only the server's describe text is shown
                                // and the list stays unchanged.
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    List<CollectShopData> list = new ArrayList<>();
                                    // Builds one row per shop entry. Any exception inside the loop
                                    // skips the adapter update entirely.
                                    for (int i = 0; i < data.getResult().getShopList().size(); i++) {
                                        LookCollectShopData.ResultBean.ShopListBean bean = data
                                                .getResult().getShopList().get(i);
                                        // Logo and main product come from this nested object, so
                                        // an entry without a storefront throws and ends in the
                                        // catch toast.
                                        LookCollectShopData.ResultBean.ShopListBean.StorefrontBean storefront = bean
                                                .getStorefront();
                                        // Trims creatDate to the part before "T" and swaps dashes
                                        // for slashes, so YYYY-MM-DDThh:mm:ss becomes YYYY/MM/DD.
                                        list.add(new CollectShopData(bean.getId(), storefront.getLogo(), bean
                                                .getShopName(), storefront.getMainProduct(),bean.getCreatDate().split
                                                ("T")[0].replace("-", "/")));
                                    }
                                    adapter.notifyDataChange(list);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                    hideLoadingView();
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
     * Pull-down gesture handler; it reloads the whole list.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * The check stops a repeated onStart from registering the same subscriber twice, which
     * EventBus rejects.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Registration lasts until onDestroy, so a CollectEvent still reloads the list while the
     * fragment is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so the request setup and the toasts happen there no matter which
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CollectEvent event) {
        requestData();
    }

}
