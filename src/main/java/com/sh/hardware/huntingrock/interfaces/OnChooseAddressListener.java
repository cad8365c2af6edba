/*
 * Callbacks for picking a province or a city, each passing only its name.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnChooseAddressListener {

    void onChooseProvince(String name);

    void onChooseCity(String name);
}
