/*
 * Shows the company name and email on the About Us screen. requestData posts to the selectRegard
 * endpoint through OkHttpUtils, and the callback drives a loading view around the request.
 * Successful replies are parsed with Gson into AboutUsData and written into the two bound text
 * views. Failures show a short toast and leave the views unchanged.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AboutUsData;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseToolbarActivity {

    /**
     * Filled in by AboutUsActivity_ViewBinding from the activity layout; null after unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    @Override
    public int layoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.about_us));
    }

    @Override
    protected void requestData() {
        // The post carries no parameters, so the server returns the same record for every user.
        OkHttpUtils
                .post()
                .url(Conn.Service + "myController/selectRegard")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);

                        showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后重试");
                    }

                    @Override
                    public void onAfter(int id) {
                        // Runs after the request finishes, so the loading view is hidden even when
                        // onResponse never runs.
                        super.onAfter(id);

                        hideLoadingView();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // A parse error or a null flag or result throws here and is only printed,
                        // so the text views keep their layout text.
                        try {
                            AboutUsData data = GsonUtils.parseJSON(response, AboutUsData.class);
                            if (data != null) {
                                // Only the exact string "failure" counts as an error; any other
                                // flag, including an unexpected one, is treated as success.
                                if (data.getFlag().equals("failure")) {
                                    T.showShort(context, "数据加载失败，请稍后重试");
                                } else {
                                    tvName.setText("公司名称：" + data.getResult().getName());
                                    tvEmail.setText("邮箱：" + data.getResult().getEmail());

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Hides the loading view on every outcome of parsing, including the
                            // silent exception path.
                            hideLoadingView();
                        }

                    }
                });
    }
}
