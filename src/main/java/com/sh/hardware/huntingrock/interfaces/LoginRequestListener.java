/*
 * Declares login requests: start wx login, exchange a code for wx info, qq login by openId, or
 * phone and password login.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface LoginRequestListener {

    void wxLogin();

    void getWxInfo(String code);

    void qqLogin(String openId);

    void login(String phone, String pwd);
}
