/*
 * Stand-in for the map SDK's BitmapDescriptor, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

/**
 * A marker image, by drawable resource id.
 */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** Nothing is held to free. */
    public void recycle() {
    }
}
