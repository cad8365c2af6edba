/*
 * One validity-period option; getName returns the display text passed to the constructor.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 求购有效期的选项，如 "7天"
 */
public class ChooseDateData {
    private String name;

    public ChooseDateData(int id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
