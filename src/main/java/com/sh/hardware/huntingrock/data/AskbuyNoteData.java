/*
 * Response for one request's note history: flag, describe and a result holding the comment list
 * plus two head-portrait strings, one plain and one for the shop. The portraits come once for the
 * whole list, not per comment.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 求购留言记录（selectCommentByAskBuy）的返回，留言按时间倒序
 */
public class AskbuyNoteData {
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
        private List<AskBuyCommentListBean> askBuyCommentList;
        private String headPortrait;
        private String headPortraitShop;

        /**
         * Nothing here initializes the list; it stays null unless set from outside.
         */
        public List<AskBuyCommentListBean> getAskBuyCommentList() {
            return askBuyCommentList;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getHeadPortraitShop() {
            return headPortraitShop;
        }

        public static class AskBuyCommentListBean {
            /** "商家" 或 "普通" */
            private String replyPerson;
            /**
             * Plain text with no sender id; the sender side is known only through replyPerson.
             */
            private String content;

            public String getReplyPerson() {
                return replyPerson;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
