/*
 * Defines the contract for an image loader that subclasses implement: show an image in an
 * ImageView, download a bitmap, and pause or resume loading for an Activity. Results come back
 * through the two nested delegate interfaces. Subclasses also get two helpers, one that turns a
 * raw path into a URI string and one that finds the Activity hosting a view.
 */
package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

public abstract class ThreeImageLoader {
    /**
     * 显示图片
     *
     * @param imageView
     * @param path
     * @param defaultImageRes
     * @param errorImageRes
     * @param targetWidth
     * @param targetHeight
     * @param delegate
     */
    public abstract void display(ImageView imageView, String path, @DrawableRes int defaultImageRes, @DrawableRes int errorImageRes, int targetWidth, int targetHeight, DisplayDelegate delegate);

    /**
     * 下载图片
     *
     * @param url      图片地址
     * @param delegate
     */
    public abstract void download(String url, DownloadDelegate delegate);

    /**
     * 暂停加载图片
     *
     * @param activity
     */
    public abstract void pause(Activity activity);

    /**
     * 重新加载图片
     *
     * @param activity
     */
    public abstract void resume(Activity activity);

    protected String getPath(String path) {
        path = path == null ? "" : path;
        if (!path.startsWith("http") && !path.startsWith("file")) {
            path = "file://" + path;
        }
        return path;
    }

    /**
     * Unwraps the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null when the chain ends without one, for example for a view inflated with the
     * application context.
     */
    protected Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 图片下载代理
     */
    public interface DownloadDelegate {
        void onSuccess(String url, Bitmap bitmap);

        void onFailed(String url);
    }

    /**
     * 显示图片代理
     */
    public interface DisplayDelegate {
        void onSuccess(View view, String url);
    }
}
