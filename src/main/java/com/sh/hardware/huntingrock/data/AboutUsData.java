/*
 * Holds the about-us response: a flag string and a result with the company name and email. Fields
 * have only getters, so nothing in this class assigns them.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 关于我们（selectRegard）的返回：公司名称、邮箱
 */
public class AboutUsData {
    private String flag;
    private ResultBean result;

    public String getFlag() {
        return flag;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String email;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
