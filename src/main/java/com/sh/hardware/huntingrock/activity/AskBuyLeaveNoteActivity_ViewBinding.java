/*
 * Wires AskBuyLeaveNoteActivity's views and two click handlers from the inflated layout. Required
 * lookups throw if an id is missing or has the wrong type. Clicks go through debouncing listeners
 * that call the activity's send and title methods. unbind clears every field and listener so the
 * activity no longer holds on to views.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.view.InputMethodLayout;

public class AskBuyLeaveNoteActivity_ViewBinding<T extends AskBuyLeaveNoteActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewTvSend;

  private View viewRlTitle;

  @UiThread
  public AskBuyLeaveNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_send is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'send'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call send
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.send();
      }
    });
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    target.rvLeave = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvLeave'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'layout'", InputMethodLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.v_line, "field 'toolbar'");
    target.bg = Utils.findRequiredView(source, R.id.v_bg, "field 'bg'");
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // rl_title has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.rl_title, "method 'title'");
    viewRlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.title();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSend = null;
    target.etSend = null;
    target.rvLeave = null;
    target.layout = null;
    target.tvToolbarTitle = null;
    target.ivThree = null;
    target.toolbar = null;
    target.bg = null;
    target.swipeToLoadLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;

    this.target = null;
  }
}
