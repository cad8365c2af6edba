/*
 * Declares shop-detail requests: load by id, collect or uncollect, and exchange with an int grade
 * and an id.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface ShopDetailsRequestListener {

    void getShopDetails(String id);

    void collect(String id);

    void cancelCollect(String id);

    void exChange(int grade, String id);
}
