/*
 * Stand-in for the map SDK's GeoCodeResult, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * The point found for an address; the stand-in finds none, so it is null.
 */
public class GeoCodeResult extends SearchResult {

    public LatLng getLocation() {
        return null;
    }
}
