package com.dradatro.tms.mobile.droid.model.common;

/**
 * Employee in a picker list: id, real name and phone number.
 */
public class EmployItem {
    /**
     * With no setters, the fields hold whatever filled them, or null if nothing did.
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
