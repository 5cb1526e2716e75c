package com.dradatro.tms.mobile.droid.model.accept;

import java.io.Serializable;

/**
 * Carrier found by a search: id, name, phone and carrier type. Passed back to the calling
 * screen in an Intent.
 */
public class CarrierList implements Serializable {
    /**
     * Serializable so it can travel in Intent extras; every field must stay serializable.
     */
    private String id;
    private String name;
    private String phone;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }
}
