/*
 * Plain bean that holds an app version string with the mobile id and OS it belongs to. All three
 * fields start null and are filled through setters.
 */
package com.dradatro.tms.mobile.droid.model;

public class VersionRecord {
    private String version;
    private String mobileId;
    private String mobileOs;

    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }

    public String getMobileOs() {
        return mobileOs;
    }

    public void setMobileOs(String mobileOs) {
        this.mobileOs = mobileOs;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
