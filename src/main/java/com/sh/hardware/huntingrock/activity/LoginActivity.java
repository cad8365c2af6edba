/*
 * Signs the user in by phone and password, QQ or wx, then runs a second chat login before leaving
 * the screen. Every route goes through LoginHttp, which reports back through the
 * LoginResultListener methods. A social login code of "-1" sends the user to BindPhoneActivity,
 * and any other code is used as the uid. loginSuccess stores the uid, sets it as the JPush alias
 * and fetches MineData; huanxinLogin then signs into EMClient, caches the profile and navigates
 * according to where. QQ results come through onActivityResult into BaseUiListener, and wx results
 * arrive as EventBus events, so the activity stays registered from onStart until onDestroy.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.chat.DemoHelper;
import com.sh.hardware.huntingrock.chat.db.DemoDBManager;
import com.sh.hardware.huntingrock.chat.util.photo.PrefUtils;
import com.sh.hardware.huntingrock.chat.util.photo.UserInfoCacheSvc;
import com.sh.hardware.huntingrock.conn.MineInfoAsy;
import com.sh.hardware.huntingrock.data.MineData;
import com.sh.hardware.huntingrock.event.GoodsDetailsEvent;
import com.sh.hardware.huntingrock.event.WxLoginCancelData;
import com.sh.hardware.huntingrock.event.WxLoginSuccessData;
import com.sh.hardware.huntingrock.http.LoginHttp;
import com.sh.hardware.huntingrock.interfaces.LoginResultListener;
import com.sh.hardware.huntingrock.interfaces.OnRequestHttpListener;
import com.sh.hardware.huntingrock.utils.RegularUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseToolbarActivity implements LoginResultListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Created once in processingLogic and used by every qq() call.
     */
    private Tencent tencent;
    /**
     * Replaced on each qq() call; the same instance is passed to Tencent.onActivityResultData so
     * the result reaches the listener of the latest attempt.
     */
    private BaseUiListener iUiListener;
    /**
     * Read from the "Where_To_Login" extra in processingLogic; it chooses the screen after a
     * successful chat login and is forwarded to BindPhoneActivity.
     */
    private int where;
    private LoginHttp http;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Without this forwarding the QQ SDK never calls BaseUiListener, and the QQ login would
        // not finish.
        Tencent.onActivityResultData(requestCode, resultCode, intent, iUiListener);//获取返回数据
    }

    @OnClick(R.id.iv_qq)
    void qq() {
        // The loading view is hidden again by BaseUiListener on error or cancel, or at the end of
        // huanxinLogin.
        showLoadingView();
        iUiListener = new BaseUiListener();
        tencent.login(this, "all", iUiListener);//与QQ功能绑定
    }

    @OnClick(R.id.iv_wx)
    void wx() {
        // The wx outcome arrives later as a WxLoginSuccessData or WxLoginCancelData event, handled
        // by the subscribers below.
        http.wxLogin();
    }

    @OnClick(R.id.tv_forget)
    void forget() {
        startActivity(ChangePwdActivity.class);
    }

    @OnClick(R.id.tv_register)
    void register() {
        startActivity(RegisterActivity.class);
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Both inputs are trimmed, so stray spaces neither fail the phone check nor reach the
        // request.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // The phone is checked first, and each failure shows a toast and returns before any
        // request. The password only has to be non-empty after trimming, so "   " is rejected.
        if (!RegularUtils.isMobileNO(phone)) {
            T.showShort(context, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            T.showShort(context, "请输入密码");
            return;
        }
        http.login(phone, pwd);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen comes back to the front, and EventBus throws if the
        // same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events arriving while the activity is stopped, for example
        // while another app handles the wx login.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void loginSuccess(String uid) {
        // The uid is saved before the alias and profile steps, so it is stored even if those steps
        // fail.
        SPUtils.saveUid(uid);
        // The alias result is ignored by the empty callback.
        JPushInterface.setAlias(context, uid, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });
        // Only a successful profile fetch moves on to the chat login; the start callback shows the
        // loading view for this request.
        MineInfoAsy.getUserInfo(new OnRequestHttpListener<MineData>() {
            @Override
            public void onRequestStart() {
                showLoadingView();
            }

            @Override
            public void onRequestSuccess(int code, MineData data) {
                huanxinLogin(data);
            }

            @Override
            public void onRequestEnd() {
            }

            @Override
            public void onRequestFail(String errMsg) {
                hideLoadingView();
                T.showShort(context, errMsg);
            }
        });
    }

    private void huanxinLogin(final MineData data) {
        // DemoDBManager's database is closed before signing the chat client in as this user.
        DemoDBManager.getInstance().closeDB();
        // The chat account id is the user's phone from MineData, and the password is a fixed
        // string rather than the one typed.
        EMClient.getInstance().login(data.getPhone(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded only after the chat login succeeds.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //自己数据库保存头像和名称
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserNick(data.getNickname());
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(data.getImg());
                //sdk保存头像和名称 也可以理解为用户数据
                DemoHelper.getInstance().setCurrentUserName(data.getNickname());
                PrefUtils.setUserName(data.getNickname());
                PrefUtils.setUserPic(data.getImg());
                PrefUtils.setUserChatId(data.getPhone());
                //保存个人信息到数据库
                UserInfoCacheSvc.createOrUpdate(data.getPhone(), data.getNickname(), data.getImg());
                // The SDK calls back on its own thread; hiding the view and navigating run on the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The loading view is hidden before any navigation below.
                        hideLoadingView();
                        // navigate according to the screen that requested the login
                        switch (where) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putString("ReLogin", "ReLogin");
                                startActivity(MainActivity.class, bundle);
                                break;
                            case 2:
                                EventBus.getDefault().post(new GoodsDetailsEvent());
                                finish();
                                break;
                            case 3:
                                startActivity(ShopDetailsActivity.class);
                                break;
                            case 4:
                                startActivity(MainActivity.class);
                                finish();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("login", "login: onProgress");
            }

            @Override
            public void onError(final int code, final String message) {
                // Hiding the view and showing a toast touch the UI, so this runs on the UI thread.
                // The chat SDK's message is appended to the Login_failed text.
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideLoadingView();
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("登录");
        where = getBundle().getInt("Where_To_Login");
        tencent = Tencent.createInstance("QQ_APP_ID_PLACEHOLDER", getApplicationContext());
        // The activity is both the context and the LoginResultListener that LoginHttp reports to.
        http = new LoginHttp(this, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginCancel(WxLoginCancelData data) {
        hideLoadingView();
    }

    @Override
    public void wxLoginSuccess(String code, String openId) {
        // "-1" leads to phone binding and carries the openId, Login_Type 1 and where, so
        // BindPhoneActivity can continue the flow. Any other code is the uid for loginSuccess.
        if (code.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("Open_Id", openId);
            bundle.putInt("Login_Type", 1);
            bundle.putInt("Where_To_Login", where);
            startActivity(BindPhoneActivity.class, bundle);
        } else {
            loginSuccess(code);
        }
    }

    @Override
    public void qqLoginSuccess(String code, String openId) {
        // Same as the wx case, but with Login_Type 2.
        if (code.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("Open_Id", openId);
            bundle.putInt("Where_To_Login", where);
            bundle.putInt("Login_Type", 2);
            startActivity(BindPhoneActivity.class, bundle);
        } else {
            loginSuccess(code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(WxLoginSuccessData data) {
        // Hands the event's code to LoginHttp.getWxInfo. This overload takes the event object,
        // while the listener method of the same name takes the code and openId.
        http.getWxInfo(data.getCode());
    }

    @Override
    public int layoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Receives the QQ SDK result; a new instance is created for each qq() call.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Log.e("response", "qq login complete");
            //登录成功返回值。
            try {
                // Only the openid field of the response is read and passed on to
                // LoginHttp.qqLogin.
                JSONObject jsonObject = (JSONObject) response;
                String openid = jsonObject.getString("openid");
                http.qqLogin(openid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            Log.e("response", e.toString());
            //登录失败返回值。
            hideLoadingView();
        }

        @Override
        public void onCancel() {
            //登录取消返回值。
            hideLoadingView();
        }
    }
}
