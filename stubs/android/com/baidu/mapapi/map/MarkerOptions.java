/*
 * Stand-in for the map SDK's MarkerOptions, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Describes a {@link Marker}.
 */
public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Whether the icon shrinks with distance in a tilted view; the flat stand-in ignores it. */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Marker(position, icon);
    }
}
