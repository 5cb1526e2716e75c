package com.dradatro.tms.mobile.droid.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.dradatro.tms.mobile.droid.event.OnTrueListener;

/**
 * 提示对话框: a title and a message with a confirm button (type 0), or with cancel and confirm
 * buttons (type 1). Either button closes it; confirm first calls the OnTrueListener.
 */
public class ToastDialog extends DialogFragment {

    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";

    private OnTrueListener mOnTrueListener;

    /**
     * A notice with only the confirm button. A null title shows "提示".
     */
    public static ToastDialog newInstance(String title, String message) {
        // Type 0: confirm button only.
        return newInstance(0, title, message);
    }

    /**
     * No title, so the dialog shows "提示".
     */
    public static ToastDialog newInstance(int type, String message) {
        return newInstance(type, null, message);
    }

    public static ToastDialog newInstance(int type, String title, String message) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        // A null title is stored as is and replaced when the dialog is created.
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        ToastDialog fragment = new ToastDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read when confirm is tapped, so it may be set after show().
     */
    public void setOnTrueListener(OnTrueListener onTrueListener) {
        mOnTrueListener = onTrueListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments survive recreation, so the text comes back; the listener does not, and is null
        // after recreation until set again.
        Bundle args = getArguments();
        String title = args.getString(ARG_TITLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title != null ? title : "提示")
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mOnTrueListener != null) {
                        mOnTrueListener.onTrue();
                    }
                });
        // Any type other than 1 gets only the confirm button.
        if (args.getInt(ARG_TYPE) == 1) {
            builder.setNegativeButton("取消", null);
        }
        return builder.create();
    }
}
