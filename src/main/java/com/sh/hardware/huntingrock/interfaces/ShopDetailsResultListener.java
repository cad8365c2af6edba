/*
 * Reports shop-detail results: ShopDetails or a failure, collect and cancel confirmations, and
 * exchange success echoing the int grade.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.ShopDetails;

public interface ShopDetailsResultListener {

    void shopDetails(ShopDetails details);

    void shopDetailsFail();

    void collectSuccess();

    void cancelCollectSuccess();

    void exChangeSuccess(int grade);
}
