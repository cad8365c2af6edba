/*
 * Grid adapter for up to six photo slots. Each stored path gets an image cell with a delete badge,
 * and while there are fewer than six, one trailing cell acts as the add button. getCount and
 * getItemViewType apply the same three cases, so the add cell is type 0 and photo cells are type
 * 1. getView builds a fresh cell from one layout each time, sizes its image square to the width
 * set through setWidth, and forwards taps to the ImpOnItemClick callback if one is set.
 */
package com.sh.hardware.huntingrock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private List<String> mlist;
    private Context mContext;
    /**
     * Maximum number of cells; once the list reaches it, no add cell is shown.
     */
    private int count=6;
      /**
       * Side length of each square image; it stays zero until setWidth is called.
       */
      private int width;
    private ImpOnItemClick impOnItemClick;
    public PhotoAdapter(Context mContext, List<String> mlist) {
        this.mContext=mContext;
        this.mlist=mlist;
    }

    public void setWidth(int width){
        this.width=width;
        notifyDataSetChanged();
    }

    public void setImpOnItemClick(ImpOnItemClick impOnItemClick){
        this.impOnItemClick=impOnItemClick;
    }


    @Override
    public int getCount() {
        // Worked counts: a null list gives 1 (only the add cell), 3 paths give 4, and 6 or more
        // paths give 6, so paths past the sixth are not shown.
        if (mlist==null){
            return 1;
        }else if (mlist.size() >= count) {
            return count;
        }else{
            return mlist.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mlist==null){
            return 0;
        }else if (mlist.size() >= count) {
            return 1;
        }else{
            // With 3 paths, positions 0 to 2 are photos and position 3 is the add cell.
            if (position<mlist.size()){
                return 1;
            }else{
                return 0;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types, the add cell and the photo cell, matching the 0 and 1 returned by
        // getItemViewType.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent){
        View v=null;
        final int itemType = getItemViewType(position);
        if (itemType == 0) {
            // The add cell uses the same layout but loads no image and leaves the delete icon
            // untouched.
            v = View.inflate(mContext, R.layout.item_photo, null);
            ImageView iv_image = v.findViewById(R.id.iv_image);
            ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=width;
            iv_image.setLayoutParams(layoutParams);
        } else {
            v = View.inflate(mContext, R.layout.item_photo, null);
            ImageView iv_image = v.findViewById(R.id.iv_image);
            ImageView iv_delete = v.findViewById(R.id.iv_delete);
            iv_delete.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
            layoutParams.width=width;
            layoutParams.height=width;
            iv_image.setLayoutParams(layoutParams);
            // Loads the image from the Conn.Img prefix joined with the stored string.
            Glide.with(mContext).load(Conn.Img +mlist.get(position)).into(iv_image);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (impOnItemClick!=null){
                        impOnItemClick.onDeleteClick(position);
                    }
                }
            });
        }

        // itemType is captured once, so a tap dispatches to add or open according to the cell's
        // type when it was built.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemType == 0) {
                    if (impOnItemClick!=null){
                        impOnItemClick.addPhototClick();
                    }
                } else {
                    if (impOnItemClick!=null){
                        impOnItemClick.onPhotoClick(position);
                    }
                }
            }
        });
        return v;
    }

    /**
     * Callbacks for the three cell actions; the positions passed are indices into the list given
     * to the constructor.
     */
    public interface ImpOnItemClick{
        void addPhototClick();
        void onPhotoClick(int position);
        void onDeleteClick(int position);
    }
}
