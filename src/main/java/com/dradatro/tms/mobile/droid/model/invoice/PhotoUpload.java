/*
 * Holds a file path, an error message and extra data of any type, each stored and returned
 * unchanged.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

public class PhotoUpload {
    private String filePath;
    /**
     * Typed as Object, so readers must check its runtime type before casting.
     */
    private Object extData;
    private String errorMsg;


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Object getExtData() {
        return extData;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
