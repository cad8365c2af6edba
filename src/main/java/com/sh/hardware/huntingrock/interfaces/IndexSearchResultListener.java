/*
 * Delivers one batch of search results, with flags saying whether it is a load-more batch and
 * whether it is the last page.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.BaseSearchDetailsData;

import java.util.List;

public interface IndexSearchResultListener {
    void searchData(List<BaseSearchDetailsData> searchDataList, boolean isLoadMore, boolean isLastPage);
}
