/*
 * Reply to a single-file upload; the path sits one level down under result rather than at the top.
 */
package com.sh.hardware.huntingrock.data;

/**
 * 单个文件上传（fileUpload）的返回：上传后的相对路径 imgName
 */
public class UploadImgJson {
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
     * Gson leaves this null when the reply has no result object.
     */
    public static class ResultBean {
        private String imgName;

        public String getImgName() {
            return imgName;
        }
    }
}
