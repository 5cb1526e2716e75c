package com.dradatro.tms.mobile.droid.model.common;

import java.io.Serializable;

/**
 * Settlement company in a picker list: id and name. Passed back in an Intent.
 */
public class SettleItem implements Serializable {
    /**
     * Strings only, which keeps the class Serializable for the Intent.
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
