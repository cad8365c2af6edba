/*
 * Recycler adapter for quality-testing contacts: each row shows a circular avatar, a name, an
 * introduction and a phone number, and the phone icon opens the dialer with that number. Binding
 * only passes the item to its holder. setData loads the avatar through Glide and attaches a click
 * handler that hands the item's phone to callPhone.
 */
package com.sh.hardware.huntingrock.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseRecyclerViewAdapter;
import com.sh.hardware.huntingrock.base.BaseViewHolder;
import com.sh.hardware.huntingrock.data.QualityTestingData;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class QualityTestingAdapter extends BaseRecyclerViewAdapter<QualityTestingData.ResultBean.QualityTestingBean, QualityTestingAdapter.QualityTestingHolder> {
    @Override
    public void onBindHolder(QualityTestingHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public QualityTestingHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QualityTestingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_testing, parent, false));
    }


    static class QualityTestingHolder extends BaseViewHolder<QualityTestingData.ResultBean.QualityTestingBean> {
        @BindView(R.id.iv_image)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.iv_call_phone)
        ImageView ivCallPhone;


        public QualityTestingHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void setData(final QualityTestingData.ResultBean.QualityTestingBean data) {

            //加载图片
            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.img);
            // Both option sets take effect: the fallback image on a load error and a circular crop
            // of the loaded avatar, fetched from the Conn.Img prefix joined with the item's path.
            Glide.with(context).load(Conn.Img+data.headPortrait).apply(requestOptions)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivImg);
            tvName.setText(data.name);
            tvContent.setText(data.intro);
            // The number is joined by string concatenation, so a null phone shows the text null
            // after the label.
            tvPhone.setText("手机号:   "+data.phone);
            ivCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(data.phone);
                }
            });
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in and waits for the user. The
         * tel: URI carries the number exactly as stored.
         */
        public void callPhone(String phoneNum) {
            Intent intent = new Intent(Intent.ACTION_DIAL); // action为：android.intent.action.DIAL
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            itemView.getContext().startActivity(intent);
        }

    }


}
