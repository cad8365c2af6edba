/*
 * Routes the CALL_PHONE runtime permission for GoodsDetailsActivity to its annotated methods.
 * callPhoneWithCheck calls callPhone at once if the permission is held; otherwise it shows the
 * rationale or requests the permission under REQUEST_CALLPHONE. The activity forwards the grant
 * result to onRequestPermissionsResult, which then calls callPhone, showCallPhoneDenied or
 * onCallPhoneNeverAskAgain. CallPhonePermissionRequest carries the activity through the rationale
 * dialog.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GoodsDetailsActivityPermissionsDispatcher {
    private static final int REQUEST_CALLPHONE = 2;
    private static final String[] PERMISSION_CALLPHONE = new String[]{Manifest.permission.CALL_PHONE};

    private GoodsDetailsActivityPermissionsDispatcher() {
    }

    /**
     * 如果授予此活动功能权限，则调用目标方法。
     */
    static void callPhoneWithCheck(@NonNull GoodsDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
            target.callPhone();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
                target.showRationaleForCallPhone(new CallPhonePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
            }
        }
    }

    /**
     * 处理权限请求的结果。如果授予所有所需权限，则将调用目标方法。 否则，调用其他方法。
     */
    static void onRequestPermissionsResult(@NonNull GoodsDetailsActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
                // Below target SDK 23 the grant array cannot be relied on, so the actual
                // permission state is checked and a missing permission counts as a denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
                    target.showCallPhoneDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhone();
                } else {
                    // A denial with no rationale to show is treated as "never ask again", which
                    // sends the user toward the settings dialog.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
                        target.onCallPhoneNeverAskAgain();
                    } else {
                        target.showCallPhoneDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class CallPhonePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a destroyed activity alive; if
         * the activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<GoodsDetailsActivity> weakTarget;

        private CallPhonePermissionRequest(GoodsDetailsActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            GoodsDetailsActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }

        @Override
        public void cancel() {
            GoodsDetailsActivity target = weakTarget.get();
            if (target == null) return;
            target.showCallPhoneDenied();
        }
    }
}
