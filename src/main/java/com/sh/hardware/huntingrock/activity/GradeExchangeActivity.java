/*
 * Lists the user's point history. processingLogic() attaches a vertical list with a GradeAdapter,
 * and requestData() starts GradeHistoryAsy with this activity as its listener. The listener
 * callbacks show the loading view at the start and hide it at the end, show a toast with the
 * message on failure, and on success hand the list to the adapter and show tv_empty when the list
 * is empty.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.GradeAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.conn.GradeHistoryAsy;
import com.sh.hardware.huntingrock.data.GradeData;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.T;

import java.util.List;

/**
 * 积分明细：每一次获得、使用积分的记录
 */
public class GradeExchangeActivity extends BaseToolbarActivity implements OnRequestHttpListener<List<GradeData>> {
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in processingLogic(); onRequestSuccess() relies on it already being set.
     */
    private GradeAdapter adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_grade_exchange;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("积分明细");
        rvGrade.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GradeAdapter();
        rvGrade.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        GradeHistoryAsy.gradeHistory(this);
    }

    @Override
    public void onRequestStart() {
        showLoadingView();
    }

    @Override
    public void onRequestFail(String msg) {
        // On failure only the message is shown; the list and the empty view keep their earlier
        // state.
        T.showShort(context, msg);
    }

    @Override
    public void onRequestSuccess(int code, List<GradeData> data) {
        adapter.notifyDataChange(data);
        // An empty result still reaches the adapter, so old rows are replaced, and the empty hint
        // appears only in that case.
        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestEnd() {
        hideLoadingView();
    }
}
