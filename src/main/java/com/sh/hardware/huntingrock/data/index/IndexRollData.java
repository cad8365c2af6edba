package com.sh.hardware.huntingrock.data.index;

/**
 * 首页滚动活动
 */
public class IndexRollData {
}
