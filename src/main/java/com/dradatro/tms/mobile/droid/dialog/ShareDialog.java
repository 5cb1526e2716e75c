/*
 * Builds an AlertDialog from the app's own label and icon, read through the PackageManager. The 分享
 * button sends the label as plain text through a chooser; 取消 only closes the dialog.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * 分享: shows the app's icon and name and hands the app's name to the system share sheet.
 */
public class ShareDialog extends DialogFragment {

    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PackageManager pm = getActivity().getPackageManager();
        ApplicationInfo info = getActivity().getApplicationInfo();
        // Read once here; the label is both the dialog's message and the shared text.
        String name = info.loadLabel(pm).toString();
        return new AlertDialog.Builder(getActivity())
                .setIcon(info.loadIcon(pm))
                .setTitle("分享")
                .setMessage(name)
                .setPositiveButton("分享", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, name);
                    // createChooser shows the app picker every time instead of a remembered
                    // default app.
                    startActivity(Intent.createChooser(intent, "分享"));
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
