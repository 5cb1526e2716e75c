package com.dradatro.tms.mobile.droid.model.invoice;

/**
 * Customer representative in a picker list: id, real name and phone number.
 */
public class CustomerRepresentativeListItem {
    /**
     * Unlike the invoice list items, this class is not Serializable, so it cannot be put in an
     * Intent as a Serializable.
     */
    private String id;
    private String phoneNumber;
    private String realName;

    public String getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealName() {
        return realName;
    }
}
