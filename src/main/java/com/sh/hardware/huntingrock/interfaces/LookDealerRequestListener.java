/*
 * Declares a single no-argument request for dealer information.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface LookDealerRequestListener {
    void getInfo();
}
