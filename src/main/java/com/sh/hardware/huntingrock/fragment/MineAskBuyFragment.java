/*
 * Lists the current user's ask-to-buy posts in a pull-to-refresh RecyclerView. processingLogic
 * wires the layout and an AskToBuyAdapter. lazyLoad sends one PUT carrying the stored user id,
 * turns each returned bean into an AskToBuyData and hands the whole list to the adapter. The same
 * lazyLoad runs on pull-to-refresh and on three EventBus events, which this fragment receives from
 * onStart until onDetach.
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
import com.sh.hardware.huntingrock.event.UpdatePublishEvent;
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

public class MineAskBuyFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvAskBuy;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    private AskToBuyAdapter adapter;

    /**
     * A published-post update reloads the list unconditionally, with no check on isUserLook.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPublish(UpdatePublishEvent event) {
        lazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(LoginEvent event) {
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment returns to the foreground, so the isRegistered
        // guard prevents a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void processingLogic() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active; load-more is switched off and no load-more listener is
        // set, so the whole list arrives in one response.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvAskBuy.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AskToBuyAdapter();
        rvAskBuy.setAdapter(adapter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering in onDetach rather than in onStop keeps events arriving while the fragment
        // is stopped but still attached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void lazyLoad() {
        OkHttpUtils.put()
                   .url(Conn.Service + "askBuyController/selectAskBuyByUserId")
                   .requestBody("{userId:\"" + SPUtils.getUid() + "\"}")
                   .build()
                   .execute(new StringCallback() {
                       @Override
                       public void onBefore(Request request, int id) {
                           super.onBefore(request, id);
                           showLoadingView();
                       }

                       // onAfter runs after both success and error, so the loading view and the
                       // refresh spinner are stopped on either path; onResponse repeats these
                       // calls.
                       @Override
                       public void onAfter(int id) {
                           super.onAfter(id);
                           hideLoadingView();
                           refreshOrLoadMoreStop(swipeToLoadLayout);
                       }

                       @Override
                       public void onError(Call call, Exception e, int id) {
                           T.showShort(context, "数据加载失败，请稍后再试");
                       }

                       @Override
                       public void onResponse(String response, int id) {
                           try {
                               AskBuyList list = GsonUtils
                                       .parseJSON(response, AskBuyList.class);
                               // Any flag other than the exact string failure counts as success; a
                               // null flag or a null result throws, the catch below absorbs it,
                               // and the adapter keeps its old contents.
                               if (list != null && !list.getFlag().equals("failure")) {
                                   List<AskToBuyData> askBuyDataList = new ArrayList<AskToBuyData>();
                                   AskToBuyData data;
                                   for (int i = 0; i < list.getResult().getAskBuyList().size(); i++) {
                                       AskBuyList.ResultBean.AskBuyListBean bean = list.getResult().getAskBuyList().get(i);
                                       data = new AskToBuyData(
                                               bean.getId(),
                                               bean.getNavigation(),
                                               bean.getName(),
                                               bean.getMarque(),
                                               bean.getPhone(),
                                               bean.getAskNum(),
                                               bean.getPeriodDate().split("T")[0].replace("-", "/"),
                                               bean.getAskDescribe(),
                                               bean.getImages(),
                                               bean.getOem());
                                       askBuyDataList.add(data);
                                   }

                                   adapter.notifyDataChange(askBuyDataList);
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
    protected int layoutId() {
        return R.layout.fragment_mine_ask_buy;
    }

    @Override
    public void onRefresh() {
        lazyLoad();
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(AskBuyReloadEvent event) {
        // isUserLook comes from the base class; while it is false this event is ignored and the
        // list stays as last loaded.
        if (isUserLook) {
            lazyLoad();
        }
    }
}
