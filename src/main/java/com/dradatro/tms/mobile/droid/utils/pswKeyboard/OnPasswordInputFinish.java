/*
 * Single-method callback that hands the entered password to a caller as a String.
 */
package com.dradatro.tms.mobile.droid.utils.pswKeyboard;

public interface OnPasswordInputFinish {
    public void inputFinish(String pwd);
}
