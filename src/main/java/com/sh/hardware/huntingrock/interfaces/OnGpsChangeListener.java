/*
 * Callback passing an AttentionBusinessData entry when a gps selection changes.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.AttentionBusinessData;

public interface OnGpsChangeListener {

    void onChange(AttentionBusinessData data);
}
