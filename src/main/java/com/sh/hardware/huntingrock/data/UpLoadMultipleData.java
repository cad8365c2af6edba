/*
 * Reply to a multi-file upload, with flag, message and a result holding one relative path per
 * uploaded file.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * 多文件上传（uploadAny）的返回：上传后的相对路径
 */
public class UpLoadMultipleData {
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
     * Wraps the path list; null when the reply carries no result.
     */
    public static class ResultBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
