/*
 * Sign-in requests for three routes: phone plus password, QQ by openid, and WeChat by
 * authorization code. The WeChat route takes two steps: wxLogin asks the installed WeChat app for
 * authorization, and getWxInfo later trades the returned code at Conn.Wx_Token for an openid and
 * hands it to openIdLogin, which QQ calls directly. Server replies are parsed with GsonUtils; a
 * "failure" flag shows the server message, and any other flag calls the matching listener method.
 * The loading view stays up from the token exchange through the openid login.
 */
package com.sh.hardware.huntingrock.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.LoginData;
import com.sh.hardware.huntingrock.interfaces.LoginRequestListener;
import com.sh.hardware.huntingrock.interfaces.LoginResultListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 登录接口：手机号密码、QQ、微信
 */
public class LoginHttp extends BaseHttp<LoginResultListener> implements LoginRequestListener {
    /**
     * 微信开放平台 AppID、AppSecret
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Sent as a query parameter in the token exchange in getWxInfo.
     */
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public LoginHttp(BaseActivity context, LoginResultListener listener) {
        super(context, listener);
    }

    /**
     * 请微信授权，结果由 WXEntryActivity 以事件发回
     */
    @Override
    public void wxLogin() {
        // The third argument turns on signature checking of the target app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        // Checked first so no request is made without a client; the user only gets a toast.
        if (!api.isWXAppInstalled()) {
            T.showShort(context, "您还未安装微信客户端");
            return;
        }
        // registerApp runs before sendReq so the client knows this app id.
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile scope; state is returned with the authorization
        // response and can be matched there.
        req.scope = "snsapi_userinfo";
        req.state = "huntingrock_wx_login";
        api.sendReq(req);
    }

    /**
     * 用授权码换 openid，再用 openid 登录
     */
    @Override
    public void getWxInfo(String code) {
        OkHttpUtils
                .post()
                .url(Conn.Wx_Token + "?appid=" + WX_APP_ID + "&secret=" + WX_APP_SECRET
                        + "&code=" + code + "&grant_type=authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        context.showLoadingView();
                    }

                    // There is no onAfter here, because the loading view must stay visible when
                    // the flow continues into openIdLogin; each failure branch hides it itself.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        context.hideLoadingView();
                        T.showShort(context, "微信登录失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String openId = null;
                        try {
                            // optString gives "" when openid is absent, and a parse error leaves
                            // openId null; the isEmpty check below catches both.
                            openId = new JSONObject(response).optString("openid");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(openId)) {
                            context.hideLoadingView();
                            T.showShort(context, "微信登录失败，请稍后再试");
                        } else {
                            // Continues the WeChat route; openIdLogin shows the loading view again
                            // and hides it in its own onAfter.
                            openIdLogin(Conn.Wx_Login, openId, true);
                        }
                    }
                });
    }

    @Override
    public void qqLogin(String openId) {
        // QQ supplies the openid directly, so no token exchange is needed.
        openIdLogin(Conn.Qq_Login, openId, false);
    }

    /**
     * QQ、微信 openid 登录：code "-1" 表示未绑定手机号
     */
    private void openIdLogin(String path, final String openId, final boolean wx) {
        OkHttpUtils
                .put()
                .url(Conn.Service + path)
                .requestBody(new Gson().toJson(new OpenIdLogin(openId)))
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
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LoginData data = GsonUtils.parseJSON(response, LoginData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else if (wx) {
                                listener.wxLoginSuccess(data.getResult().getCode(), openId);
                            } else {
                                listener.qqLoginSuccess(data.getResult().getCode(), openId);
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void login(String phone, String pwd) {
        OkHttpUtils
                .put()
                .url(Conn.Service + Conn.Login)
                .requestBody(new Gson().toJson(new Login(phone, pwd)))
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
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LoginData data = GsonUtils.parseJSON(response, LoginData.class);
                        if (data != null) {
                            if (data.getFlag().equals("failure")) {
                                T.showShort(context, data.getDescribe());
                            } else {
                                // Only the user id is handed on; the other fields of the reply are
                                // not passed.
                                listener.loginSuccess(data.getResult().getHardwareUser().getId());
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 登录json
     */
    static class Login {
        /**
         * Field names are the JSON keys; renaming them changes the request.
         */
        private String phone;
        private String password;

        Login(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    /**
     * QQ、微信登录json
     */
    static class OpenIdLogin {
        /**
         * Single-key body shared by the QQ and WeChat logins.
         */
        private String openId;

        OpenIdLogin(String openId) {
            this.openId = openId;
        }
    }
}
