package com.dradatro.tms.mobile.droid.model.common;

import java.io.Serializable;

/**
 * One area (province, city or county) from the area lists: value is its code and text its name.
 * The area dialogs also fill the codes and names of the levels chosen so far and mark the picked
 * entry as selected; the chosen area goes back to the caller in an Intent.
 */
public class AreaModel implements Serializable {
    private String value;
    private String text;
    /**
     * Stays false unless the three-argument constructor or setSelected sets it.
     */
    private boolean selected;
    /**
     * The level fields start null and are set one by one with nothing tying them together, so any
     * level can be null while another is set.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;

    /**
     * Leaves selected false and every province, city and county field null.
     */
    public AreaModel(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public AreaModel(String value, String text, boolean selected) {
        this.value = value;
        this.text = text;
        this.selected = selected;
    }

    /**
     * The full choice of the three-level dialog: its callers show the value (the joined names)
     * and keep the text (the county code).
     */
    public AreaModel(String value, String text, String provinceCode, String provinceName,
                     String cityCode, String cityName, String countyCode, String countyName) {
        // Here value and text hold the joined names and the county code, not one area's code and
        // name. Code that reads getValue as a code must know which constructor built the object.
        // selected stays false.
        this.value = value;
        this.text = text;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countyCode = countyCode;
        this.countyName = countyName;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
