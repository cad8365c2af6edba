package com.sh.hardware.huntingrock.interfaces;

public interface BindPhoneResultListener {
    void getCodeSuccess();

    void alreadyBind(String phone);

    void noBind(String openId);
}
