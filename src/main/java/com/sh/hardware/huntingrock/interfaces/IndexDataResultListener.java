/*
 * Reports index results: full IndexData or a failure, scrolling titles as strings, and a located
 * city name.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.IndexData;

import java.util.List;

public interface IndexDataResultListener {
    void allData(IndexData indexData);
    void allDataFail();
    void scrollData(List<String> scrollTitleList);
    void location(String city);
}
