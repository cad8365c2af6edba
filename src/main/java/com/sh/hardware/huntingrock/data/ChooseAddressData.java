package com.sh.hardware.huntingrock.data;

/**
 * 城市列表中的一项，choose 为是否是当前城市
 */
public class ChooseAddressData {
    private String name;
    private boolean choose;

    public ChooseAddressData(String name) {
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
