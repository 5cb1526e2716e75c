/*
 * Carries the user name and password for a login request; each stays null until its setter is
 * called.
 */
package com.dradatro.tms.mobile.droid.model.login;

/**
 * Request body of the login call.
 */
public class LoginBody {
    private String userName;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
