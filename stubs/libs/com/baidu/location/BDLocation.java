// Stand-in for com.baidu.location.BDLocation (Baidu location SDK), written for this app's callers:
// a plain holder of a located position and its city.
package com.baidu.location;

public class BDLocation {

    private String city;

    public BDLocation() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
