package com.dradatro.tms.mobile.droid.model.common;

/**
 * Whether a car is registered for location tracking.
 */
public class LocationState {
    /**
     * Defaults to false, so an unfilled object reads as not registered.
     */
    private boolean isRegister;

    public boolean isIsRegister() {
        return isRegister;
    }
}
