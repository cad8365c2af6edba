/*
 * Collects nickname, sex and birthday after registration and then opens the industry-selection
 * screen. next() checks the three inputs in order and stops at the first missing one with a toast.
 * The birthday exists only as the text the date picker writes into tvBirthday, so an empty label
 * means no date was picked. The values travel in the bundle as a serializable CompleteInfoData,
 * together with an empty industry list.
 */
package com.sh.hardware.huntingrock.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.CompleteInfoData;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 注册后完善信息：昵称、性别、生日，下一步选择关注行业
 */
public class CompleteInfoActivity extends BaseToolbarActivity {

    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    @Override
    public int layoutID() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("完善信息");
    }

    @Override
    protected void requestData() {

    }

    //选择生日
    @OnClick(R.id.tv_birthday)
    void birthday() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the year twenty years before the current one, at month 0 and day 1,
        // as a starting point.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker reports months starting at 0, hence month + 1. %02d pads month and
                // day to two digits, so month 0 and day 5 become 01 and 05.
                tvBirthday.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
    }

    //下一步：选择关注行业
    @OnClick(R.id.btn_next)
    void next() {
        // Trimming means a nickname made only of spaces counts as empty.
        String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            T.showShort(context, "请输入昵称");
            return;
        }
        int sexId = rgSex.getCheckedRadioButtonId();
        // RadioGroup returns -1 when no button is checked.
        if (sexId == -1) {
            T.showShort(context, "请选择性别");
            return;
        }
        String birthday = tvBirthday.getText().toString();
        if (TextUtils.isEmpty(birthday)) {
            T.showShort(context, "请选择生日");
            return;
        }
        // Sex is sent as "1" for rb_man and as "0" for any other checked button. The last
        // constructor argument is left null at this step.
        CompleteInfoData data = new CompleteInfoData(SPUtils.getUid(), nickname,
                sexId == R.id.rb_man ? "1" : "0", birthday, null);
        Bundle bundle = new Bundle();
        bundle.putInt("Where_To_Business", 1);
        bundle.putSerializable("CompleteData", data);
        // Starts as an empty list because no industry has been chosen yet.
        bundle.putSerializable("Business", new ArrayList<String>());
        startActivity(AttentionBusinessActivity.class, bundle);
    }
}
