/*
 * Stand-in for the version-check library's CustomDownloadFailedListener, which no registry here
 * serves; written from this project's calls.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the app's own "download failed" dialog. A retry button must have the id
 * {@code versionchecklib_failed_dialog_retry}, a cancel button the id
 * {@code versionchecklib_failed_dialog_cancel}.
 */
public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
