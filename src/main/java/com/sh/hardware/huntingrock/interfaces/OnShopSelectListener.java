/*
 * Callback passing the ChooseShopData entry that was selected.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.ChooseShopData;

public interface OnShopSelectListener {
    void onShopSelect(ChooseShopData shop);
}
