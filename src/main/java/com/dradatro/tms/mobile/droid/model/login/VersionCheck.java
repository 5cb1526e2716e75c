package com.dradatro.tms.mobile.droid.model.login;

/**
 * Latest app version with its summary; also the body that adds a version.
 */
public class VersionCheck {
    private String version;
    private String versionSummary;
    /**
     * Has a setter only: platform goes out when adding a version and is never read from a response
     * here.
     */
    private String platform;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionSummary() {
        return versionSummary;
    }

    public void setVersionSummary(String versionSummary) {
        this.versionSummary = versionSummary;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
