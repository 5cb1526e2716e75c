package com.dradatro.tms.mobile.droid.model.common;

import java.io.Serializable;

/**
 * Goods name of a customer, picked from a list: id and name. Passed back in an Intent.
 */
public class GoodItem implements Serializable {
    /**
     * Both fields are Strings, so the item stays Serializable for the Intent.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
