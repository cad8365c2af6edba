/*
 * Shows three phone numbers given to the constructor and dials the one tapped. Each number is
 * shown in its TextView and also kept in a final field. The click handlers dial the stored string,
 * not the TextView text. Cancel only closes the popup.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.utils.CallUtils;

/**
 * 联系客服：点击号码拨打电话（调用前已取得拨号权限）
 */
public class ContactServicePopView extends BasePopWindow {
    @BindView(R.id.tv_phone_one)
    TextView tvPhoneOne;
    @BindView(R.id.tv_phone_two)
    TextView tvPhoneTwo;
    @BindView(R.id.tv_phone_three)
    TextView tvPhoneThree;

    /**
     * Kept separately so a click dials exactly the string passed in, whatever the TextView later
     * displays.
     */
    private final String one, two, three;

    public ContactServicePopView(Context context, String one, String two, String three) {
        super(context);
        this.one = one;
        this.two = two;
        this.three = three;
        tvPhoneOne.setText(one);
        tvPhoneTwo.setText(two);
        tvPhoneThree.setText(three);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_contact_service;
    }

    @OnClick(R.id.tv_phone_one)
    void callOne() {
        call(one);
    }

    @OnClick(R.id.tv_phone_two)
    void callTwo() {
        call(two);
    }

    @OnClick(R.id.tv_phone_three)
    void callThree() {
        call(three);
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    private void call(String phone) {
        // The popup is closed before the call is started, so it is already gone when CallUtils
        // hands over to the dialer.
        dismiss();
        CallUtils.callPhone(context, phone);
    }
}
