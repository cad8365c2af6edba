/*
 * Reports phone-binding outcomes: code sent, or a uid split by whether the phone was already
 * bound.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface BindPhoneResultListener {
    void getCodeSuccess();

    void alreadyBind(String uid);

    void noBind(String uid);
}
