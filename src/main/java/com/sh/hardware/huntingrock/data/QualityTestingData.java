/*
 * Groups a flag string, a describe string and a result that pairs one page record with a list of
 * entry records. Every value sits in a public mutable field that callers read and write directly,
 * with no accessors, checks or derived values.
 */
package com.sh.hardware.huntingrock.data;

import java.io.Serializable;
import java.util.List;

public class QualityTestingData implements Serializable {

    /**
     * Every nested type implements Serializable. Whether the whole tree can be serialized also
     * depends on the runtime List implementation stored in list.
     */
    public ResultBean result;
    public String flag;
    public String describe;

    public static class ResultBean implements Serializable {

        public PageBean page;
        public List<QualityTestingBean> list;

        public static class PageBean implements Serializable {

            /**
             * These ints and booleans read 0 or false until assigned, so an unfilled page can't be
             * told apart from an empty first page.
             */
            public int currentPage;
            public String dir;
            public boolean hasNext;
            public boolean hasPrevious;
            public int nextPage;
            public boolean page;
            public int pageEndRow;
            public int pageSize;
            public int pageStartRow;
            public String pageURL;
            public int previousPage;
            public String sort;
            public int totalPages;
            public int totalRows;

        }

        public static class QualityTestingBean implements Serializable {

            public String headPortrait;
            public String name;
            public String intro;
            public String phone;
            public String creatDate;
            public String isDel;
            public String isOpen;
            public String id;
            public String reserved1;
            public String reserved2;
            public String reserved3;

        }
    }
}
