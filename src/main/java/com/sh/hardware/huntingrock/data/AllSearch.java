/*
 * Wraps the hot-search response: a flag plus a result whose allSearch list holds entries of a type
 * string and an antistop string, all read through getters only.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 搜索页的热门搜索词（homePageController/AllSearch）
 */
public class AllSearch {
    private String flag;
    private ResultBean result;

    public String getFlag() {
        return flag;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Nothing here initializes the list, so it stays null unless set from outside; check it
         * before iterating.
         */
        private List<AllSearchBean> allSearch;

        public List<AllSearchBean> getAllSearch() {
            return allSearch;
        }

        public static class AllSearchBean {
            private String type;
            private String antistop;

            public String getType() {
                return type;
            }

            public String getAntistop() {
                return antistop;
            }
        }
    }
}
