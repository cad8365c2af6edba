/*
 * Feedback request built in one constructor call; its four String parameters are positional, so
 * name and phone must not be swapped.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 意见反馈（insertFeedback）的请求：联系人、手机号、反馈内容
 */
public class FeekBack {
    private String userId;
    private String name;
    private String phone;
    private String content;

    public FeekBack(String userId, String name, String phone, String content) {
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.content = content;
    }
}
