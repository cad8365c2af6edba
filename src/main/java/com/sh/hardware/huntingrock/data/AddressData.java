/*
 * One selectable address name. The constructor fixes the name; choose starts false and changes
 * only through setChoose.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 地址选择列表中的一项（省、市或区县名），choose 为是否选中
 */
public class AddressData {
    private String name;
    private boolean choose;

    public AddressData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
