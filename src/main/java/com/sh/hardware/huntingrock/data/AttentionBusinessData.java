/*
 * One industry option that can be toggled. The constructor stores the name, and choose starts
 * false until setChoose is called.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 行业（一级分类）及是否选中
 */
public class AttentionBusinessData {
    private String name;
    private boolean choose;

    public AttentionBusinessData(String id, String name) {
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
