/*
 * Callbacks to add an image or to delete the image at a given list position.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnLicenseImgClickListener {
    void onAddImg();

    void onDeleteImg(int position);
}
