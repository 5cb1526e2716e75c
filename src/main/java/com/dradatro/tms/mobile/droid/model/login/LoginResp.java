package com.dradatro.tms.mobile.droid.model.login;

/**
 * Result of the login call.
 */
public class LoginResp {
}
