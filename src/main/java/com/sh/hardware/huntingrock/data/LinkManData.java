/*
 * Pairs a contact's name and phone number; both are set once in the constructor and never changed
 * afterwards.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 联系人（姓名、电话）
 */
public class LinkManData {
    private String name;
    private String phone;

    public LinkManData(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
