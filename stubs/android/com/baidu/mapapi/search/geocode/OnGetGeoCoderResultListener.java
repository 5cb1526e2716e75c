/*
 * Stand-in for the map SDK's OnGetGeoCoderResultListener, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.search.geocode;

/**
 * Receives the answers of a {@link GeoCoder}.
 */
public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
