/*
 * Reply to the verification-code request; BindPhoneHttp shows describe to the user and treats any
 * flag other than "failure" as sent.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 发送验证码
 */
public class SmsData {
    private String flag;
    private String describe;
    private String result;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }

    public String getResult() {
        return result;
    }
}
