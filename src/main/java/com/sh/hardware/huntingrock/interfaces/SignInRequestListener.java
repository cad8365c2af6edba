/*
 * Declares two no-argument requests: load sign-in information and perform a sign-in.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface SignInRequestListener {

    void getSignInfo();

    void sign();
}
