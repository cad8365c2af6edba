// Stand-in for com.zhy.http.okhttp.callback.StringCallback (okhttputils), written for this app's
// callers: the response body as text; every method is called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class StringCallback {

    /** Called before the request is sent. */
    public void onBefore(Request request, int id) {
    }

    /** Called last, after onResponse or onError. */
    public void onAfter(int id) {
    }

    /** Network failure or a non-2xx status; call is null when the request could not be built. */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
