/*
 * Holds one address string as a list item, passing 36866 to BaseData, the same value ShopGoodsData
 * passes.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 收货地址列表项
 */
public class MineAddressData extends BaseData {
    private String address;

    public MineAddressData(String address) {
        super(36866);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
