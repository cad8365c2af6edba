/*
 * Event carrying the authorization code; LoginHttp.getWxInfo exchanges such a code for an openid.
 */
package com.sh.hardware.huntingrock.event;

/**
 * 微信授权成功，带回授权码
 */
public class WxLoginSuccessData {
    private String code;

    public WxLoginSuccessData(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
