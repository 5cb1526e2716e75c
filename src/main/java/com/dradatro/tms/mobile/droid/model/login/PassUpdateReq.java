package com.dradatro.tms.mobile.droid.model.login;

/**
 * Request body that changes the password of a user: old password, new one and its repeat.
 */
public class PassUpdateReq {
    /**
     * Nothing here checks that password and rePassword match. Both are passed on as set.
     */
    private String id;
    private String oldPassword;
    private String password;
    private String rePassword;

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
