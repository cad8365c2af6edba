/*
 * Full-screen image gallery popup. setData copies the paths into images, and the pager adapter
 * builds one ImageView per path and loads it with Glide. tvIndex shows the 1-based position, such
 * as 2/5. setData must come before setPosition, because setPosition only jumps to a page that
 * already exists. Tapping any image closes the popup.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BasePopWindow;
import com.sh.hardware.huntingrock.conn.Conn;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 图集：全屏分页显示图片，点击图片关闭
 */
public class PicturePopView extends BasePopWindow implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_picture)
    ViewPager vpPicture;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    /**
     * Owned copy of the paths, read by the adapter and the counter; it is never replaced, only
     * cleared and refilled.
     */
    private List<String> images;
    private PictureAdapter adapter;

    public PicturePopView(Context context) {
        super(context);
        // The popup fills the full height instead of the base class height.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        images = new ArrayList<>();
        adapter = new PictureAdapter();
        vpPicture.setAdapter(adapter);
        vpPicture.addOnPageChangeListener(this);
    }

    @Override
    public int layoutID() {
        return R.layout.pop_picture;
    }

    /**
     * @param data 图片的相对路径（或完整地址）
     */
    public void setData(List<String> data) {
        // Copies into the popup's own list, so later changes to the caller's list do not reach the
        // pager. A null argument simply empties it.
        images.clear();
        if (data != null) {
            images.addAll(data);
        }
        // Because getItemPosition returns POSITION_NONE, this rebuilds every live page, so no page
        // keeps showing an old image.
        adapter.notifyDataSetChanged();
        // The pager may keep its previous current item, so the counter is refreshed from whatever
        // page is now current.
        showIndex(vpPicture.getCurrentItem());
    }

    /**
     * @param position 轮播图的点击位置（从 1 开始）
     */
    public void setPosition(int position) {
        // Converts the 1-based position to a page index clamped at 0. For example, 3 becomes page
        // 2, and 0 or a negative value becomes page 0. An index past the end leaves the page
        // unchanged.
        int item = Math.max(position - 1, 0);
        if (item < images.size()) {
            vpPicture.setCurrentItem(item, false);
        }
        showIndex(vpPicture.getCurrentItem());
    }

    private void showIndex(int position) {
        // An empty list shows no text instead of 1/0. Page 0 of 4 images shows 1/4.
        tvIndex.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        showIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as gone on notifyDataSetChanged, forcing destroyItem and
            // instantiateItem to run again with the new data.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String path = images.get(position);
            // Paths that already start with http are used as they are. Any other value, including
            // null, is appended to Conn.Img.
            String url = path != null && path.startsWith("http") ? path : Conn.Img + path;
            // Glide is tied to the popup's context, and a failed load shows the R.mipmap.img image
            // instead.
            Glide.with(context).load(url).apply(new RequestOptions().error(R.mipmap.img)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // The ImageView itself is the key object, which is why isViewFromObject compares by
            // identity and destroyItem removes it directly.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
