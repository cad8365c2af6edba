/*
 * Runs the runtime request for coarse location on behalf of LeaderActivity and calls back into its
 * location(), rationale, denied and never-ask-again methods. locationWithCheck() starts the flow
 * and onRequestPermissionsResult() finishes it. Both use request code 0, so results carrying any
 * other code are ignored.
 */
package com.sh.hardware.huntingrock.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LeaderActivityPermissionsDispatcher {
  private static final int REQUEST_LOCATION = 0;

  private static final String[] PERMISSION_LOCATION = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION};

  private LeaderActivityPermissionsDispatcher() {
  }

  /**
   * If the permission is already granted, this calls location() directly. Otherwise it shows the
   * rationale dialog when the system asks for one, and requests the permission immediately when it
   * does not.
   */
  static void locationWithCheck(LeaderActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
      target.location();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATION)) {
        target.showRationaleForLocation(new LocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, REQUEST_LOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(LeaderActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATION:
        // When the app targets an SDK below 23 and the permission is still not held, the denied
        // path runs regardless of grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATION)) {
          target.showLocationDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.location();
        } else {
          // A refusal after which the system no longer offers a rationale is treated as
          // never-ask-again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATION)) {
            target.onLocationNeverAskAgain();
          } else {
            target.showLocationDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class LocationPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a rationale dialog that outlives the activity does not keep it alive. Once
     * the activity has been collected, proceed() and cancel() do nothing.
     */
    private final WeakReference<LeaderActivity> weakTarget;

    private LocationPermissionRequest(LeaderActivity target) {
      this.weakTarget = new WeakReference<LeaderActivity>(target);
    }

    @Override
    public void proceed() {
      LeaderActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_LOCATION, REQUEST_LOCATION);
    }

    @Override
    public void cancel() {
      LeaderActivity target = weakTarget.get();
      if (target == null) return;
      target.showLocationDenied();
    }
  }
}
