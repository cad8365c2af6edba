/*
 * Finds the newest last-known position across all location providers, looks up its city with a
 * shared Geocoder, and reports latitude, longitude and a BDLocation holding that city. No fresh
 * fix is requested, so the result is only as recent as the newest cached position. The lookup and
 * the callback both run on the calling thread.
 */
package com.sh.hardware.huntingrock.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.sh.hardware.huntingrock.base.BaseActivity;

import java.util.List;
import java.util.Locale;

/**
 * 定位：取设备最近一次的位置，用 Geocoder 查出所在城市；没有位置时不回调
 */
public class BaiduMapLocateUtil {

    /**
     * Built with the context below; the two change together under the class lock.
     */
    private static Geocoder geocoder;
    private static Context geocoderContext;

    /**
     * 查城市用的 Geocoder，同一个应用共用一个
     */
    public static synchronized Geocoder geocoder(Context context) {
        // The application context keeps an activity from being held by the static field.
        Context app = context.getApplicationContext();
        // Rebuilt when none exists yet or the application context differs, so the cached Geocoder
        // always matches the stored context.
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderContext = app;
        }
        return geocoder;
    }

    public static void locate(BaseActivity context, OnLocateCompletedListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service or no listener there is nothing to do, so it returns silently.
        if (manager == null || listener == null) {
            return;
        }
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the largest time, so when GPS and network both have a cached
                // position the newer one wins.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // 没有定位权限或该方式不可用
            }
        }
        if (last == null) {
            return;
        }
        BDLocation bdLocation = new BDLocation();
        try {
            // getFromLocation blocks until the lookup ends and asks for at most one result.
            List<Address> addresses = geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // getLocality may return null; the BDLocation then has no city.
                bdLocation.setCity(addresses.get(0).getLocality());
            }
        } catch (Exception ignored) {
            // 查不到城市
        }
        // Runs even when the city lookup failed, so callers must allow a BDLocation without a
        // city.
        listener.onLocateCompleted(last.getLatitude(), last.getLongitude(), bdLocation);
    }

    /**
     * 定位完成
     */
    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation location);
    }
}
