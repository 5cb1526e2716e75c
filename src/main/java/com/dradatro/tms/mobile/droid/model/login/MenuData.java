package com.dradatro.tms.mobile.droid.model.login;

/**
 * One entry of the function menu of the current user.
 */
public class MenuData {
}
