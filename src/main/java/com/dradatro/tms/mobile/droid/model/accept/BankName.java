/*
 * Bean with one string, exposed as getData and setData but stored in extData.
 */
package com.dradatro.tms.mobile.droid.model.accept;

public class BankName {
    private String extData;

    public String getData() {
        return extData;
    }

    public void setData(String extData) {
        this.extData = extData;
    }
}
