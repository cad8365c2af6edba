/*
 * Models the splash-page response. Besides the flag and describe outcome fields, result carries
 * the start photo and a login status. Both are strings, so callers compare text values, and result
 * is null if the response omits it.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 启动页
 */
public class LeaderData {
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
        private String startPhoto;
        private String loginStatus;

        public String getStartPhoto() {
            return startPhoto;
        }

        public String getLoginStatus() {
            return loginStatus;
        }
    }
}
