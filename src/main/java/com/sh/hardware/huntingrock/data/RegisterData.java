/*
 * Models the response of registration, profile completion and password reset. Its only payload is
 * the user id at result.hardwareUser.id, and a missing level leaves that chain null.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 注册（完善信息、忘记密码也按此解析）
 */
public class RegisterData {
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

        public HardwareUserBean getHardwareUser() {
            return hardwareUser;
        }

        public static class HardwareUserBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
