/*
 * Request for saving an address, set once in the constructor. No getters exist, so the values
 * leave the class only through reflection, such as JSON serialization.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 保存收货地址（insertAddress）的请求：details 详细地址，region 所在城区
 */
public class AddressJson {
    private String userId;
    private String details;
    private String region;

    public AddressJson(String userId, String details, String region) {
        this.userId = userId;
        this.details = details;
        this.region = region;
    }
}
