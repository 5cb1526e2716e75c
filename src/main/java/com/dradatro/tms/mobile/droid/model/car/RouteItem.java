package com.dradatro.tms.mobile.droid.model.car;

import java.io.Serializable;

/**
 * Main route of a car, from beginAddress to endAddress.
 */
public class RouteItem implements Serializable {
    /**
     * Both stay null unless filled from outside, and the getters return them unchanged.
     */
    private String beginAddress;
    private String endAddress;

    public String getBeginAddress() {
        return beginAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
