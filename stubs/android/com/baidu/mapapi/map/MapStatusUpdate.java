/*
 * Stand-in for the map SDK's MapStatusUpdate, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

/**
 * A change of the map's status: a new status, or centring on a box.
 */
public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /** The status after the change from the current one; a box keeps the current zoom. */
    MapStatus applyTo(MapStatus current) {
        return status != null ? status : new MapStatus(bounds.getCenter(), current.zoom);
    }
}
