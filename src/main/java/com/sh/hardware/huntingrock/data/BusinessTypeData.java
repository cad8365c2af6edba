/*
 * Industry list response: flag, describe and a result whose firstClassfy list gives the id and
 * classfyName of each top-level category, read through getters only.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 行业（一级分类）列表
 */
public class BusinessTypeData {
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
         * Null unless set from outside the class; check before iterating.
         */
        private List<FirstClassfyBean> firstClassfy;

        public List<FirstClassfyBean> getFirstClassfy() {
            return firstClassfy;
        }

        /**
         * AttentionBusinessData's constructor takes the same id and name values, in that order.
         */
        public static class FirstClassfyBean {
            private String id;
            private String classfyName;

            public String getId() {
                return id;
            }

            public String getClassfyName() {
                return classfyName;
            }
        }
    }
}
