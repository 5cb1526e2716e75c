package com.dradatro.tms.mobile.droid.model.login;

/**
 * Request body that sends the user's feedback.
 */
public class AddOpinion {
    /**
     * Write-only body: both fields stay null unless set before sending.
     */
    private String userId;
    private String content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
