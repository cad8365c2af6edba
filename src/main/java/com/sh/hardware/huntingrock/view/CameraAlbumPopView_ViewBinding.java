/*
 * Wires the camera and album text views of a CameraAlbumPopView to its camera and album methods.
 * Each view is kept so unbind can detach its click listener and then release the target.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class CameraAlbumPopView_ViewBinding<T extends CameraAlbumPopView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on the tv_camera view; the next field
   * does the same for tv_album.
   */
  private View viewTvCamera;

  private View viewTvAlbum;

  @UiThread
  public CameraAlbumPopView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'camera'");
    viewTvCamera = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'album'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners breaks the link from each view to the target that the anonymous
    // listener classes hold; the fields are then cleared.
    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;

    this.target = null;
  }
}
