/*
 * Response to binding a phone number after a QQ or WeChat login: flag, describe and a result with
 * the user's id and the isBind value. isBind is a String, so it must be compared as the text "1"
 * or "0", not as a number.
 */
package com.sh.hardware.huntingrock.data;

/**
 * QQ、微信绑定手机号
 */
public class BindPhoneData {
    private String flag;
    private String describe;
    private ResultBean result;

    public String getFlag() {
        return flag;
    }

    public String getDescribe() {
        return describe;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private HardwareUserBean hardwareUser;
        /**
         * "1" 手机号已有账号，"0" 新建账号（需设置密码）
         */
        private String isBind;

        public HardwareUserBean getHardwareUser() {
            return hardwareUser;
        }

        public String getIsBind() {
            return isBind;
        }

        /**
         * Models only the user id.
         */
        public static class HardwareUserBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
