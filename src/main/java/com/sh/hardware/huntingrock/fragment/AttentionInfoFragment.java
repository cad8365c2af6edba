/*
 * Shows one of two lists in a pull-to-refresh RecyclerView, chosen by the int stored in the
 * arguments under key AttentionFragment. For 36867 it loads selectAllJournalism; for any other
 * value it loads selectNewCommodityRemind for the current user. requestData reads the argument
 * into type, and the refresh gesture, the AttentionReloadEvent subscriber and (only for 36866) the
 * LoginEvent subscriber call the same loaders. Each loader turns the JSON reply into
 * AttentionInfoData items for the adapter's notifyDataChange. The fragment stays registered on
 * EventBus from onStart until onDestroy.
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
import com.sh.hardware.huntingrock.adapter.AttentionInfoAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.data.AttentionInfoData;
import com.sh.hardware.huntingrock.data.BusinessNews;
import com.sh.hardware.huntingrock.data.NewCommodityRemindData;
import com.sh.hardware.huntingrock.event.AttentionReloadEvent;
import com.sh.hardware.huntingrock.event.LoginEvent;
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
 * 关注详情(上新提醒、行业新闻公用)
 */
public class AttentionInfoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvAttention;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    private AttentionInfoAdapter adapter;
    /**
     * Stays 0 until requestData runs; before that, a LoginEvent loads nothing and an
     * AttentionReloadEvent loads the commodity list.
     */
    private int type;

    /**
     * The type travels in the arguments so that it is kept with the fragment; requestData reads it
     * back.
     */
    public static AttentionInfoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("AttentionFragment", type);
        AttentionInfoFragment fragment = new AttentionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvent event) {
        // Only the commodity request sends the user id, so only that list reloads after login.
        if (type == 36866) {
            initNewCommodity();
        }
    }

    private void initNewCommodity() {
        // The body is built by string concatenation; for example, if SPUtils.getUid() returns 42,
        // the body is {userId:"42"}.
        OkHttpUtils.put().url(Conn.Service + "attentionController/selectNewCommodityRemind")
                .requestBody("{userId:" + "\"" + SPUtils.getUid() + "\"" + "}").build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    // onAfter runs after both success and error, so the loading view and the
                    // refresh indicator stop even when onResponse returns early.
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
                            NewCommodityRemindData remindData = GsonUtils.parseJSON(response, NewCommodityRemindData.class);
                            // A null parse result or the flag "failure" leaves the adapter
                            // unchanged; an exception from a missing flag, result or list is
                            // caught and printed.
                            if (remindData == null || remindData.getFlag().equals("failure")) {
                                return;
                            }
                            List<AttentionInfoData> data = new ArrayList<>();
                            // Each CommodityListBean becomes one item with code 36866, its id,
                            // name and introduction; for example, three beans give three items.
                            for (int i = 0; i < remindData.getResult().getCommodityList().size(); i++) {
                                NewCommodityRemindData.ResultBean.CommodityListBean bean = remindData.getResult().getCommodityList().get(i);
                                data.add(new AttentionInfoData(36866, bean.getId(),
                                        bean.getCommodityName(), bean.getIntroduction()));
                            }
                            adapter.notifyDataChange(data);
                            refreshOrLoadMoreStop(swipeToLoadLayout);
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
        // onStart can run many times over the fragment's life; the check avoids registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped but still alive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        swipeToLoadLayout.setOnRefreshListener(this);
        // With load-more turned off, only pull-to-refresh triggers a reload, through onRefresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvAttention.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AttentionInfoAdapter();
        rvAttention.setAdapter(adapter);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_attention_info;
    }

    @Override
    protected void requestData() {
        Bundle bundle = getArguments();
        // Defaults to 36866 when there are no arguments, so a fragment built without newInstance
        // loads the commodity list.
        type = 36866;
        if (bundle != null) {
            type = bundle.getInt("AttentionFragment");
        }
        // Any value other than 36867 takes the commodity branch.
        if (type == 36867) {
            initBusinessNews();
        } else {
            initNewCommodity();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the initial load, reading the argument again before reloading.
        requestData();
    }

    @Override
    public void onLoadMore() {

    }

    private void initBusinessNews() {
        // Unlike the commodity request, this POST sends no body or user id, so its result does not
        // depend on login.
        OkHttpUtils.post().url(Conn.Service + "attentionController/selectAllJournalism").build()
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
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Same guard as the commodity branch: a null parse result or the
                            // failure flag returns without touching the adapter.
                            BusinessNews businessNews = GsonUtils.parseJSON(response, BusinessNews.class);
                            if (businessNews == null || businessNews.getFlag().equals("failure")) {
                                return;
                            }
                            List<AttentionInfoData> data = new ArrayList<>();
                            for (int i = 0; i < businessNews.getResult().getJournalismList().size(); i++) {
                                BusinessNews.ResultBean.JournalismListBean bean = businessNews.getResult().getJournalismList().get(i);
                                // News items carry code 36867 with an id and a title only, with no
                                // introduction.
                                data.add(new AttentionInfoData(36867,
                                        bean.getId(), bean.getTitel()));
                            }

                            adapter.notifyDataChange(data);
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // This finally stops the refresh indicator, while the commodity
                            // branch's finally hides the loading view instead; onAfter does both
                            // in each case.
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoad(AttentionReloadEvent event) {
        // Each registered instance reloads only the list that matches its own type.
        if (type == 36867) {
            initBusinessNews();
        } else {
            initNewCommodity();
        }
    }
}
