/*
 * Callback passing the name of a clicked drop-down item as a string.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnDropDownItemClickListener {
    void onClick(String itemName);
}
