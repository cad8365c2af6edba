/*
 * Sends the completed profile to the server. completeInfo PUTs the Gson form of CompleteInfoData
 * and calls listener.completeInfoSuccess() when the reply's flag is not "failure". The host
 * activity's loading view covers the call from onBefore to onAfter. A network error, a failure
 * flag or a null parse result each end in a toast, not a listener call.
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.CompleteInfoData;
import com.sh.hardware.huntingrock.data.RegisterData;
import com.sh.hardware.huntingrock.interfaces.CompleteInfoRequestListener;
import com.sh.hardware.huntingrock.interfaces.CompleteInfoResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public class CompleteInfoHttp extends BaseHttp<CompleteInfoResultListener> implements CompleteInfoRequestListener {
    public CompleteInfoHttp(BaseActivity context, CompleteInfoResultListener listener) {
        super(context, listener);
    }

    @Override
    public void completeInfo(CompleteInfoData data) {
        OkHttpUtils
                .put()
                .url(Conn.Service + "loginController/completeInformation")
                .requestBody(new Gson().toJson(data))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors never reach the listener; the user sees a generic toast
                        // instead.
                        T.showShort(context,"数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // There is no try block, so an exception while parsing, or a null flag, is
                        // not caught in this method.
                        RegisterData registerData = GsonUtils.parseJSON(response, RegisterData.class);
                        if (registerData!=null){
                            if (registerData.getFlag().equals("failure")){
                                T.showShort(context,registerData.getDescribe());
                            }else {
                                listener.completeInfoSuccess();
                            }
                        }else {
                            T.showShort(context,"数据加载失败，请稍后再试");
                        }
                    }
                });
    }
}
