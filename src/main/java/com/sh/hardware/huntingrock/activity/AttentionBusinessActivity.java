/*
 * Lets the user pick industries to follow from the server's first-level categories, shown in a
 * two-column grid. requestData fetches the categories and pre-marks those whose names appear in
 * the "Business" list passed in the bundle. The "Where_To_Business" value sets the save path. When
 * it is 1, the choice completes profile setup through CompleteInfoHttp, and on success the app
 * restarts MainActivity with a relogin flag. Otherwise the selection is returned to the caller
 * through setResult.
 */
package com.sh.hardware.huntingrock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.AttentionBusinessAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;
import com.sh.hardware.huntingrock.data.BusinessTypeData;
import com.sh.hardware.huntingrock.data.CompleteInfoData;
import com.sh.hardware.huntingrock.http.CompleteInfoHttp;
import com.sh.hardware.huntingrock.interfaces.CompleteInfoResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 关注行业
 */

public class AttentionBusinessActivity extends BaseToolbarActivity implements CompleteInfoResultListener {

    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;

    private AttentionBusinessAdapter adapter;
    private CompleteInfoHttp http;
    /**
     * Value 1 means profile-completion mode; any other value means edit-and-return mode. It sets
     * both the toolbar label and the action in save.
     */
    private int type;

    @Override
    public int layoutID() {
        return R.layout.activity_attention_business;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("关注行业");
        type = getBundle().getInt("Where_To_Business");
        setToolBarRight(type == 1 ? "完成" : "保存");
        rvBusiness.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new AttentionBusinessAdapter();
        rvBusiness.setAdapter(adapter);
        http = new CompleteInfoHttp(this, this);
    }

    @Override
    protected void requestData() {
        OkHttpUtils
                .post()
                .url(Conn.Service + "myController/selectAllFirstClassfy")
                .build()
                .execute(new StringCallback() {
                    // The loading view shown here is hidden on every later path: in onError, in
                    // the success branch, and in finally.
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);

                        showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BusinessTypeData data = GsonUtils.parseJSON(response, BusinessTypeData.class);
                            if (data != null) {
                                // Only "failure" is an error, and the server's describe text is
                                // shown as the message; any other flag is parsed as the category
                                // list.
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    List<AttentionBusinessData> businesses = new ArrayList<>();
                                    for (int i = 0; i < data.getResult().getFirstClassfy().size(); i++) {
                                        BusinessTypeData.ResultBean.FirstClassfyBean bean = data.getResult().getFirstClassfy().get(i);
                                        businesses.add(new AttentionBusinessData(bean.getId(), bean.getClassfyName()));
                                    }
                                    // Saved choices are matched to categories by name, not id. For
                                    // example, select ["Tools"] marks the category named "Tools".
                                    // If "Business" is missing, select is null, the loop throws,
                                    // the exception is only printed, and the grid stays empty.
                                    List<String> select = (List<String>) getBundle().getSerializable("Business");
                                    for (int i = 0; i < businesses.size(); i++) {
                                        // Every saved name is checked against each category, so
                                        // duplicate names only set the same flag again.
                                        for (int j = 0; j < select.size(); j++) {
                                            if (select.get(j).equals(businesses.get(i).getName())) {
                                                businesses.get(i).setChoose(true);
                                            }
                                        }
                                    }
                                    adapter.notifyDataChange(businesses);
                                    hideLoadingView();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            hideLoadingView();
                        }
                    }
                });
    }

    @OnClick(R.id.fl_toolbar_right)
    void save() {
        if (type == 1) {
            // In this mode the caller must pass "CompleteData". The chosen industries are added to
            // it before the profile is submitted.
            CompleteInfoData data = (CompleteInfoData) getBundle().getSerializable("CompleteData");
            data.setIndustry(adapter.getChoose());
            http.completeInfo(data);
        } else {
            Bundle bundle = new Bundle();
            // The selection goes back under the same "Business" key this screen reads, so the
            // caller can pass it in again next time.
            bundle.putSerializable("Business", (Serializable) adapter.getSelect());
            setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
            finish();
        }
    }

    @Override
    public void completeInfoSuccess() {
        Bundle bundle = new Bundle();
        // MainActivity receives the "ReLogin" marker after the profile is completed.
        bundle.putString("ReLogin", "ReLogin");
        startActivity(MainActivity.class, bundle);
    }
}
