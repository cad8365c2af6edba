/*
 * Reports login results: wx or qq success with a code and openId, or a plain login returning a
 * uid.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface LoginResultListener {
    void wxLoginSuccess(String code, String openId);

    void qqLoginSuccess(String code, String openId);

    void loginSuccess(String uid);
}
