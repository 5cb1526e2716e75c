/*
 * Stand-in for the map SDK's ReverseGeoCodeResult, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * The address found for a point.
 */
public class ReverseGeoCodeResult extends SearchResult {
}
