/*
 * Yes/no popup built on the same list adapter as the location chooser, holding exactly two
 * entries, "有" and "无". The constructor preselects "有". setData rebuilds both entries so the mark
 * and the title match the given flag. A pick dismisses the popup, updates the title and forwards
 * the picked name to the listener given at construction. That listener is required, since onChange
 * calls it without a null check.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ChooseGpsAdapter;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.data.AttentionBusinessData;
import com.sh.hardware.huntingrock.interfaces.OnGpsChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseShopLicenseView extends BasePopWindow implements OnGpsChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_gps)
    RecyclerView rvGps;
    private final ChooseGpsAdapter adapter;
    private final OnChooseShopNatureListener listener;

    public ChooseShopLicenseView(Context context, OnChooseShopNatureListener listener) {
        super(context);
        this.listener = listener;
        rvGps.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseGpsAdapter();
        adapter.setOnGpsChangeListener(this);
        rvGps.setAdapter(adapter);
        List<AttentionBusinessData> data = new ArrayList<>();
        // Only the name is used by this class; the first constructor argument plays no part here.
        AttentionBusinessData yes = new AttentionBusinessData("", "有");
        yes.setChoose(true);
        data.add(yes);
        data.add(new AttentionBusinessData("", "无"));
        adapter.notifyDataChange(data);
    }

    /**
     * Builds fresh entry objects instead of changing the constructor's ones, so exactly one entry
     * carries the mark. For example, false marks only "无" and sets the title to "无".
     */
    public void setData(boolean hasData) {
        tvName.setText(hasData ? "有" : "无");
        List<AttentionBusinessData> data = new ArrayList<>();
        AttentionBusinessData yes = new AttentionBusinessData("", "有");
        yes.setChoose(hasData);
        data.add(yes);
        AttentionBusinessData no = new AttentionBusinessData("", "无");
        no.setChoose(!hasData);
        data.add(no);
        adapter.notifyDataChange(data);
    }

    @Override
    public void onChange(AttentionBusinessData data) {
        // The popup is dismissed before the label and listener update, so the callback runs with
        // the popup already closing.
        dismiss();
        tvName.setText(data.getName());
        listener.shopNature(data.getName());
    }

    @Override
    public int layoutID() {
        return R.layout.pop_shop_nature;
    }

    /**
     * Declared separately from ChooseShopNaturePopView's interface of the same name, so the two
     * are distinct types and not interchangeable.
     */
    public interface OnChooseShopNatureListener {
        void shopNature(String text);
    }
}
