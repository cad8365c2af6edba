/*
 * Signature update request holding a user id and the new signature, set once in the constructor
 * and exposed through no getter.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 修改个性签名（updateUserSignature）的请求
 */
public class ChangeRemarkJson {
    private String userId;
    private String signature;

    public ChangeRemarkJson(String userId, String signature) {
        this.userId = userId;
        this.signature = signature;
    }
}
