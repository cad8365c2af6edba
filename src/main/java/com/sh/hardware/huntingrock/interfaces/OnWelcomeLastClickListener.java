/*
 * Single no-argument callback for a click on the last welcome page.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnWelcomeLastClickListener {
    void onLastClick();
}
