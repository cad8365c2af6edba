/*
 * Shows the featured goods as a two-column grid that reloads on pull-to-refresh or on a
 * ChooseReloadEvent. Both paths call requestData, which posts to the server and parses the reply
 * with Gson into RequestChooseGoodsListData. It then maps each result into a ChooseGoodsListData
 * row and passes the finished list to the adapter. processingLogic must run before any response is
 * handled, because the callbacks use adapter and swipeToLoadLayout. The fragment stays on the
 * event bus from its first onStart until onDestroy.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ChooseGoodsListAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.ChooseGoodsListData;
import com.sh.hardware.huntingrock.data.RequestChooseGoodsListData;
import com.sh.hardware.huntingrock.event.ChooseReloadEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精选 商品
 */

public class ChooseGoodsListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in processingLogic and given a freshly built list on each successful response.
     */
    private ChooseGoodsListAdapter adapter;
    @BindView(R.id.swipe_target)
    RecyclerView rvShop;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected int layoutId() {
        return R.layout.fragment_choose_shop_list;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // Load more is turned off and onLoadMore is empty, so the grid comes from one request that
        // carries no paging parameters.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Two spans, so the goods are laid out two per row.
        rvShop.setLayoutManager(new GridLayoutManager(context,2));
        adapter = new ChooseGoodsListAdapter();
        rvShop.setAdapter(adapter);
        rvShop.addItemDecoration(new DividerGridItemDecoration(context, R.drawable.goods_divider_bg));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the reload event both end in requestData.
        requestData();
    }

    @Override
    protected void requestData() {
        OkHttpUtils.post()
                .url(Conn.Service + "chooseCommodityController/selectAllChooseCommodity")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The loading view is shown before the request is sent and hidden in
                        // onError or in onResponse's finally block, so both outcomes hide it.
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadingView();
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                        T.showShort(context,"数据加载失败，请稍后再试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Any exception thrown while parsing or mapping, including a read from
                            // a null field below, goes to the catch and shows the generic failure
                            // toast.
                            RequestChooseGoodsListData requestChooseGoodsListData = GsonUtils.parseJSON(response, RequestChooseGoodsListData.class);
                            if (requestChooseGoodsListData!=null){
                                // Only the exact flag "failure" counts as an error and shows the
                                // server's describe text. Any other flag is treated as success,
                                // and a null flag throws into the catch.
                                if (requestChooseGoodsListData.getFlag().equals("failure")){
                                    T.showShort(context,requestChooseGoodsListData.getDescribe());
                                }else {
                                    List<ChooseGoodsListData> datas = new ArrayList<>();
                                    // An empty result gives an empty list, which is still passed
                                    // to the adapter.
                                    for (int i = 0; i < requestChooseGoodsListData.getResult().size(); i++) {
                                        RequestChooseGoodsListData.ResultBean resultBean = requestChooseGoodsListData.getResult().get(i);
                                        List<String> label = new ArrayList<>();
                                        String labelString = resultBean.getStorefront().getLabel(); // 标签
                                        // The storefront label is comma-separated: "a,b" becomes
                                        // ["a","b"] and "a" becomes ["a"].
                                        if (labelString.contains(",")) {
                                            label.addAll(Arrays.asList(labelString.split(",")));
                                        } else {
                                            label.add(labelString);
                                        }
                                        // The creation date keeps only the part before "T", with
                                        // dashes turned into slashes, so "yyyy-MM-ddTHH:mm:ss"
                                        // becomes "yyyy/MM/dd". A missing shop or storefront
                                        // object throws into the catch.
                                        ChooseGoodsListData data = new ChooseGoodsListData(
                                                resultBean.getId(),
                                                resultBean.getSlideshow1(),
                                                resultBean.getCommodityName(),
                                                resultBean.getIntroduction(),
                                                label,
                                                resultBean.getPrice(),
                                                resultBean.getCollectCommodities(),
                                                resultBean.getShop().getShopName(),
                                                resultBean.getCreatDate().split("T")[0].replace("-","/"),
                                                resultBean.getStorefront().getShopAddress()
                                        );
                                        datas.add(data);
                                    }
                                    // The whole list is built before this single call, so an entry
                                    // that throws part-way leaves the adapter untouched.
                                    adapter.notifyDataChange(datas);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                    hideLoadingView();
                                }
                            }else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            T.showShort(context,"数据加载失败，请稍后再试");
                        }finally {
                            // Runs on every path, including the failure flag and a null parse,
                            // neither of which hides the loading view or stops the layout on its
                            // own.
                            hideLoadingView();
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, and onStart runs again on each
        // return to the foreground, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop means reload events are still handled
        // while the fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, so requestData starts there whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(ChooseReloadEvent event) {
        requestData();
    }
}
