/*
 * Holds the login result: a token, its expiry as text, user identity and contact fields, and two
 * string lists.
 */
package com.dradatro.tms.mobile.droid.model.login;

import java.util.List;

/**
 * Result of the login call: the session token and the user the app keeps for its session.
 */
public class LoginResp {
    private String token;
    /**
     * The expiry is kept as a String, so any expiry check must parse it first.
     */
    private String tokenExpirationDate;
    private String userId;
    private String realName;
    private String department;
    private String phoneNumber;
    /** 权限 */
    private List<String> roles;
    /** 专员类型 */
    private List<String> commissionerType;

    public String getToken() {
        return token;
    }

    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getDepartment() {
        return department;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if the list was never filled.
     */
    public List<String> getRoles() {
        return roles;
    }

    public List<String> getCommissionerType() {
        return commissionerType;
    }
}
