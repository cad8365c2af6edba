/*
 * Lets the user pick one of three shop templates shown as ViewPager pages. currentChoose holds the
 * chosen page index, or -1 when nothing is chosen, and ivChoose shows whether the page on screen
 * is the chosen one. save returns TITLE (the chosen template's label) and position through
 * setResult(RESULT_OK) and closes the screen. With nothing chosen, save shows a toast and stays
 * open.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ChooseShopPageAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.utils.T;

public class ChooseShopTemplateActivity extends BaseToolbarActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    @BindView(R.id.tv_template)
    TextView tvTemplate;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    /**
     * The chosen page index, or -1 when nothing is chosen. It starts at the position passed in.
     */
    private int currentChoose;
    /**
     * The chosen template's label, captured at the moment the choice is made.
     */
    private String title;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_choose_shop_template;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarRight("保存");

        int position = getBundle().getInt("position");
        if (position == 0) {
            setToolBarTitle("1/3");
        } else {
            setToolBarTitle(position + "/3");
        }

        tvTemplate.setText("模板一");
        vpShop.setAdapter(new ChooseShopPageAdapter(getSupportFragmentManager()));
        vpShop.addOnPageChangeListener(this);
        // The listener is attached before setCurrentItem. So moving to a nonzero start page runs
        // onPageSelected, which sets the title and label before title is read below.
        vpShop.setCurrentItem(position);

        currentChoose = position;
        title = tvTemplate.getText().toString();
        ivChoose.setSelected(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The tick shows only on the page that is currently chosen.
        if (position == currentChoose) {
            ivChoose.setSelected(true);
        } else {
            ivChoose.setSelected(false);
        }

        // Only pages 0 to 2 are handled. Any other position keeps the previous title and label.
        switch (position) {
            case 0:
                setToolBarTitle("1/3");
                tvTemplate.setText("模板一");
                break;
            case 1:
                setToolBarTitle("2/3");
                tvTemplate.setText("模板二");
                break;
            case 2:
                setToolBarTitle("3/3");
                tvTemplate.setText("模板三");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.iv_choose)
    void choose() {
        // The tick flips first and the new state is then interpreted. On the chosen page,
        // unticking clears the choice to -1. On another page, ticking makes that page the choice
        // and records its label, and unticking changes nothing. For example, with page 0 chosen
        // and page 2 showing, a tick sets currentChoose to 2.
        ivChoose.setSelected(!ivChoose.isSelected());
        if (currentChoose == vpShop.getCurrentItem()) {
            if (!ivChoose.isSelected()) {
                currentChoose = -1;
            }
        } else {
            if (ivChoose.isSelected()) {
                title = tvTemplate.getText().toString();
                currentChoose = vpShop.getCurrentItem();
            }
        }
    }

    @OnClick(R.id.fl_toolbar_right)
    void save() {
        // A value of -1 means nothing is chosen, so nothing is returned and the screen stays open.
        if (currentChoose == -1) {
            T.showShort(context, "请选择店铺模板");
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putInt("position", currentChoose);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
