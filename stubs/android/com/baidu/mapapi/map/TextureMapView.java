/*
 * Stand-in for the map SDK's TextureMapView, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The texture-backed map view; in the stand-in the same as {@link MapView}.
 */
public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
