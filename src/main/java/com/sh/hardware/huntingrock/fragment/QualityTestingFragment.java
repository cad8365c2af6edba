/*
 * Shows a paged list of quality tests fetched from the server, with pull-to-refresh and load-more.
 * processingLogic sets up the RecyclerView and an empty shared list that the adapter displays.
 * lazyLoad, onRefresh and onLoadMore all go through getData, which sends pageSize and currentPage
 * as JSON in a PUT request. A response for page 1 replaces the list, later pages are appended, and
 * currentPage moves to the server's next page. processingLogic must run before any load, since
 * getData uses the list and adapter it creates.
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
import com.sh.hardware.huntingrock.adapter.QualityTestingAdapter;
import com.sh.hardware.huntingrock.base.BaseLazyLoadFragment;
import com.sh.hardware.huntingrock.data.QualityTestingData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class QualityTestingFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.swipe_target)
    RecyclerView rvList;
    @BindView(R.id.swipe_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    private QualityTestingAdapter mAdapter;
    /**
     * Rows of every loaded page in order; the adapter is handed this same list on each change.
     */
    private List<QualityTestingData.ResultBean.QualityTestingBean> mlistData;
    private int pageSize=10;
    /**
     * Page to request next, starting at 1. It is set from the server's nextPage after each
     * success, and reset to 1 by a refresh or when the last page arrives.
     */
    private int currentPage=1;

    @Override
    protected int layoutId() {
        return R.layout.fragment_quality_testing;
    }


    @Override
    protected void processingLogic() {
        mlistData=new ArrayList<>();
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setNestedScrollingEnabled(false);
        mAdapter = new QualityTestingAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.notifyDataChange(mlistData);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData() {
        // The body is built by string concatenation; for example, pageSize 10 and currentPage 2
        // give {"pageSize":10,"currentPage":2}.
        OkHttpUtils.put().url(Conn.Service + "homePageController/selectAllQualityTest").requestBody("{\"pageSize\":"+pageSize+",\"currentPage\":"+currentPage+"}").build().execute(new StringCallback() {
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
                T.showShort(context, "数据加载失败，请稍后再试");
                // Stops the refresh or load-more spinner so the user can retry; currentPage is
                // unchanged, so a retry asks for the same page.
                refreshOrLoadMoreStop(swipeToLoadLayout);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    QualityTestingData data = GsonUtils.parseJSON(response, QualityTestingData.class);
                    if (data != null){
                        if (data.flag.equals("failure")){
                            T.showShort(context,data.describe);
                        }
                        else {
                            QualityTestingData.ResultBean result = data.result;
                            // Page 1 means a first load or a refresh, so old rows are dropped
                            // before adding; for any other page the rows are appended.
                            if (currentPage==1){
                                mlistData.clear();
                            }
                            mlistData.addAll(result.list);
                            mAdapter.notifyDataChange(mlistData);
                            // a next page of 0 means the last page was reached: no more to load until a refresh
                            if (data.result.page.nextPage==0){
                                currentPage=1;
                                swipeToLoadLayout.setLoadMoreEnabled(false);
                            }
                            else {
                                currentPage=data.result.page.nextPage;
                            }
                        }
                    }
                    else {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    refreshOrLoadMoreStop(swipeToLoadLayout);
                    hideLoadingView();
                }
            }
        });

    }

    @Override
    public void onLoadMore() {
        getData();

    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 and re-enabling load-more undoes the state left behind when the
        // last page was reached.
        currentPage=1;
        swipeToLoadLayout.setLoadMoreEnabled(true);
        getData();

    }
}
