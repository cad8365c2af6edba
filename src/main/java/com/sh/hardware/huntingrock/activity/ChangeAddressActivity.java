/*
 * Edits the user's address in two parts: a region picked from AddressChoosePopView and a free-text
 * detail line. save checks that both are filled, then sends a PUT of an AddressJson (uid, detail,
 * region) to myController/insertAddress through OkHttpUtils. On success it posts a
 * ChangeAddressEvent with the region and detail on EventBus and closes the screen. A failure flag
 * or an unparsable response only shows a toast and keeps the screen open. The toolbar title comes
 * from the caller's TITLE value.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.AddressJson;
import com.sh.hardware.huntingrock.data.GoodsDetails;
import com.sh.hardware.huntingrock.event.ChangeAddressEvent;
import com.sh.hardware.huntingrock.interfaces.OnSelectAddressListener;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.AddressChoosePopView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class ChangeAddressActivity extends BaseToolbarActivity implements OnSelectAddressListener {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * Built once in processingLogic with this activity as its listener, so a pick arrives in
     * address(province, city, territory).
     */
    private AddressChoosePopView addressChoosePopView;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_change_address;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getBundle().getString("TITLE"));
        setToolBarRight("保存");

        String mineAddress = getBundle().getString("Mine_Address");
        // Mine_Address is read as "region,detail". For example, "X,Y" fills the region view with X
        // and the detail field with Y. A value of length 0 or 1 leaves both empty.
        if (mineAddress.length() > 1) {
            String[] split = mineAddress.split(",");
            tvAddress.setText(split[0]);
            etDes.setText(split[1]);
        }

        addressChoosePopView = new AddressChoosePopView(context, this);
    }

    @OnClick(R.id.rl_address)
    void address() {
        hideEdit(tvAddress);
        addressChoosePopView.show(tvAddress);
    }

    @OnClick(R.id.fl_toolbar_right)
    void save() {
        // Declared final because the callback below reads it when it posts the event.
        final String address = tvAddress.getText().toString();
        if (address.equals("")) {
            T.showShort(context, "请选择所在城区");
            return;
        }

        String desc = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            T.showShort(context, "请输入详细地址");
            return;
        }

        // The loading view is shown in onBefore and hidden in onAfter, so it brackets both the
        // success and the error outcome.
        OkHttpUtils
                .put()
                .url(Conn.Service + "myController/insertAddress")
                .requestBody(new Gson().toJson(new AddressJson(SPUtils.getUid(), desc, address)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoadingView();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        hideLoadingView();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(context, "数据加载失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only the flag and describe fields of the parsed GoodsDetails are used.
                        GoodsDetails goodsDetails = GsonUtils.parseJSON(response, GoodsDetails.class);
                        if (goodsDetails != null) {
                            // Only the flag "failure" counts as failure, and the screen stays open
                            // with the server's message. Any other flag shows the message and then
                            // finishes.
                            if (goodsDetails.getFlag().equals("failure")) {
                                T.showShort(context, goodsDetails.getDescribe());
                            } else {
                                T.showShort(context, goodsDetails.getDescribe());
                                // The event is posted before finish, so subscribers receive the
                                // new region and detail while this screen closes.
                                EventBus.getDefault().post(new ChangeAddressEvent(address, desc));
                                finish();
                            }
                        } else {
                            T.showShort(context, "数据加载失败，请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void address(String province, String city, String territory) {
        addressChoosePopView.dismiss();
        // The three parts are joined with no separator.
        tvAddress.setText(province + city + territory);
    }
}
