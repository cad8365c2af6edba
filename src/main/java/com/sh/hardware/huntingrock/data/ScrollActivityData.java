/*
 * Models the homepage scrolling-activity response. Only the title string of each activity is kept,
 * so result.scrollActivityList reduces to a list of texts. A missing result or list leaves the
 * chain null.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 首页滚动活动（homePageController/scrollActivity）的返回
 */
public class ScrollActivityData {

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

        private List<ScrollActivityListBean> scrollActivityList;

        public List<ScrollActivityListBean> getScrollActivityList() {
            return scrollActivityList;
        }

        public static class ScrollActivityListBean {

            private String activityTitle;

            public String getActivityTitle() {
                return activityTitle;
            }
        }
    }
}
