/*
 * One points-history record, plus the nested response wrapper GradeListData whose result
 * integralList is a list of these records. Nesting keeps the record and its list response in one
 * file; every class here has only getters.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 积分明细的一条：来源 title，积分变化 integral（正为获得，负为使用），时间 creatDate
 */
public class GradeData {
    private String title;
    /**
     * Signed int, so summing a page of records gives the net change; for example +10 and -4 give
     * 6.
     */
    private int integral;
    private String creatDate;

    public String getTitle() {
        return title;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCreatDate() {
        return creatDate;
    }

    /**
     * 积分明细（integralDetail）的返回
     */
    public static class GradeListData {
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
             * Null unless set from outside; check before summing or iterating.
             */
            private List<GradeData> integralList;

            public List<GradeData> getIntegralList() {
                return integralList;
            }
        }
    }
}
