/*
 * Loads a URL into an ImageView with Glide, bound to the given context's lifecycle when that
 * context is an activity.
 */
package com.dravevel.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载图片地址，失败时显示 errorRes。
 */
public class ImgUtils {

    public static void showImageView(Context context, int errorRes, String url, ImageView imageView) {
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }
}
