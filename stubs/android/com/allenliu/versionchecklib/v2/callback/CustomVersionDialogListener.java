/*
 * Stand-in for the version-check library's CustomVersionDialogListener, which no registry here
 * serves; written from this project's calls.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the app's own "new version" dialog. Its confirm button must have the id
 * {@code versionchecklib_version_dialog_commit}, a cancel button the id
 * {@code versionchecklib_version_dialog_cancel}.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
