/*
 * Recycler adapter for the user's published items, with a settable listener for per-row edit and
 * delete taps and an edit-mode flag. Rows can be removed one at a time by position, or in bulk by
 * each item's chosen flag. Both paths change the list and then redraw every row with
 * notifyDataSetChanged. Click handlers are attached on each bind and capture that bind's position
 * and item.
 */
package com.sh.hardware.huntingrock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.MinePublishData;
import com.sh.hardware.huntingrock.interfaces.OnMinePublishListener;
import com.sh.hardware.huntingrock.utils.T;

public class MinePublishAdapter extends BaseRecyclerViewAdapter<MinePublishData, MinePublishAdapter.MinePublishHolder> {
    private OnMinePublishListener listener;

    public void setOnMinePublishListener(OnMinePublishListener listener) {
        this.listener = listener;
    }

    /**
     * Defaults to true; setIsEdit redraws every row after changing it.
     */
    private boolean isEdit = true;

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * position must be a current index into the list, since List.remove throws
     * IndexOutOfBoundsException otherwise.
     */
    public void deletePublish(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void delete() {
        boolean hasChoose = false;
        // Walks backwards so that removing index i does not shift items not yet visited. With four
        // items chosen at 1 and 2, it removes 2, then 1, and leaves the items that were at 0 and
        // 3.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isChoose()) {
                hasChoose = true;
                list.remove(i);
            }
        }
        // The redraw and success toast happen only when at least one item was removed. Otherwise a
        // prompt toast is shown and the list is untouched.
        if (hasChoose) {
            notifyDataSetChanged();
            T.showShort(context, "删除成功");
        } else {
            T.showShort(context, "请至少选择一项");
        }
    }


    @Override
    public void onBindHolder(MinePublishHolder holder, final int position) {
        final MinePublishData data = list.get(position);
        holder.setData(data);
        // The listener must be set before any delete or edit tap, because it is called directly.
        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position comes from the last bind; deletePublish redraws all rows,
                // so later binds capture the shifted indices.
                listener.onDelete(position, data.getId());
            }
        });
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(data);
            }
        });
    }

    @Override
    public MinePublishHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MinePublishHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_publish, parent, false));
    }

    static class MinePublishHolder extends BaseViewHolder<MinePublishData> {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;

        public MinePublishHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(MinePublishData data) {
            tvType.setText(data.getType());

            tvName.setText(data.getName());
            tvTime.setText(data.getTime());
            tvDes.setText(data.getDes());
        }


    }

}
