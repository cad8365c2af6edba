/*
 * Shows the select-details screen with a right-hand toolbar action that opens ShopDetailsActivity.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;

import java.util.Random;

public class SelectDetailsActivity extends BaseToolbarActivity {
    @Override
    public int layoutID() {
        return R.layout.activity_select_details;
    }

    @Override
    public void processingLogic(Bundle bundle) {
        setToolBarRight("去看看");
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.fl_toolbar_right)
    void right() {
        // nextInt(3) yields 0, 1 or 2, so each tap passes one of three home-template indexes under
        // Shop_Home_Type, chosen at random.
        Random random = new Random();
        Bundle shop=new Bundle();
        shop.putInt("Shop_Home_Type",random.nextInt(3));
        startActivity(ShopDetailsActivity.class,shop);
    }
}
