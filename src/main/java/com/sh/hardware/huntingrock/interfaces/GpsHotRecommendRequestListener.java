package com.sh.hardware.huntingrock.interfaces;

public interface GpsHotRecommendRequestListener {

    void getHotRecommend(String cityId);

    void getCity(String cityName);
}
