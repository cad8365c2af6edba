/*
 * Places a call to the given number at once rather than opening the dialer; ACTION_CALL needs the
 * CALL_PHONE permission, or startActivity throws SecurityException.
 */
package com.sh.hardware.huntingrock.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话
 */
public class CallUtils {

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
