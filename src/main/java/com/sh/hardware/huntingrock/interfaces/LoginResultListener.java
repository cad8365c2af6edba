package com.sh.hardware.huntingrock.interfaces;

public interface LoginResultListener {
    void wxLoginSuccess(String openId, String unionId);

    void qqLoginSuccess(String openId, String unionId);

    void loginSuccess(String token);
}
