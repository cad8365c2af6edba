/*
 * Receives WeChat's callbacks. Each intent, whether it creates the activity or arrives later, goes
 * to the SDK, which calls onReq or onResp; the activity finishes after either, or at once when the
 * SDK cannot handle the intent. A login response posts a success event carrying the auth code, or
 * a cancel event. A successful share posts a share event. All events go through the default
 * EventBus.
 */
package com.sh.hardware.huntingrock.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sh.hardware.huntingrock.event.WxLoginCancelData;
import com.sh.hardware.huntingrock.event.WxLoginSuccessData;
import com.sh.hardware.huntingrock.event.WxShareSuccessEvent;
import com.sh.hardware.huntingrock.http.LoginHttp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：登录授权码、分享结果通过 EventBus 发出
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, LoginHttp.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest callback.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types fall through to finish() without posting any event.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 登录授权
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast relies on a SENDAUTH response being a SendAuth.Resp.
                EventBus.getDefault().post(new WxLoginSuccessData(((SendAuth.Resp) resp).code));
            } else {
                // 取消、拒绝或其他失败
                EventBus.getDefault().post(new WxLoginCancelData());
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 分享
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A failed or cancelled share posts nothing.
                EventBus.getDefault().post(new WxShareSuccessEvent());
            }
        }
        finish();
    }
}
