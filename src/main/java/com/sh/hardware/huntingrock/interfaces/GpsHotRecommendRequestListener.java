/*
 * Declares requests for hot recommendations by navigation id and for city data by city name.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface GpsHotRecommendRequestListener {

    void getHotRecommend(String navigationId);

    void getCity(String cityName);
}
