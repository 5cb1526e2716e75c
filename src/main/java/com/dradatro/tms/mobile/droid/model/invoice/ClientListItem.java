package com.dradatro.tms.mobile.droid.model.invoice;

import java.io.Serializable;

/**
 * Customer company in a picker list: id and name. Passed back in an Intent.
 */
public class ClientListItem implements Serializable {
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
