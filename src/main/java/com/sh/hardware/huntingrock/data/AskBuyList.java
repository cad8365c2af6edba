/*
 * Models the ask-to-buy list response: flag and describe strings plus a result holding askBuyList,
 * with one purchase request per entry. Nothing in the class sets these values; they are read
 * through getters only. Each entry is plain text except oem, an int.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 求购列表（selectAskBuyByUserId、selectShopAskBuy）的返回
 */
public class AskBuyList {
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
        /**
         * Not initialized here, so it is null unless set from outside; check before iterating.
         */
        private List<AskBuyListBean> askBuyList;

        public List<AskBuyListBean> getAskBuyList() {
            return askBuyList;
        }

        /**
         * One request as received. Every field except oem is a String, so values such as askNum
         * and the dates arrive as text and must be parsed by callers before any numeric or date
         * use.
         */
        public static class AskBuyListBean {
            private String id;
            private String name;
            private String navigation;
            private String periodDate;
            private String askDescribe;
            private String phone;
            private String creatDate;
            private String askNum;
            private String marque;
            private String images;
            /**
             * Primitive int, so a missing value reads as 0, never null.
             */
            private int oem;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNavigation() {
                return navigation;
            }

            public String getPeriodDate() {
                return periodDate;
            }

            public String getAskDescribe() {
                return askDescribe;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreatDate() {
                return creatDate;
            }

            public String getAskNum() {
                return askNum;
            }

            public String getMarque() {
                return marque;
            }

            public String getImages() {
                return images;
            }

            public int getOem() {
                return oem;
            }
        }
    }
}
