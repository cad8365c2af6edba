/*
 * Declares goods-detail requests: load details by id, share a url via wx, and collect or uncollect
 * goods and shops by id.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface GoodsDetailsRequestListener {

    void getGoodsDetails(String id);

    void shareWx(String url);

    void collectGoods(String id);

    void cancelCollectGoods(String id);

    void collectShop(String id);

    void cancelCollectShop(String id);
}
