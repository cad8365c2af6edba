/*
 * Uploads a local image file as a multipart part named fileName to upLoadController/fileUpload.
 * The parsed UploadImgJson goes to an OnRequestHttpListener, wrapped in start and end
 * notifications.
 */
package com.sh.hardware.huntingrock.conn;

import com.sh.hardware.huntingrock.data.UploadImgJson;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class UpLoadImgAsy {
    public static void uploadImg(String path, final OnRequestHttpListener<UploadImgJson> listener) {
        // The same path is used both as the file name sent with the part and as the File whose
        // bytes are read.
        OkHttpUtils.post().url(Conn.Service + "upLoadController/fileUpload").addFile("fileName", path, new File(path)).build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                listener.onRequestStart();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                listener.onRequestEnd();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onRequestFail("数据加载失败，请稍后重试");
            }

            @Override
            public void onResponse(String result, int id) {
                // Unlike the other requests here, no flag or null check is made. The parse result
                // goes straight to onRequestSuccess with code -1, so callers must judge success
                // from it themselves.
                listener.onRequestSuccess(-1, GsonUtils.parseJSON(result, UploadImgJson.class));
            }
        });
    }

}
