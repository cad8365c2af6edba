/*
 * Lists purchase requests fetched from the server for the stored user id and shows them through
 * AskToBuyAdapter. lazyLoad does the fetch and maps each server entry into an AskToBuyData flagged
 * as a shop item. The fetch reruns on pull-to-refresh, on an AskBuyReloadEvent while isUserLook is
 * set, and on every LoginEvent. The fragment registers on the event bus in onStart and unregisters
 * in onDetach.
 */
package com.sh.hardware.huntingrock.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.AskToBuyAdapter;
import com.sh.hardware.huntingrock.base.BaseLazyLoadFragment;
import com.sh.hardware.huntingrock.data.AskBuyList;
import com.sh.hardware.huntingrock.data.AskToBuyData;
import com.sh.hardware.huntingrock.event.AskBuyReloadEvent;
import com.sh.hardware.huntingrock.event.LoginEvent;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAskBuyFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvAskBuy;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    private AskToBuyAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_shop_ask_buy;
    }

    @Override
    protected void processingLogic() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only a refresh listener is set and load-more is disabled, so this list loads in a single
        // request.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvAskBuy.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AskToBuyAdapter();
        rvAskBuy.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The body is built by hand around the stored uid; for example, a uid of 42 gives
        // {userId:"42"}.
        OkHttpUtils.put().url(Conn.Service + "askBuyController/selectShopAskBuy").requestBody("{userId:\"" + SPUtils.getUid() + "\"}").build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoadingView();
                // onAfter stops the spinner whether the request succeeded or failed.
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AskBuyList askBuyList = GsonUtils.parseJSON(response, AskBuyList.class);
                    // A null parse result or a failure flag leaves the rows already on screen
                    // unchanged.
                    if (askBuyList != null && !askBuyList.getFlag().equals("failure")) {
                        List<AskToBuyData> list = new ArrayList<>();
                        for (int i = 0; i < askBuyList.getResult().getAskBuyList().size(); i++) {

                            AskBuyList.ResultBean.AskBuyListBean listBean = askBuyList.getResult().getAskBuyList().get(i);
                            // The period date is cut at "T" and its dashes become slashes, so
                            // yyyy-MM-ddThh:mm:ss becomes yyyy/MM/dd; the last two arguments are
                            // fixed values.
                            AskToBuyData askToBuyData=new AskToBuyData(listBean.getId(),listBean.getNavigation(), listBean.getName(), listBean.getMarque(),
                                    listBean.getPhone(),listBean.getAskNum(),listBean.getPeriodDate().split("T")[0].replace("-","/"),listBean.getAskDescribe()
                                    ,"",0);
                            askToBuyData.setShop(true);
                            list.add(askToBuyData);
                        }
                        adapter.notifyDataChange(list);
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoadingView();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops repeated onStart calls from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        // Unregistering in onDetach rather than onStop means events still arrive while the
        // fragment is stopped but attached.
        super.onDetach();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(AskBuyReloadEvent event) {
        // The reload happens only while isUserLook is set; otherwise the event is dropped, not
        // queued.
        if (isUserLook){
            lazyLoad();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(LoginEvent event) {
        // A login reloads regardless of isUserLook, so the list is fetched again with the uid
        // stored at that point.
        lazyLoad();
    }

    @Override
    public void onLoadMore() {
        List<AskToBuyData> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new AskToBuyData("", "五金工具", "千斤顶", "HJG_350", "13000000000", "6", "2018/4/26", "需要高强度的铝合金制的千斤顶，需求量大，希望有人接单，高价格购买！", "", 0));
        }
        adapter.notifyDataChange(list, true);
        refreshOrLoadMoreStop(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        // A refresh reruns the full fetch; the spinner is stopped in the callback's onAfter.
        lazyLoad();

    }
}
