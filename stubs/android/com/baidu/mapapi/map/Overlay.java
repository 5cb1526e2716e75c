/*
 * Stand-in for the map SDK's Overlay, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

/**
 * Something drawn on a map, as {@link BaiduMap#addOverlay} returns it.
 */
public abstract class Overlay {
    BaiduMap map;

    /** Takes it off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
