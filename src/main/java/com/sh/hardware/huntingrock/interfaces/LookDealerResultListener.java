/*
 * Returns dealer information as a LookJoinInfoData object, the same type used for join info.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.LookJoinInfoData;

public interface LookDealerResultListener {
    void dealerInfo(LookJoinInfoData info);
}
