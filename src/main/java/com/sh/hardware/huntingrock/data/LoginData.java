/*
 * Models the login response shared by phone, QQ and WeChat sign-in. After checking flag, callers
 * find the user under result.hardwareUser, while the code string serves third-party sign-in.
 * Either nested object can be null when the response leaves it out, so guard each step of the
 * chain.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 登录（手机号、QQ、微信）
 */
public class LoginData {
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
         * QQ、微信登录："-1" 未绑定手机号，否则为用户id
         */
        private String code;

        public HardwareUserBean getHardwareUser() {
            return hardwareUser;
        }

        public String getCode() {
            return code;
        }

        public static class HardwareUserBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
