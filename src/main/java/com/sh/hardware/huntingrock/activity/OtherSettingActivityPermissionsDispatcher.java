package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OtherSettingActivityPermissionsDispatcher {
    private static final int REQUEST_LOCATION = 1;

    private static final String[] PERMISSION_LOCATION = {
             Manifest.permission.CALL_PHONE };

    private OtherSettingActivityPermissionsDispatcher() {
    }

    static void locationWithCheck(OtherSettingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
            target.location();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATION)) {
                target.showRationaleForRecord(new LocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, REQUEST_LOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(OtherSettingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
                    target.showRecordDenied();
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.location();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATION)) {
                        target.onRecordNeverAskAgain();
                    } else {
                        target.showRecordDenied();
                    }
                }
                break;
        }
    }

    private static final class LocationPermissionRequest implements PermissionRequest {
        private final WeakReference<OtherSettingActivity> weakTarget;

        private LocationPermissionRequest(OtherSettingActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OtherSettingActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, REQUEST_LOCATION);
        }

        @Override
        public void cancel() {
            OtherSettingActivity target = weakTarget.get();
            if (target == null) return;
            target.showRecordDenied();
        }
    }
}
