/*
 * Sends and loads the current user's dealer join record and uploads its images, reporting each
 * outcome to a JoinInfoResultListener. join and editJoin serialize a JoinInfoData with Gson and
 * PUT it to the add or update endpoint, getJoinInfo PUTs the stored user id to fetch the saved
 * record, and the two upload methods POST local files as multipart form parts. Every call shows
 * the loading view before the request and hides it on each error and reply path handled below, and
 * failure replies pass the server's describe text to T.showShort. The join, edit and fetch calls
 * treat a "failure" flag as an error and anything else as success, while the uploads require the
 * flag to be exactly "success".
 */
package com.sh.hardware.huntingrock.http;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.data.JoinInfoData;
import com.sh.hardware.huntingrock.data.LookJoinInfoData;
import com.sh.hardware.huntingrock.data.RuleData;
import com.sh.hardware.huntingrock.data.UpLoadMultipleData;
import com.sh.hardware.huntingrock.data.UploadImgJson;
import com.sh.hardware.huntingrock.interfaces.JoinInfoRequestListener;
import com.sh.hardware.huntingrock.interfaces.JoinInfoResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 请求数据
 */

public class JoinInfoHttp extends BaseHttp<JoinInfoResultListener> implements JoinInfoRequestListener {
    /**
     * The activity drives the loading view and messages and the listener receives the results; the
     * callbacks read both back as context and listener.
     */
    public JoinInfoHttp(BaseActivity context, JoinInfoResultListener listener) {
        super(context, listener);
    }

    /**
     * 添加入驻信息
     */
    @Override
    public void join(JoinInfoData info) {
        // The whole JoinInfoData becomes the JSON body, so its field names are the keys the server
        // sees and renaming a field changes the request.
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/addDealer")
                .requestBody(new Gson().toJson(info))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A RuleData reply is only checked for its flag and describe text; on
                        // success the describe text is still shown before joinSuccess fires.
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                                context.hideLoadingView();
                            } else {
                                T.showShort(context, data.getDescribe());
                                // The listener runs before hideLoadingView, so whatever it starts
                                // begins while the loading view is still up.
                                listener.joinSuccess();
                                context.hideLoadingView();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            context.hideLoadingView();
                        }
                    }
                });
    }

    /**
     * 修改入驻信息
     */
    @Override
    public void editJoin(JoinInfoData info) {
        // Same body format as join; only the endpoint and the success callback differ.
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/updateDealer")
                .requestBody(new Gson().toJson(info))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RuleData data = GsonUtils.parseJSON(response, RuleData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                                context.hideLoadingView();
                            } else {
                                T.showShort(context, data.getDescribe());
                                listener.editJoinSuccess();
                                context.hideLoadingView();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            context.hideLoadingView();
                        }
                    }
                });
    }

    @Override
    public void uploadImgList(List<LocalMedia> list) {
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(Conn.Service + "upLoadController/uploadAny");
        // Each selected image becomes its own part under the same form name "fileName", its
        // compressed path serving both as the sent filename and as the file read from disk; two
        // images give two "fileName" parts, and an empty list still sends a request with no file
        // parts.
        for (int i = 0; i < list.size(); i++) {
            String compressPath = list.get(i).getCompressPath();
            builder.addFile("fileName", compressPath, new File(compressPath));
        }
        builder
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            UpLoadMultipleData data = GsonUtils.parseJSON(response, UpLoadMultipleData.class);
                            if (data != null) {
                                // Unlike the join calls, only an exact "success" flag counts; any
                                // other flag shows the describe text and skips the listener.
                                if (data.getFlag().equals("success")) {
                                    // The result list the server returns for the batch is handed
                                    // over whole in one callback.
                                    listener.upLoadImgListSuccess(data.getResult().getList());
                                    T.showShort(context, data.getDescribe());
                                } else {
                                    T.showShort(context, data.getDescribe());
                                }
                            } else {
                                T.showShort(context, "数据加载失败，请稍后重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally hides the loading view after success, a failure flag and
                            // a parse exception alike, matching onError above.
                            context.hideLoadingView();
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadImg(String imgUrl) {
        // The file at imgUrl is read from disk and sent as a single part named "fileName", with
        // imgUrl also used as its filename.
        OkHttpUtils
                .post()
                .url(Conn.Service + "upLoadController/fileUpload")
                .addFile("fileName", imgUrl, new File(imgUrl))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    // onAfter runs once the call has finished, after onResponse or onError, so
                    // this one place hides the loading view for every outcome and the other
                    // callbacks do not.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        context.hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        UploadImgJson json = GsonUtils.parseJSON(response, UploadImgJson.class);
                        if (json != null) {
                            if (json.getFlag().equals("success")) {
                                // Both the local imgUrl and the server's image name are passed
                                // back, so the caller can match each reply to the image it sent.
                                listener.uploadImgSuccess(imgUrl, json.getResult().getImgName());
                            } else {
                                T.showShort(context, json.getDescribe());
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 获取入驻信息
     */
    @Override
    public void getJoinInfo() {
        // The body is built by hand; a user id of 42 gives {userId:"42"}, with an unquoted key.
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/selectDealer")
                .requestBody("{userId:\"" + SPUtils.getUid() + "\"}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LookJoinInfoData json = GsonUtils.parseJSON(response, LookJoinInfoData.class);
                        if (json != null) {
                            if (json.getFlag().equals("failure")) {
                                T.showShort(context, json.getDescribe());
                                context.hideLoadingView();
                            } else {
                                // The whole parsed reply, not just its result, is handed to
                                // joinInfo.
                                listener.joinInfo(json);
                                context.hideLoadingView();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                            context.hideLoadingView();
                        }
                    }
                });
    }
}
