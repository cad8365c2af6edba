/*
 * One selectable shop on the note page. The constructor fixes name and shopId; choose starts false
 * and is toggled with setChoose, so a list can track which shop is chosen.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 留言页里可选的商家
 */
public class ChooseShopData {
    private String name;
    private String shopId;
    private boolean choose;

    public ChooseShopData(String name, String shopId) {
        this.name = name;
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public String getShopId() {
        return shopId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
