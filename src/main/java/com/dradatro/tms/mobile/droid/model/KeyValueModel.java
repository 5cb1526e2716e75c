/*
 * Serializable key/value pair that also carries a selection flag and an optional phone. It is
 * keyed either by int or by String, depending on which constructor built it, and the other key
 * keeps its default of 0 or null.
 */
package com.dradatro.tms.mobile.droid.model;

import java.io.Serializable;

/**
 * 键值模型
 */
public class KeyValueModel implements Serializable {
    private String mStrKey;
    private String mValue;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;

    private String mPhone;
    /**
     * Set only by the int constructor; objects built with a String key read 0 here.
     */
    private int mIntKey;

    public KeyValueModel(int key, String value) {
        mIntKey = key;
        mValue = value;
    }

    public KeyValueModel(String key, String value) {
        mStrKey = key;
        mValue = value;
    }

    public KeyValueModel(String key, String value, String phone) {
        mStrKey = key;
        mValue = value;
        this.mPhone = phone;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public int getIntKey() {
        return mIntKey;
    }

    public String getStrKey() {
        return mStrKey;
    }

    public String getValue() {
        return mValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
