/*
 * Binds the photo tile: iv_img goes into ImgHolder.ivImg, and iv_delete goes into
 * ImgHolder.ivDelete, with a tap on it calling ImgHolder.delete. unbind clears both fields and
 * removes the click listener it added.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class LicenseAdapter$ImgHolder_ViewBinding<T extends LicenseAdapter.ImgHolder> implements Unbinder {
  protected T target;

  private View viewIvDelete;

  @UiThread
  public LicenseAdapter$ImgHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The delete view is looked up once and used both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    // Taps are debounced, so a quick double tap does not call delete twice through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivDelete = null;

    // The listener is removed separately, because nulling the field does not detach it from the
    // view.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;

    this.target = null;
  }
}
