/*
 * Popup listing AttentionBusinessData entries in a RecyclerView, titled by a caller-supplied name.
 * Picking an entry replaces the title with the entry's name, posts the entry on the default
 * EventBus for any subscriber of that type, and dismisses the popup. rvGps must already be bound
 * when the constructor body runs.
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseGpsPopView extends BasePopWindow implements OnGpsChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_gps)
    RecyclerView rvGps;
    private final ChooseGpsAdapter adapter;

    public ChooseGpsPopView(Context context) {
        super(context);
        rvGps.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseGpsAdapter();
        adapter.setOnGpsChangeListener(this);
        rvGps.setAdapter(adapter);
    }

    /**
     * The title is set before the list, so the caller's name shows even when data is empty.
     */
    public void setData(List<AttentionBusinessData> data, String name) {
        tvName.setText(name);
        adapter.notifyDataChange(data);
    }

    @Override
    public void onChange(AttentionBusinessData data) {
        // The picked name overwrites the caller-supplied title until setData is called again.
        tvName.setText(data.getName());
        EventBus.getDefault().post(data);
        dismiss();
    }

    @Override
    public int layoutID() {
        return R.layout.pop_goods_gps;
    }
}
