/*
 * Covers responses that report only a flag and a describe message, with no result payload.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 只带结果标志的返回
 */
public class RuleData {
    private String flag;
    private String describe;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }
}
