/*
 * Callback passing only the name string of a chosen address.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnAddressChooseListener {
    void onAddressChoose(String name);
}
