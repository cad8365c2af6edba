/*
 * Collects feedback text, a contact name and a mobile number, and sends them to the server as a
 * JSON PUT request when the commit button is pressed. The fields are checked in order, and the
 * first one that fails stops the send. The loading view is shown while the request runs. A reply
 * whose flag is not "failure" shows the server's describe text and closes the screen. Every other
 * outcome reports a generic error and keeps the input for another try.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.FeedBackData;
import com.sh.hardware.huntingrock.data.FeekBack;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class HelpFeedbackActivity extends BaseToolbarActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    public int layoutID() {
        return R.layout.activity_help_feedback;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.help_feedback));
    }

    /**
     * Nothing is fetched for this screen; it only sends data.
     */
    @Override
    protected void requestData() {

    }

    @OnClick(R.id.btn_commit)
    void commit() {
        // Each field is trimmed before it is checked, so input made only of spaces counts as
        // empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            T.showShort(context, "请输入意见反馈");
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            T.showShort(context, "请输入联系人");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The contact number must pass RegularUtils.isMobileNO; unlike the two fields above, it is
        // not tested separately for emptiness.
        if (!RegularUtils.isMobileNO(phone)) {
            T.showShort(context, "请输入正确的手机号");
            return;
        }
        // The request body carries the user id stored in SPUtils alongside the three trimmed
        // fields, serialized by Gson.
        String json = new Gson().toJson(new FeekBack(SPUtils.getUid(), name, phone, content));
        OkHttpUtils.put().url(Conn.Service + "myController/insertFeedback").requestBody(json).build().execute(new StringCallback() {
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
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FeedBackData feedBackData = GsonUtils.parseJSON(response, FeedBackData.class);
                    if (feedBackData != null) {
                        // Only the literal flag "failure" counts as an error; any other flag is
                        // treated as success. A null flag throws here and lands in the catch
                        // block.
                        if (feedBackData.getFlag().equals("failure")) {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        } else {
                            T.showShort(context, feedBackData.getDescribe());
                            finish();
                        }
                    } else {
                        // A reply that parses to null gets the same generic message as a failure.
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "数据加载失败，请稍后再试");
                } finally {
                    hideLoadingView();
                }
            }
        });
    }

}
