/*
 * Gates the settings screen's phone-call action behind the CALL_PHONE runtime permission.
 * callPhoneWithCheck does one of three things: it calls callPhone at once if the permission is
 * held, passes a request object to the activity's rationale method, or asks the system directly.
 * The activity must forward its permission results to onRequestPermissionsResult. That method
 * matches them by the shared request code and routes to callPhone, showCallPhoneDenied or
 * onCallPhoneNeverAskAgain.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OtherSettingActivityPermissionsDispatcher {
    /**
     * Request code shared by the direct request, the rationale's proceed path and the result
     * switch; results with any other code are ignored.
     */
    private static final int REQUEST_CALLPHONE = 1;

    private static final String[] PERMISSION_CALLPHONE = {
             Manifest.permission.CALL_PHONE };

    private OtherSettingActivityPermissionsDispatcher() {
    }

    static void callPhoneWithCheck(OtherSettingActivity target) {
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

    static void onRequestPermissionsResult(OtherSettingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLPHONE:
                // Below target SDK 23 the grant array is not relied on, so the real permission
                // state is checked and a missing permission is treated as a denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONE)) {
                    target.showCallPhoneDenied();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhone();
                } else {
                    // After a denial, no rationale being due means the user chose not to be asked
                    // again, so the never-ask-again callback runs instead of the plain denial one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONE)) {
                        target.onCallPhoneNeverAskAgain();
                    } else {
                        target.showCallPhoneDenied();
                    }
                }
                break;
        }
    }

    private static final class CallPhonePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed and
         * cancel do nothing once it has been collected.
         */
        private final WeakReference<OtherSettingActivity> weakTarget;

        private CallPhonePermissionRequest(OtherSettingActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OtherSettingActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, REQUEST_CALLPHONE);
        }

        @Override
        public void cancel() {
            OtherSettingActivity target = weakTarget.get();
            if (target == null) return;
            target.showCallPhoneDenied();
        }
    }
}
