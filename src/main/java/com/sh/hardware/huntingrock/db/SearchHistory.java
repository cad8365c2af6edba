/*
 * Contract for storing search terms with an int type, listing them, and clearing them all.
 */
package com.sh.hardware.huntingrock.db;

import com.sh.hardware.huntingrock.data.IndexSearchHistoryData;

import java.util.List;

public interface SearchHistory {
    //添加搜索记录
    void addHistory(int type, String name);

    //获取搜索记录
    List<IndexSearchHistoryData> getHistory();

    //清空搜索记录
    void clearAll();
}
