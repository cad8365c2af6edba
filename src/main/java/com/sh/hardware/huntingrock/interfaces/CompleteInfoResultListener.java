/*
 * Signals, with no payload at all, that a complete-info request succeeded.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface CompleteInfoResultListener {
    void completeInfoSuccess();
}
