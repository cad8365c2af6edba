/*
 * Parsed user-profile reply whose result bundles the user's own fields, a dealer status string and
 * the linked shop, each in its own nested class. Callers reach profile fields through
 * getResult().getHardwareUser(), so any level missing from the JSON leaves a null on that path.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 用户信息
 */
public class UserInfoData {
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

    /**
     * Gson fills each nested object only when its key is present, so shop is null whenever the
     * reply omits it.
     */
    public static class ResultBean {
        private HardwareUserBean hardwareUser;
        /**
         * 未入驻、已入驻、审核中
         */
        private String dealerStatus;
        private ShopBean shop;

        public HardwareUserBean getHardwareUser() {
            return hardwareUser;
        }

        public String getDealerStatus() {
            return dealerStatus;
        }

        public ShopBean getShop() {
            return shop;
        }

        /**
         * Profile fields of the user; sex is an int, so a missing key reads as 0 rather than null.
         */
        public static class HardwareUserBean {
            private String headPortrait;
            private String dealerId;
            private String nickname;
            private String phone;
            private String signature;
            /**
             * 1 男
             */
            private int sex;
            /**
             * Kept as the raw string from the reply; no date parsing happens here.
             */
            private String birthday;
            private String industry;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getDealerId() {
                return dealerId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getSignature() {
                return signature;
            }

            public int getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getIndustry() {
                return industry;
            }
        }

        /**
         * Only the shop id is read from the shop object; Gson ignores any other keys in it.
         */
        public static class ShopBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
