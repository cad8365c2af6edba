/*
 * Industry news response: a flag plus a result whose journalismList holds each article's id and
 * titel, read through getters only.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 行业新闻 返回数据
 */
public class BusinessNews {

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
         * Not initialized here, so it is null unless set from outside; check before looping.
         */
        private List<JournalismListBean> journalismList;

        public List<JournalismListBean> getJournalismList() {
            return journalismList;
        }

        public static class JournalismListBean {

            private String id;
            private String titel;

            public String getId() {
                return id;
            }

            public String getTitel() {
                return titel;
            }
        }
    }
}
