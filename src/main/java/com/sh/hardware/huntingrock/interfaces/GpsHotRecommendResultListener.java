/*
 * Returns hot recommendations as plain strings, and a ChooseAddressData city list tagged with an
 * int level.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.ChooseAddressData;

import java.util.List;

public interface GpsHotRecommendResultListener {

    void hotRecommend(List<String> list);

    void cityList(List<ChooseAddressData> list, int level);
}
