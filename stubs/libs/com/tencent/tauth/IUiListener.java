// Stand-in for com.tencent.tauth.IUiListener (QQ SDK), written for this app's callers.
package com.tencent.tauth;

public interface IUiListener {
    /** response is an org.json.JSONObject (for login it holds "openid"). */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
