/*
 * Holds one message the user sent, with avatar head and text; it matches LeaveReceiveData field
 * for field and differs only in the value 2 it gives BaseData.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 自己发出的留言（type 2，靠右）
 */
public class LeaveSendData extends BaseData {
    private String head;
    private String content;

    public LeaveSendData(String head, String content) {
        super(2);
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
