/*
 * Stand-in for the map SDK's UiSettings, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.map;

/**
 * Which gestures the map takes.
 */
public class UiSettings {
    private boolean overlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlookingGesturesEnabled;
    }
}
