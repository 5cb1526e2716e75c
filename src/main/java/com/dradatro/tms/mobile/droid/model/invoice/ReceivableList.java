/*
 * Declares one private String field, id, and no accessors or constructors.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

public class ReceivableList {
    private String id;
}
