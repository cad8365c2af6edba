/*
 * Declares an empty CityData class with no fields or methods.
 */
package com.sh.hardware.huntingrock.data;

public class CityData {
}
