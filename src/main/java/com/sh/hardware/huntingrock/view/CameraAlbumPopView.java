/*
 * Popup offering two choices, camera and album; each tap closes the popup and then notifies an
 * optional OnCameraAlbumClickListener.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;

import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.interfaces.OnCameraAlbumClickListener;

public class CameraAlbumPopView extends BasePopWindow {

    private OnCameraAlbumClickListener listener;

    public CameraAlbumPopView(Context context) {
        super(context);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_camera_album;
    }

    @OnClick(R.id.tv_camera)
    void camera() {
        // The popup is dismissed before the listener runs, so whatever the listener opens is not
        // shown under the popup.
        dismiss();

        // A listener is optional; without one a tap only closes the popup.
        if (listener != null) {
            listener.onClickCamera();
        }
    }

    @OnClick(R.id.tv_album)
    void album() {
        dismiss();

        if (listener != null) {
            listener.onClickAlbum();
        }
    }

    public void setOnCameraAlbumClickListener(OnCameraAlbumClickListener listener){
        this.listener = listener;
    }
}
