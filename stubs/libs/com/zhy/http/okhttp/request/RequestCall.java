// Stand-in for com.zhy.http.okhttp.request.RequestCall (okhttputils), written for this app's callers:
// execute(StringCallback) enqueues the request on okhttp3 and reports onBefore, then onResponse or
// onError (non-2xx counts as an error), then onAfter, all on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class RequestCall {

    private final String url;
    /**
     * Every callback gets the id 0 in this stub, unlike okhttputils, where it is the id set on the
     * request builder.
     */
    private final int id = 0;
    private Call call;

    protected RequestCall(String url) {
        this.url = url;
    }

    protected String getUrl() {
        return url;
    }

    protected abstract Request buildRequest();

    public void execute(final StringCallback callback) {
        final Request request;
        try {
            request = buildRequest();
        } catch (final RuntimeException e) {
            // bad url or body: report it like a failed call
            OkHttpUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                    callback.onAfter(id);
                }
            });
            return;
        }
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request, id);
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(c, e, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                ResponseBody body = response.body();
                try {
                    if (c.isCanceled()) {
                        deliverError(c, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(c, new IOException("request failed, response's code is : "
                                + response.code()), callback);
                        return;
                    }
                    final String text = body == null ? "" : body.string();
                    OkHttpUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(text, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (IOException e) {
                    deliverError(c, e, callback);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }

    private void deliverError(final Call c, final Exception e, final StringCallback callback) {
        OkHttpUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
                callback.onAfter(id);
            }
        });
    }
}
