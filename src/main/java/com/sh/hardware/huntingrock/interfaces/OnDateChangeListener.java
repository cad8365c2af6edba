/*
 * Callback passing the ChooseDateData produced by a date change.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.ChooseDateData;

public interface OnDateChangeListener {
    void onChange(ChooseDateData date);
}
