/*
 * Callback passing the chosen province, city and district names as three strings.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnSelectAddressListener {
    void address(String provinceName,String cityName,String districtName);
}
