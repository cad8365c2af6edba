/*
 * Wraps one list of IndexPlatformData for the index screen and passes the code 36867 to
 * BaseIndexData; the getter returns the stored list itself.
 */
package com.sh.hardware.huntingrock.data.index;

import java.util.List;

/**
 * 首页栏目
 */
public class IndexRecommendData extends BaseIndexData {

    private List<IndexPlatformData> platformData;

    public IndexRecommendData(List<IndexPlatformData> platformData) {
        super(36867);
        this.platformData = platformData;
    }

    public List<IndexPlatformData> getPlatformData() {
        return platformData;
    }

    public void setPlatformData(List<IndexPlatformData> platformData) {
        this.platformData = platformData;
    }
}
