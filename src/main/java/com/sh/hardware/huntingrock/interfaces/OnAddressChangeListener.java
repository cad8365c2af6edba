/*
 * Callback passing the ChooseAddressData entry that an address change produced.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.ChooseAddressData;

public interface OnAddressChangeListener {

    void onChange(ChooseAddressData data);
}
