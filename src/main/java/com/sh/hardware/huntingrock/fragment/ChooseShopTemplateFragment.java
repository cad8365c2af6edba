/*
 * Shows one of three fixed shop images, chosen by the position argument. Instances should come
 * from newInstance, which stores that position in the arguments bundle that processingLogic reads.
 * Without arguments, getArguments returns null and the read fails.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseFragment;

/**
 * 精选 - 店铺
 */

public class ChooseShopTemplateFragment extends BaseFragment {


    @BindView(R.id.iv_shop)
    ImageView ivShop;

    @Override
    protected int layoutId() {
        return R.layout.fragment_choose_shop_template;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // Positions 0, 1 and 2 map to shop_one, shop_two and shop_three; any other value leaves
        // the image as the layout defines it.
        switch (getArguments().getInt("position")) {
            case 0:
                ivShop.setImageResource(R.mipmap.shop_one);
                break;
            case 1:
                ivShop.setImageResource(R.mipmap.shop_two);
                break;
            case 2:
                ivShop.setImageResource(R.mipmap.shop_three);
                break;
        }
    }

    @Override
    protected void requestData() {

    }

    public static ChooseShopTemplateFragment newInstance(int position) {
        Bundle _args = new Bundle();
        _args.putInt("position", position);
        ChooseShopTemplateFragment fragment = new ChooseShopTemplateFragment();
        fragment.setArguments(_args);
        return fragment;
    }
}
