// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector), written for this app's
// callers: one picked picture as a local file path and the path of its compressed copy.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String compressPath;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.compressPath = path;
    }

    /** The compressed copy's path; the original path when no smaller copy was made. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
