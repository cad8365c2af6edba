package com.sh.hardware.huntingrock.data.index;

/**
 * 首页栏目里的平台活动
 */
public class IndexPlatformData {
}
