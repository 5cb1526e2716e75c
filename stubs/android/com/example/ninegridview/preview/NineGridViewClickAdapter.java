// Stand-in for the click adapter of the com.example.ninegridview grid library, which no registry
// here serves; written from this project's calls.
package com.example.ninegridview.preview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.ninegridview.ImageInfo;
import com.example.ninegridview.NineGridView;

import java.util.List;

/**
 * Feeds a {@link NineGridView} its images; a tap on one opens it full screen, and a tap on the
 * full-screen image closes it.
 */
public class NineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Shows image {@code index} in a full-screen dialog. */
    public void onImageItemClick(int index) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        NineGridView.displayImage(context, imageView, imageInfo.get(index).getBigImageUrl());
        dialog.show();
    }
}
