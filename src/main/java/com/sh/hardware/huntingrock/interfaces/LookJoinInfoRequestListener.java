/*
 * Declares a single no-argument request to fetch join information.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface LookJoinInfoRequestListener {
    void getJoinInfo();
}
