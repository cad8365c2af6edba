/*
 * Popup that lists date options in a RecyclerView. Picking an option writes its name into the
 * title label, posts the option on the default EventBus, and closes the popup. rvDate is used
 * right after super, so it must already be bound by then.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.ChooseDateAdapter;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.data.ChooseDateData;
import com.sh.hardware.huntingrock.interfaces.OnDateChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseDatePopView extends BasePopWindow implements OnDateChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    private final ChooseDateAdapter adapter;

    public ChooseDatePopView(Context context) {
        super(context);
        rvDate.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseDateAdapter();
        adapter.setOnDateChangeListener(this);
        rvDate.setAdapter(adapter);
    }

    /**
     * Hands the list directly to the adapter; this class keeps no copy.
     */
    public void setData(List<ChooseDateData> data) {
        adapter.notifyDataChange(data);
    }

    @Override
    public void onChange(ChooseDateData data) {
        tvName.setText(data.getName());
        // Delivered to EventBus subscribers registered for the ChooseDatePopView's ChooseDateData
        // event type.
        EventBus.getDefault().post(data);
        dismiss();
    }

    @Override
    public int layoutID() {
        return R.layout.pop_choose_date;
    }
}
