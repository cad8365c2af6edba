/*
 * Stores login state and a few user values in the "user" shared preferences file. init must run
 * first, because every other method uses the static sp it sets. Writes use apply, so reads see
 * them at once while the disk write finishes later.
 */
package com.sh.hardware.huntingrock.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地保存的用户信息
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static void saveUid(String uid) {
        sp.edit().putString("uid", uid).apply();
    }

    public static String getUid() {
        // Returns "" when no uid is saved, which is what isLogin checks for.
        return sp.getString("uid", "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUid());
    }

    public static void exitLogin() {
        // Logging out drops uid, head, shopId and isShop; first and address stay.
        sp.edit().remove("uid").remove("head").remove("shopId").remove("isShop").apply();
    }

    public static void saveHead(String head) {
        sp.edit().putString("head", head).apply();
    }

    public static String getHead() {
        return sp.getString("head", "");
    }

    public static void saveShopId(String shopId) {
        sp.edit().putString("shopId", shopId).apply();
    }

    public static String getShopId() {
        return sp.getString("shopId", "");
    }

    public static void setShop(boolean isShop) {
        sp.edit().putBoolean("isShop", isShop).apply();
    }

    public static boolean isShop() {
        return sp.getBoolean("isShop", false);
    }

    public static void setFirst(boolean first) {
        sp.edit().putBoolean("first", first).apply();
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install reads as first run until setFirst(false) is called.
        return sp.getBoolean("first", true);
    }

    public static void saveAddress(String address) {
        sp.edit().putString("address", address).apply();
    }
}
