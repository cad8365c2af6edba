/*
 * Shows the current user's own purchase requests in a pull-to-refresh list and lets the user edit
 * or delete each one. requestData sends the user id in a PUT, turns every returned entry into a
 * MinePublishData and hands the list to MinePublishAdapter, which calls back onEdit and onDelete.
 * Deletion takes two steps: onDelete stores the row's position and id in fields and opens a
 * confirm popup, and that popup's listener then calls delete(), which reads those fields. Any
 * UpdatePublishEvent posted on EventBus reloads the list; the subscription starts in onStart and
 * ends only in onDestroy.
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
import com.sh.hardware.huntingrock.adapter.MinePublishAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AskBuyList;
import com.sh.hardware.huntingrock.data.MinePublishData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.event.UpdatePublishEvent;
import com.sh.hardware.huntingrock.interfaces.DeletePublishListener;
import com.sh.hardware.huntingrock.interfaces.OnMinePublishListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.DeletePublishPopView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePublishActivity extends BaseToolbarActivity implements OnRefreshListener, OnLoadMoreListener, OnMinePublishListener, DeletePublishListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvPublish;

    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    private MinePublishAdapter adapter;
    private DeletePublishPopView deletePublishPopView;
    /**
     * Server id of the post waiting for delete confirmation; written by onDelete and sent by
     * delete().
     */
    private String id;
    /**
     * Adapter position of that same post, removed locally once the server accepts the deletion.
     */
    private int position;

    @Override
    public int layoutID() {
        return R.layout.activity_mine_publish;
    }

    @Override
    public void onRefresh() {
        // A pull-down refetches the whole list; there is no paging on this screen.
        requestData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onEdit(MinePublishData publishData) {
        // The selected post travels as a Serializable under "Publish_Data" with an edit title, so
        // PublishActivity is reused to edit instead of to create.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Publish_Data", publishData);
        bundle.putString("TITLE","修改发布");
        ((BaseActivity) context).startActivity(PublishActivity.class, bundle);
    }

    @Override
    public void onDelete(int position, String id) {
        // Both values are kept until the user confirms in the popup; a second onDelete before
        // confirming overwrites them, so only the latest choice is deleted.
        this.position = position;
        this.id = id;
        deletePublishPopView.show(rvPublish);

    }

    /**
     * Runs on the main thread whenever an UpdatePublishEvent is posted, reloading the list so it
     * matches the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPublish(UpdatePublishEvent message) {
        requestData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen comes back to the front, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeping the registration through onStop lets events posted while another screen is in
        // front still refresh this list.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.mine_publish));

        deletePublishPopView = new DeletePublishPopView(context);
        deletePublishPopView.setDeletePublishListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is active; the adapter is never asked to append pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rvPublish.setLayoutManager(new LinearLayoutManager(context));

        adapter = new MinePublishAdapter();
        adapter.setOnMinePublishListener(this);
        rvPublish.setAdapter(adapter);

    }

    @Override
    protected void requestData() {
        // The body is built by hand with an unquoted key and the uid between quotes, so a uid of
        // 42 is sent as {userId:"42"}.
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

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stopping the refresh here keeps the spinner from staying on after a
                        // network error.
                        T.showShort(context,"数据加载失败，请稍后再试");
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            AskBuyList askBuyList = GsonUtils.parseJSON(response, AskBuyList.class);
                            if (askBuyList != null) {
                                // The flag "failure" shows the server's describe text; any other
                                // flag value is treated as success.
                                if (askBuyList.getFlag().equals("failure")) {
                                    T.showShort(context, askBuyList.getDescribe());
                                } else {
                                    List<MinePublishData> data = new ArrayList<>();
                                    for (int i = 0; i < askBuyList.getResult().getAskBuyList().size(); i++) {
                                        AskBuyList.ResultBean.AskBuyListBean askBuyListBean = askBuyList.getResult().getAskBuyList().get(i);
                                        // The period date is cut at "T" and its dashes turned into
                                        // slashes, so yyyy-MM-ddTHH:mm:ss becomes yyyy/MM/dd; a
                                        // value with no "T" passes through whole apart from the
                                        // dash swap.
                                        data.add(new MinePublishData(askBuyListBean.getId(),
                                                askBuyListBean.getName(),
                                                askBuyListBean.getNavigation(),
                                                askBuyListBean.getPeriodDate().split("T")[0].replace("-", "/"),
                                                askBuyListBean.getAskDescribe(),
                                                askBuyListBean.getPhone(),
                                                askBuyListBean.getCreatDate(),
                                                askBuyListBean.getAskNum(),
                                                askBuyListBean.getMarque(),
                                                askBuyListBean.getImages(),
                                                askBuyListBean.getOem()
                                        ));
                                    }

                                    adapter.notifyDataChange(data);
                                    refreshOrLoadMoreStop(swipeToLoadLayout);
                                }

                            } else {
                                T.showShort(context,"数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block ends the loading view and the refresh animation on
                            // every path, including the failure-flag and null branches that do not
                            // stop it themselves.
                            hideLoadingView();
                            refreshOrLoadMoreStop(swipeToLoadLayout);
                        }

                    }
                });
    }

    @Override
    public void delete() {
        // Called by the popup after the user confirms; it uses the id stored by the last onDelete.
        OkHttpUtils.put()
                .url(Conn.Service + "myController/delectAskbuy")
                .requestBody("{askbuyId:\"" + id + "\"}")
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
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No refresh stop is needed here because deletion does not start the swipe
                        // animation.
                        T.showShort(context,"数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData ruleData = GsonUtils.parseJSON(response, RuleData.class);
                        if (ruleData != null) {
                            if (ruleData.getFlag().equals("failure")) {
                                T.showShort(context, ruleData.getDescribe());
                            } else {

                                // The row is removed locally at the stored position instead of
                                // reloading the list, and then the server's message is shown.
                                adapter.deletePublish(position);
                                T.showShort(context, ruleData.getDescribe());
                            }
                        } else {
                            T.showShort(context,"数据加载失败，请稍后再试");
                        }
                    }
                });
    }
}
