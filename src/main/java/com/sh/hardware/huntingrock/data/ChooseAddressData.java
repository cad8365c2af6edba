/*
 * Both the constructor and setChoose have empty bodies, so instances carry no state.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 城市列表中的一项，choose 为是否是当前城市
 */
public class ChooseAddressData {

    public ChooseAddressData(String name) {
    }

    public void setChoose(boolean choose) {
    }
}
