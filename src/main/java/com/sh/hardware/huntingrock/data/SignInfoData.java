/*
 * Holds the parsed reply of the monthly sign-in query: a status flag and message, then a result
 * with the signed days, the sign-in count and the points total.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 本月签到记录（selectSignIn）的返回：签到的日子、签到天数、总积分
 */
public class SignInfoData {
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
     * Payload under result; stays null when the reply has no result object.
     */
    public static class ResultBean {
        /**
         * One entry per signed day; Gson leaves it null when the JSON has no signInList key.
         */
        private List<SignInListBean> signInList;
        private int signCount;
        private int integral;

        public List<SignInListBean> getSignInList() {
            return signInList;
        }

        public int getSignCount() {
            return signCount;
        }

        public int getIntegral() {
            return integral;
        }

        public static class SignInListBean {
            private String nowDay;

            public String getNowDay() {
                return nowDay;
            }
        }
    }
}
