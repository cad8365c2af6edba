/*
 * Declares one request that submits a whole CompleteInfoData object in a single call.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.CompleteInfoData;

public interface CompleteInfoRequestListener {
    void completeInfo(CompleteInfoData data);
}
