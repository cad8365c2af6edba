/*
 * Feedback submission result: only the flag and describe strings, with no result object.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 意见反馈（insertFeedback）的返回
 */
public class FeedBackData {
    private String flag;
    private String describe;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }
}
