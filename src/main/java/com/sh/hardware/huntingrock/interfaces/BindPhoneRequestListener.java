/*
 * Declares phone-binding requests: fetch a code for a phone, and bind through wx or qq with an
 * openId and an int code.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface BindPhoneRequestListener {
    void getCode(String phone);

    void wxBindPhone(String phone, String openId, int code);

    void qqBindPhone(String phone, String openId, int code);
}
