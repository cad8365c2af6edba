/*
 * Delivers goods-detail results: a GoodsDetails object, plus no-payload confirmations for each
 * collect and cancel-collect call on goods or shops.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.GoodsDetails;

public interface GoodsDetailsResultListener {

    void getGoodsDetailsSuccess(GoodsDetails details);

    void collectGoodsSuccess();

    void cancelCollectGoodsSuccess();

    void collectShopSuccess();

    void cancelCollectShopSuccess();
}
