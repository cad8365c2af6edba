// Stand-in for com.baidu.location.BDLocation (Baidu location SDK), written for this app's callers:
// a plain holder of a located position and its city.
package com.baidu.location;

public class BDLocation {

    private String city;
    private double latitude;
    private double longitude;

    public BDLocation() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
