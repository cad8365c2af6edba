/*
 * Holds one incoming message, made of an avatar head and its text, as a BaseData list item; the
 * constant passed to BaseData is what separates it from sent messages.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 对方的留言（type 3，靠左）
 */
public class LeaveReceiveData extends BaseData {
    private String head;
    private String content;

    public LeaveReceiveData(String head, String content) {
        super(3);
        this.head = head;
        this.content = content;
    }

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }
}
