package com.dradatro.tms.mobile.droid.model.login;

/**
 * Request body of the login call.
 */
public class LoginBody {
}
