/*
 * Lists the platform's recommended shops in a vertical list that reloads on pull-to-refresh or on
 * a ChooseReloadEvent. requestData posts to the server and parses the reply into
 * RequestChoosePlatformData. It turns each chosen shop into a PlatformRecommendData of shop id,
 * shop name, activity poster and title, then passes the list to the adapter. processingLogic must
 * run before any response is handled, because the callback uses adapter and swipeToLoadLayout.
 * Event bus registration lasts from the first onStart until onDestroy.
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
import com.sh.hardware.huntingrock.adapter.PlatformRecommendAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.PlatformRecommendData;
import com.sh.hardware.huntingrock.data.RequestChoosePlatformData;
import com.sh.hardware.huntingrock.event.ChooseReloadEvent;
import com.sh.hardware.huntingrock.utils.GsonUtils;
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
 * 精选-平台推荐
 */

public class ChoosePlatformFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.swipe_target)
    RecyclerView rvPlatform;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Set up in processingLogic; each successful response gives it a freshly built list.
     */
    private PlatformRecommendAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_choose_platform;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Load more is disabled and onLoadMore is empty, so the list comes from a single request
        // with no paging parameters.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvPlatform.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlatformRecommendAdapter();
        rvPlatform.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // Unlike the goods list, this request shows no loading view beforehand; only the swipe
        // layout's state is ended afterwards.
        OkHttpUtils.post()
                .url(Conn.Service + "chooseCommodityController/selectAllChooseShop")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        refreshOrLoadMoreStop(swipeToLoadLayout);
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
                            // Any exception while parsing or mapping, including a read from a null
                            // field below, is caught and shows the generic failure toast.
                            RequestChoosePlatformData requestChoosePlatformData = GsonUtils.parseJSON(response, RequestChoosePlatformData.class);
                            if (requestChoosePlatformData!=null){
                                // Only the exact flag "failure" shows the server's describe text.
                                // Any other flag is handled as success, and a null flag throws
                                // into the catch.
                                if (requestChoosePlatformData.getFlag().equals("failure")){
                                    T.showShort(context,requestChoosePlatformData.getDescribe());
                                }else {
                                    List<PlatformRecommendData> datas = new ArrayList<>();
                                    // Shops are read from result.chooseShopList, and an empty list
                                    // still reaches the adapter as an empty list.
                                    for (int i = 0; i < requestChoosePlatformData.getResult().getChooseShopList().size(); i++) {
                                        RequestChoosePlatformData.ResultBean.ChooseShopListBean chooseShop = requestChoosePlatformData.getResult().getChooseShopList().get(i);
                                        // The shop name comes from the nested shop object, while
                                        // id, poster and title come from the chooseShop entry
                                        // itself. A missing shop object throws into the catch.
                                        RequestChoosePlatformData.ResultBean.ChooseShopListBean.ShopBean shopBean = chooseShop.getShop();
                                        PlatformRecommendData data = new PlatformRecommendData(
                                                chooseShop.getShopId(),
                                                shopBean.getShopName(),
                                                chooseShop.getActivityPoster(),
                                                chooseShop.getActivityTitel()
                                        );
                                        datas.add(data);
                                    }
                                    // The list is complete before this call, so a failure in any
                                    // entry leaves the adapter without new data.
                                    adapter.notifyDataChange(datas);


                                }
                            }else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            T.showShort(context,"数据加载失败，请稍后再试");
                        }finally {
                            // Ends the swipe layout's state on every path through onResponse,
                            // including the failure flag and a null parse.
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering twice would make EventBus throw, and onStart runs again on each return to
        // the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Staying registered until onDestroy means reload events are also handled while the
        // fragment is stopped.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The event is delivered on the UI thread, so the request starts from there whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(ChooseReloadEvent event) {
        requestData();
    }
}
