/*
 * Holds a password-check result flag and a token string; the flag starts false, and the accessors
 * isIsRightPassword and setIsRightPassword give the bean property isRightPassword.
 */
package com.dradatro.tms.mobile.droid.model.invoice;

public class PassCheck {
    private boolean isRightPassword;
    private String applyToken;

    public boolean isIsRightPassword() {
        return isRightPassword;
    }

    public void setIsRightPassword(boolean rightPassword) {
        isRightPassword = rightPassword;
    }

    public String getApplyToken() {
        return applyToken;
    }

    public void setApplyToken(String applyToken) {
        this.applyToken = applyToken;
    }
}
