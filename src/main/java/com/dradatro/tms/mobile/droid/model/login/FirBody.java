package com.dradatro.tms.mobile.droid.model.login;

/**
 * Release information of the app on the distribution server.
 */
public class FirBody {
}
