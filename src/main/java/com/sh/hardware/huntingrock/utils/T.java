/*
 * Toast helpers; showShort is show with LENGTH_SHORT, and each call creates and shows a new Toast.
 */
package com.sh.hardware.huntingrock.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司
 */
public class T {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
