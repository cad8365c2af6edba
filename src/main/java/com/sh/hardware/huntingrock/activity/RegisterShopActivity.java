/*
 * Shows a screen that only sets its content view to activity_register_shop, with no logic of its
 * own.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sh.hardware.huntingrock.R;

public class RegisterShopActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop);
    }
}
