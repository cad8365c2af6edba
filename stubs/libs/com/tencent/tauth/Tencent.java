// Stand-in for com.tencent.tauth.Tencent (QQ SDK), written for this app's callers. login() starts,
// for a result (REQUEST_LOGIN), an Intent "com.tencent.qq.action.LOGIN"; shareToQzone/shareToQQ start
// "com.tencent.qq.action.SHARE" carrying the share Bundle. onActivityResultData turns the returned
// result into listener calls: RESULT_OK -> onComplete(JSONObject of the "result" extra), an "error"
// extra -> onError, RESULT_CANCELED -> onCancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static final String ACTION_LOGIN = "com.tencent.qq.action.LOGIN";
    public static final String ACTION_SHARE = "com.tencent.qq.action.SHARE";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_SCOPE = "scope";
    public static final String EXTRA_PARAMS = "params";
    public static final String EXTRA_SHARE_TARGET = "share_target";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_ERROR_CODE = "error_code";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        // The context is ignored and a new object is made on every call, whereas the SDK keeps one
        // instance per app id.
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_SCOPE, scope);
        return start(activity, intent, REQUEST_LOGIN, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, "qzone", REQUEST_QZONE_SHARE, listener);
    }

    private void share(Activity activity, Bundle params, String target, int requestCode, IUiListener listener) {
        Intent intent = new Intent(ACTION_SHARE);
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_SHARE_TARGET, target);
        intent.putExtra(EXTRA_PARAMS, params == null ? new Bundle() : params);
        start(activity, intent, requestCode, listener);
    }

    private static int start(Activity activity, Intent intent, int requestCode, IUiListener listener) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return 0;
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(new UiError(-1, "QQ is not installed", e.getMessage()));
            }
            return -1;
        }
    }

    /** Hands a QQ result to the listener; false when the request code is not a QQ one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (listener == null) {
            return true;
        }
        if (data != null && data.getStringExtra(EXTRA_ERROR) != null) {
            listener.onError(new UiError(data.getIntExtra(EXTRA_ERROR_CODE, -1),
                    data.getStringExtra(EXTRA_ERROR), null));
        } else if (resultCode == Activity.RESULT_OK) {
            String result = data == null ? null : data.getStringExtra(EXTRA_RESULT);
            try {
                listener.onComplete(result == null ? new JSONObject() : new JSONObject(result));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "bad result json", result));
            }
        } else {
            listener.onCancel();
        }
        return true;
    }
}
