/*
 * Signals that the reset code was sent and that the change succeeded; neither callback carries
 * data.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface ForgetPwdResultListener {
    void smsCode();

    void changeSuccess();
}
