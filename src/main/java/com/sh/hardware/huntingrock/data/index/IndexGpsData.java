/*
 * Bundles a list of IndexGpsItemData and a list of IndexRollData for the index screen, and passes
 * the code 36866 to BaseIndexData.
 */
package com.sh.hardware.huntingrock.data.index;

import java.util.List;

/**
 * 首页轮播数据
 */
public class IndexGpsData extends BaseIndexData {

    private List<IndexGpsItemData> gpsData;
    private List<IndexRollData> rollData;

    public IndexGpsData(List<IndexGpsItemData> gpsData, List<IndexRollData> rollData) {
        super(36866);
        // Both lists are stored by reference, so later changes to the caller's lists show through
        // the getters.
        this.gpsData = gpsData;
        this.rollData = rollData;
    }

    public List<IndexGpsItemData> getGpsData() {
        return gpsData;
    }

    public void setGpsData(List<IndexGpsItemData> gpsData) {
        this.gpsData = gpsData;
    }

    public List<IndexRollData> getRollData() {
        return rollData;
    }

    public void setRollData(List<IndexRollData> rollData) {
        this.rollData = rollData;
    }
}
