package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;

/**
 * One via address of a line, by province, city and county.
 */
public class Address implements Serializable {
    /**
     * Must stay Serializable: OrderChild holds a list of these and travels in an Intent.
     */
    private String province;
    private String city;
    private String county;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
