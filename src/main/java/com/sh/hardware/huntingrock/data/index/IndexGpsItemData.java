package com.sh.hardware.huntingrock.data.index;

/**
 * 首页导航项
 */
public class IndexGpsItemData {
}
