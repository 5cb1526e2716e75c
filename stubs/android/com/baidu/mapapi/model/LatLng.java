/*
 * Stand-in for the map SDK's LatLng, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.model;

/**
 * A point given by latitude and longitude, in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
