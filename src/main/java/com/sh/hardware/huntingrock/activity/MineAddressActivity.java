/*
 * Shows the signed-in user's saved address and lets them open an editor for it. requestData sends
 * a PUT carrying the user id and parses the reply into MineAddress. It then either shows the empty
 * layout with an add icon, or fills the city and detail text with an edit icon, and records which
 * case holds in isHave. Tapping the toolbar's right area passes the current text, and a title
 * chosen from isHave, to ChangeAddressActivity. Between onStart and onDestroy the activity is
 * registered on the default EventBus, and a ChangeAddressEvent updates the same views and flag on
 * the main thread without a new request.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.MineAddress;
import com.sh.hardware.huntingrock.event.ChangeAddressEvent;
import com.sh.hardware.huntingrock.utils.GsonUtils;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAddressActivity extends BaseToolbarActivity {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_toolbar_right)
    TextView tvRight;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rl_address)
    RelativeLayout flAddress;
    /**
     * True once an address is known, from the server reply or from a ChangeAddressEvent; right()
     * uses it to choose the editor title.
     */
    private boolean isHave;

    @OnClick(R.id.fl_toolbar_right)
    void right(){
        Bundle bundle=new Bundle();
        bundle.putString("TITLE",isHave?"修改地址":"新建地址");
        // Joins city and detail with a comma, so "CityA" and "Room 5" become "CityA,Room 5"; if
        // nothing was loaded, the views keep whatever text they held, and the value may be just a
        // comma.
        bundle.putString("Mine_Address",tvAddress.getText().toString()+","+tvDes.getText().toString());
        startActivity(ChangeAddressActivity.class,bundle);
    }

    /**
     * Runs on the main thread because it touches views; it hides the empty layout, shows the new
     * address and switches to the edit icon, matching the non-empty branch of onResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAddress(ChangeAddressEvent event){
        llEmpty.setVisibility(View.GONE);
        tvAddress.setText(event.getAddress());
        tvDes.setText(event.getDetails());
        tvRight.setBackgroundResource(R.mipmap.personal_edit);
        isHave = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second register call when onStart runs again after the activity
        // comes back to the foreground, since EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts until destruction, so events still arrive while the activity is
        // stopped under another screen such as the editor.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.mine_address));
    }

    @Override
    protected void requestData() {
        // The body is built by hand as text with an unquoted key, so uid 42 gives {userId:"42"}.
        OkHttpUtils.put().url(Conn.Service + "myController/selectAddressByUserId")
                .requestBody("{userId:\""+ SPUtils.getUid()+"\"}").build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The loading view shown here is hidden by onError on failure, and by the finally
                // block in onResponse on every response path.
                showLoadingView();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(context,"数据加载失败，请稍后再试");
                hideLoadingView();

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A parse failure or any exception further down falls into the catch below,
                    // and the finally block still hides the loading view.
                    MineAddress data=GsonUtils.parseJSON(response,MineAddress.class);
                    if (data!=null){
                        // A "failure" flag shows the server's describe text and leaves the views
                        // unchanged.
                        if (data.getFlag().equals("failure")){
                            T.showShort(context,data.getDescribe());
                        }else {
                           MineAddress.ResultBean resultBean= data.getResult();
                           // The result counts as empty when address is null or city is "";
                           // otherwise city fills tvAddress and address fills tvDes.
                           boolean isEmpty=(resultBean.getAddress()==null|| resultBean.getCity().equals(""))?true:false;
                           if (isEmpty){
                               isHave=false;
                               llEmpty.setVisibility(View.VISIBLE);
                               tvRight.setBackgroundResource(R.mipmap.add);
                           }else {
                               tvRight.setBackgroundResource(R.mipmap.personal_edit);
                               isHave=true;
                               tvAddress.setText(resultBean.getCity());
                               tvDes.setText(resultBean.getAddress());
                           }
                            hideLoadingView();
                        }
                    }else {
                        T.showShort(context,"数据加载失败，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    T.showShort(context, "数据加载失败，请稍后再试");
                } finally {
                    hideLoadingView();
                }


            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_mine_address;
    }

}
