/*
 * Bundles a user id and a new password; with no getters, its values leave the object only through
 * reflection, such as JSON serialization.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 设置密码json
 */
public class SetPwd {
    private String userId;
    private String password;

    public SetPwd(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }
}
