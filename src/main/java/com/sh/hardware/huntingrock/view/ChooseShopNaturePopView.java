/*
 * Popup offering a fixed list of business-type labels with the first one preselected. The list is
 * built once in the constructor, and the adapter is held only in a local variable, so no method
 * can later replace the options or the selection. A pick writes the name into the title and
 * forwards it to the required listener. Unlike the license popup, this class does not dismiss
 * itself on a pick.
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

public class ChooseShopNaturePopView extends BasePopWindow implements OnGpsChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_gps)
    RecyclerView rvGps;
    private final OnChooseShopNatureListener listener;

    public ChooseShopNaturePopView(Context context, OnChooseShopNatureListener listener) {
        super(context);
        this.listener = listener;
        rvGps.setLayoutManager(new LinearLayoutManager(context));
        // Kept only as a local; the reference is lost once the constructor returns.
        ChooseGpsAdapter adapter = new ChooseGpsAdapter();
        adapter.setOnGpsChangeListener(this);
        rvGps.setAdapter(adapter);
        List<AttentionBusinessData> data = new ArrayList<>();
        // Only the name string is used by this class; the first argument plays no part here.
        AttentionBusinessData limitedCompany = new AttentionBusinessData("", "有限责任公司");
        limitedCompany.setChoose(true);
        data.add(limitedCompany);
        data.add(new AttentionBusinessData("", "股份有限公司"));
        data.add(new AttentionBusinessData("", "国有独资公司"));
        data.add(new AttentionBusinessData("", "个人独资公司"));
        data.add(new AttentionBusinessData("", "合伙企业"));
        data.add(new AttentionBusinessData("", "个体工商户"));
        data.add(new AttentionBusinessData("", "外商投资企业"));
        data.add(new AttentionBusinessData("", "私营企业"));
        data.add(new AttentionBusinessData("", "国有企业"));
        data.add(new AttentionBusinessData("", "集体企业"));
        data.add(new AttentionBusinessData("", "联营企业"));
        data.add(new AttentionBusinessData("", "股份合作制企业"));
        data.add(new AttentionBusinessData("", "私营企业"));
        data.add(new AttentionBusinessData("", "个体户"));
        // Fourteen entries are passed in, in this order, and only the first carries the selected
        // mark.
        adapter.notifyDataChange(data);
    }

    @Override
    public void onChange(AttentionBusinessData data) {
        // The popup stays open after a pick; closing it is left to the caller.
        tvName.setText(data.getName());
        listener.shopNature(data.getName());
    }

    @Override
    public int layoutID() {
        return R.layout.pop_shop_license;
    }

    /**
     * This type is separate from ChooseShopLicenseView's interface of the same name.
     */
    public interface OnChooseShopNatureListener {
        void shopNature(String text);
    }
}
