// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView), written for this
// app's callers: receives the inflated custom layout to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
