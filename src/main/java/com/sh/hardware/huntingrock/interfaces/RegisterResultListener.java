/*
 * Reports registration outcomes: code sent with no data, or success carrying the new uid.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface RegisterResultListener {
    void smsCode();

    void registerSuccess(String uid);
}
