/*
 * Models the response listing other users' purchase requests. result.resList holds one entry per
 * request with id, navigation, name, marque, phone, askNum, periodDate and askDescribe. All of
 * these are strings, so any arithmetic on askNum or comparison of periodDate needs parsing first.
 * An omitted list leaves resList null.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 其他用户的求购（otherAskBuy）的返回
 */
public class OtherAskBuyList {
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
        private List<ResListBean> resList;

        public List<ResListBean> getResList() {
            return resList;
        }

        public static class ResListBean {
            private String id;
            private String navigation;
            private String name;
            private String marque;
            private String phone;
            private String askNum;
            private String periodDate;
            private String askDescribe;

            public String getId() {
                return id;
            }

            public String getNavigation() {
                return navigation;
            }

            public String getName() {
                return name;
            }

            public String getMarque() {
                return marque;
            }

            public String getPhone() {
                return phone;
            }

            public String getAskNum() {
                return askNum;
            }

            public String getPeriodDate() {
                return periodDate;
            }

            public String getAskDescribe() {
                return askDescribe;
            }
        }
    }
}
