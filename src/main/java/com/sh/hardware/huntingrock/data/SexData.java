/*
 * Wraps one sex option; toString returns the bare name, so any component that renders items
 * through toString shows exactly that text.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 性别选择器的一项（选择器显示 toString）
 */
public class SexData {
    private String name;

    public SexData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
