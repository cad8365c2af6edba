/*
 * Shows shop photos followed by an add tile, with the view type taken from each item's getType:
 * 36866 inflates the add tile, and any other type inflates a photo tile. Photo tiles load their
 * image and, outside look-only mode, offer a delete button. delete removes the tapped photo, makes
 * sure an add tile ends the list, refreshes, and then tells the listener. In look-only mode
 * (isLook), delete buttons are hidden, the add tile is shrunk to nothing, and add taps are
 * ignored.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.LicenseAddImgData;
import com.sh.hardware.huntingrock.data.LicenseImgData;
import com.sh.hardware.huntingrock.interfaces.OnLicenseImgClickListener;

/**
 * 店铺照片：照片（36865，可删除）和末尾的添加按钮（36866）；只看时（isLook）不能删除、不显示添加
 */
public class LicenseAdapter extends BaseRecyclerViewAdapter<BaseData, BaseViewHolder> {
    /**
     * Fixed at construction. It decides for the whole adapter whether photos can be deleted or
     * added.
     */
    private final boolean isLook;
    /**
     * Optional. Both callbacks are skipped while it is null.
     */
    private OnLicenseImgClickListener listener;

    public LicenseAdapter(boolean isLook) {
        this.isLook = isLook;
    }

    public void setOnLicenseImgClickListener(OnLicenseImgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, int position) {
        // Only photo tiles need binding. Every item at a photo position must be a LicenseImgData,
        // or the cast fails.
        if (holder instanceof ImgHolder) {
            ((ImgHolder) holder).setData((LicenseImgData) list.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The add item must report 36866 from getType for this branch to inflate the add layout.
        if (viewType == 36866) {
            AddHolder holder = new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_add, parent, false));
            if (isLook) {
                // In look-only mode, the add tile stays in the list but gets a 0 x 0 size, so it
                // takes no space.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
            return holder;
        }
        return new ImgHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_img, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    /**
     * 删除一张照片，不足三张时末尾补上添加按钮
     */
    private void delete(int position) {
        // Ignores out-of-range positions, including the -1 that getAdapterPosition returns when
        // the holder has no current position.
        if (position < 0 || position >= list.size()) {
            return;
        }
        list.remove(position);
        // Appends an add tile if the list is empty or does not already end with one. Example:
        // [img, img, img] minus index 0 gives [img, img, add]. [img, add] minus index 0 gives
        // [add], with nothing appended.
        if (list.isEmpty() || !(list.get(list.size() - 1) instanceof LicenseAddImgData)) {
            list.add(new LicenseAddImgData());
        }
        notifyDataSetChanged();
        if (listener != null) {
            // The listener gets the removed index only after the list has changed and been
            // refreshed.
            listener.onDeleteImg(position);
        }
    }

    /**
     * An inner class, so it can read isLook and call the adapter's delete.
     */
    class ImgHolder extends BaseViewHolder<LicenseImgData> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ImgHolder(View view) {
            super(view);
        }

        @Override
        public void setData(LicenseImgData data) {
            RequestOptions options = new RequestOptions().error(R.mipmap.img);
            Glide.with(context).load(Conn.Img + data.getImg()).apply(options).into(ivImg);
            // Set on every bind, so a recycled tile always follows the current mode.
            ivDelete.setVisibility(isLook ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.iv_delete)
        void delete() {
            // Uses the holder's current adapter position, so the right item is removed even after
            // earlier deletions have shifted the list.
            LicenseAdapter.this.delete(getAdapterPosition());
        }
    }

    class AddHolder extends BaseViewHolder<BaseData> {

        public AddHolder(View view) {
            super(view);
        }

        @Override
        public void setData(BaseData data) {

        }

        @OnClick(R.id.iv_add)
        void add() {
            // Does nothing in look-only mode or when no listener is set.
            if (!isLook && listener != null) {
                listener.onAddImg();
            }
        }
    }
}
