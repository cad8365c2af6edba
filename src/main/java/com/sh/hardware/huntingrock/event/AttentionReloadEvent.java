package com.sh.hardware.huntingrock.event;

public class AttentionReloadEvent {
    /**
     * 用于 AttentionInfoFragment 重新刷新
     */
}
