/*
 * Holds the values of one reply-shaped record: a message, a phone number, a status code, a
 * registration flag, extra data of any type and an error message, all set and read back unchanged.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

public class DredgeResp {
    private String messageInfo;
    private String phoneNumber;
    private String statusCode;
    /**
     * Accessors are isIsRegister and setIsRegister, so bean tools derive the property name
     * isRegister; starts false.
     */
    private boolean isRegister;
    /**
     * Typed as Object, so callers must check or cast whatever was stored.
     */
    private Object extData;
    private String errorMsg;
    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isIsRegister() {
        return isRegister;
    }

    public void setIsRegister(boolean register) {
        isRegister = register;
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
