/*
 * Shows a pull-to-refresh list of recommended entries fetched with a POST to the
 * homePageController/forYouSelect endpoint. processingLogic sets up the toolbar title, makes this
 * activity the swipe layout's refresh listener, turns off load-more and attaches a vertical list
 * with a ForYouSelectAdapter. requestData builds the list, and onRefresh simply reruns it. Each
 * JSON response is parsed into ForYouSelect, and every entry becomes a ForYouSelectData that is
 * passed to the adapter.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ForYouSelectAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.ForYouSelect;
import com.sh.hardware.huntingrock.data.ForYouSelectData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ForYouSelectActivity extends BaseToolbarActivity implements OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvSelect;//专享选择

    /**
     * Holds the list rows; onResponse calls notifyDataChange on it, so it must be assigned before
     * any response is handled.
     */
    private ForYouSelectAdapter adapter;

    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        //设置头部信息
        setToolBarTitle(getString(R.string.for_yout_choose));
        //下拉刷新监听
        swipeToLoadLayout.setOnRefreshListener(this);
        //设置禁止加载更多
        swipeToLoadLayout.setLoadMoreEnabled(false);
        //初始化列表
        rvSelect.setLayoutManager(new LinearLayoutManager(context));
        // Created here rather than per request, so each refresh reuses the same adapter instance.
        adapter = new ForYouSelectAdapter();
        rvSelect.setAdapter(adapter);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_for_you_select;
    }

    @Override
    protected void requestData() {
        // Sends no form parameters; the endpoint alone selects the data.
        OkHttpUtils.post()
                .url(Conn.Service + "homePageController/forYouSelect")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Shown before every request, including ones started by a pull-to-refresh.
                        showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // Ends the swipe layout's refresh state once the request has finished,
                        // whether it failed or succeeded.
                        refreshOrLoadMoreStop(swipeToLoadLayout);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            //解析json
                            ForYouSelect select = GsonUtils.parseJSON(response, ForYouSelect.class);
                            if (select != null) {
                                // A "failure" flag means the server answered but rejected the
                                // request, so its describe text is shown instead of filling the
                                // list.
                                if (select.getFlag().equals("failure")) {
                                    T.showShort(context, select.getDescribe());
                                } else {
                                    List<ForYouSelectData> list = new ArrayList<>();
                                    for (int i = 0; i < select.getResult().getForYouSelectList().size(); i++) {
                                        ForYouSelect.ResultBean.ForYouSelectListBean bean = select.getResult().getForYouSelectList().get(i);
                                        // Entries whose activityType is "商家" are shops and take
                                        // their shopId with type code 2. Any other value, for
                                        // example a commodity entry, takes commodityId with type
                                        // code 1.
                                        boolean isShop = bean.getActivityType().equals("商家");
                                        ForYouSelectData data = new ForYouSelectData(isShop ? bean.getShopId() : bean.getCommodityId(),
                                                bean.getActivityPoster(), bean.getActivityTitle(), bean.getActivityDetails(),isShop ? 2 : 1);
                                        list.add(data);
                                    }

                                    // The list is rebuilt from scratch on each response and handed
                                    // to the adapter in one call.
                                    adapter.notifyDataChange(list);
                                    hideLoadingView();
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后再试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } finally {
                            // Runs on every path out of onResponse, so the loading view is hidden
                            // even after a parse error or a "failure" flag.
                            hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        requestData();
    }
}
