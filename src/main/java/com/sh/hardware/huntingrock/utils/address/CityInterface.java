/*
 * Single-method contract: each implementer supplies a city name as a String.
 */
package com.sh.hardware.huntingrock.utils.address;

public interface CityInterface {
    String getCityName();
}
