/*
 * Declares password-reset requests: get a code for a phone, and change the password using phone,
 * password and code.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface ForgetPwdRequestListener {

    void getCode(String phone);

    void change(String phone, String password, String code);
}
