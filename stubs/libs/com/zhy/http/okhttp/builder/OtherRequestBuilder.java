// Stand-in for com.zhy.http.okhttp.builder.OtherRequestBuilder (okhttputils), written for this app's
// callers: OkHttpUtils.put().url(..).requestBody(String json).build(); the body is sent as JSON text.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OtherRequestBuilder {

    /**
     * A string body is sent as application/json, whereas the library's builder sends it as
     * text/plain.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private String url;
    private String content;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OtherRequestBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url) {
            @Override
            protected Request buildRequest() {
                RequestBody body = RequestBody.create(JSON, content == null ? "" : content);
                return new Request.Builder().url(getUrl()).method(method, body).build();
            }
        };
    }
}
