/*
 * Stand-in for the map SDK's MapStatus, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Where the map looks: its centre and zoom level.
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** Builds a status; unset parts are a null centre and zoom 12. */
    public static class Builder {
        private LatLng target;
        private float zoom = 12f;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
