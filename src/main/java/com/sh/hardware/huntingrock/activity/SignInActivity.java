/*
 * Runs the daily sign-in screen. processingLogic sets the toolbar, loads the user's avatar cropped
 * to a circle, builds a seven-column calendar grid and prepares a custom toast. It also creates
 * the SignInHttp helper with this activity as its result listener. requestData asks that helper
 * for the current state, which comes back through getSignInfo. A tap on the sign button goes
 * through sign, and success arrives in signSuccess, which updates the calendar, counters and toast
 * locally. The button's selected state serves as the signed-today flag.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.SignCalenderAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.http.SignInHttp;
import com.sh.hardware.huntingrock.interfaces.SignInResultListener;
import com.sh.hardware.huntingrock.utils.CalendarUtil;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SignInActivity extends BaseToolbarActivity implements SignInResultListener {

    @BindView(R.id.iv_head)
    ImageView ivImg;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_calender)
    RecyclerView rvCalender;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.tv_total_grade)
    TextView tvTotalGrade;

    private SignCalenderAdapter adapter;
    private Toast toast;
    /**
     * Lives inside the toast's layout; signSuccess writes the points earned into it just before
     * the toast is shown.
     */
    private TextView tvSign;
    private SignInHttp http;

    @Override
    public int layoutID() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void processingLogic(Bundle bundle) {
        setToolBarTitle(getString(R.string.day_sign));
        setToolBarRight("积分明细");

        Glide.with(context)
                .load(Conn.Img + SPUtils.getHead())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivImg);

        // Seven columns, so each grid row holds one week.
        rvCalender.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new SignCalenderAdapter();
        rvCalender.setAdapter(adapter);
        // Inflated with no parent because the view is handed to a Toast rather than added to this
        // activity's hierarchy.
        View item = LayoutInflater.from(context).inflate(R.layout.item_sign_success, null);
        tvSign = item.findViewById(R.id.tv_sign);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) item);
        toast = new Toast(context);
        toast.setView(item);

        http = new SignInHttp(this, this);
    }

    @Override
    protected void requestData() {
        // Depends on http having been created in processingLogic. The date label shows the current
        // four-digit year and two-digit month.
        http.getSignInfo();
        tvDate.setText(new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis())));
    }

    @OnClick(R.id.btn_sign)
    void sign() {
        // Selected means today is already signed, so no request is sent.
        if (btnSign.isSelected()) {
            T.showShort(context, "今日已签到");
            return;
        }
        http.sign();
    }

    @OnClick(R.id.fl_toolbar_right)
    void right() {
        startActivity(GradeExchangeActivity.class);
    }

    @Override
    public void signSuccess(int grade) {
        String day = CalendarUtil.getDay();
        adapter.sign(day);
        btnSign.setSelected(true);
        tvSign.setText("获得" + grade + "积分");
        // Counters are raised locally rather than fetched again, so the labels must hold the plain
        // integers that getSignInfo set. For example, a total of "120" with a grade of 5 is added
        // as 120 + 5 before the string concatenation and becomes "125", and a day count of "6"
        // becomes "7".
        int totalGrade = Integer.parseInt(tvTotalGrade.getText().toString());
        tvTotalGrade.setText(totalGrade + grade + "");
        int signDays = Integer.parseInt(tvSignDay.getText().toString());
        tvSignDay.setText(signDays + 1 + "");

        toast.show();
    }

    @Override
    public void getSignInfo(List<BaseData> list, String days, String integral, boolean signState) {
        adapter.notifyDataChange(list);
        btnSign.setSelected(signState);
        tvTotalGrade.setText(integral);
        tvSignDay.setText(days);
    }
}
