package com.dradatro.tms.mobile.droid.model.login;

/**
 * Request body that sends the user's feedback.
 */
public class AddOpinion {
}
