/*
 * Declares the custom push-message permission name as a compile-time string constant.
 */
package com.sh.hardware.huntingrock;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.sh.hardware.huntingrock.permission.JPUSH_MESSAGE";
  }
}
