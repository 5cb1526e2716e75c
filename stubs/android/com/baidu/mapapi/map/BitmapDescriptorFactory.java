/*
 * Stand-in for the map SDK's BitmapDescriptorFactory, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

/**
 * Makes {@link BitmapDescriptor}s.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
