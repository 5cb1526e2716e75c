/*
 * Static helpers that hand an image path and an ImageView to Glide, each with its own scaling,
 * placeholder and caching setup, before the load is attached to the view.
 */
package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dradatro.tms.mobile.droid.R;

/**
 * <p>用于图片加载</p>
 *
 */

public class GlideUtils {

    /**
     * @param path      加载图片的路径
     * @param imageView 用于显示的ImageView
     */
    public static void setFitCenter(Context context, String path, ImageView imageView) {
        // Scales the whole image to fit inside the view, shows the kefu drawable both while
        // loading and on failure, skips the fade animation, and caches the source image on disk.
        Glide.with(context)
                .load(path)
                .fitCenter()
                .placeholder(context.getResources().getDrawable(R.drawable.kefu))
                .dontAnimate()
                .error(context.getResources().getDrawable(R.drawable.kefu))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    public static void setCenterCrop(Context context, String path, ImageView imageView) {
        // Crops the image to fill the view, with no placeholder, error image or cache setting of
        // its own.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }


    /**
     * @param path      加载图片的路径
     * @param imageView 用于显示的ImageView
     * @param defId     加载时显示的图片资源的id
     */
    public static void setFitCenterWithDefault(Context context, String path, ImageView imageView, int defId) {
        // No scaling transform is requested here; the defId resource shows while loading and the
        // loaded image cross-fades in.
        Glide.with(context)
                .load(path)
                .placeholder(defId)
                .crossFade()
                .into(imageView);
    }
}
