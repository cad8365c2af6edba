/*
 * Declares registration requests: get a code for a phone, and register with phone, password and
 * code.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface RegisterRequestListener {

    void getCode(String phone);

    void register(String phone, String password, String code);
}
