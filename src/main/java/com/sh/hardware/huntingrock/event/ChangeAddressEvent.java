/*
 * Event carrying a saved delivery address as two strings, the district part and the detail part,
 * fixed at construction.
 */
package com.sh.hardware.huntingrock.event;

/**
 * 收货地址已保存：所在城区 address，详细地址 details
 */
public class ChangeAddressEvent {
    private String address;
    private String details;

    public ChangeAddressEvent(String address, String details) {
        this.address = address;
        this.details = details;
    }

    public String getAddress() {
        return address;
    }

    public String getDetails() {
        return details;
    }
}
