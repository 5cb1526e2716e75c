/*
 * Immutable pair of a name string and a path string, set once in the constructor and read back
 * through two getters.
 */
package com.dradatro.tms.mobile.droid.server.azure;

public class BlobBean {
    private String picName;
    private String picPath;

    public BlobBean(String picName, String picPath) {
        this.picName = picName;
        this.picPath = picPath;
    }

    public String getPicName() {
        return picName;
    }

    public String getPicPath() {
        return picPath;
    }
}
