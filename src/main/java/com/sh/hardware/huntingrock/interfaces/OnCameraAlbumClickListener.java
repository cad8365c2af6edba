/*
 * Two no-argument callbacks, one for a camera choice and one for an album choice.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnCameraAlbumClickListener {
    void onClickCamera();
    void onClickAlbum();
}
