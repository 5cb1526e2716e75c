package com.dradatro.tms.mobile.droid.model.common;

/**
 * Goods type in a picker list: id and name.
 */
public class GoodTypeItem {
    /**
     * Unlike GoodItem this is not Serializable, so it cannot go into an Intent as one.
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
