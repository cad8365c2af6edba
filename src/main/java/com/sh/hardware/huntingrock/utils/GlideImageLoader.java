/*
 * Banner image loader that turns each path into a full URL by prefixing Conn.Img, then has Glide
 * load it into the view.
 */
package com.sh.hardware.huntingrock.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sh.hardware.huntingrock.conn.Conn;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载（服务器上的相对路径）
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(Conn.Img + path).into(imageView);
    }
}
