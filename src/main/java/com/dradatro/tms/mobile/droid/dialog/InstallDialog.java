/*
 * Shows a non-cancelable install prompt with a title, a message, an install button and a dismiss
 * icon. The texts travel in the fragment arguments: newInstance writes them, onCreate reads them
 * and onCreateView puts them into the inflated layout. A tap on the button or the icon notifies
 * its optional listener and then dismisses the dialog.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;

/**
 * 安装对话框
 */
public class InstallDialog extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreate for the title and message texts.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";

    private TextView mTitleView;
    private TextView mMessageView;
    private Button mBtnInstall;
    private ImageView mIvDismiss;

    private String mTitleString;
    private String mMessageString;
    private OnInstallListener mOnInstallListener;
    private OnDismissListener mOnDismissListener;

    /**
     * Public no-argument constructor, used for the instance created in newInstance.
     */
    public InstallDialog() {

    }

    public static InstallDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        InstallDialog fragment = new InstallDialog();
        // Back presses and outside touches are ignored, so only the install button or the dismiss
        // icon can close the dialog.
        fragment.setCancelable(false);
        // The texts are kept in the arguments, so onCreate can read them back after the fragment
        // is recreated.
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnInstallListener(OnInstallListener onInstallListener) {
        mOnInstallListener = onInstallListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave both strings null, and the title and message views then show
        // nothing.
        if (getArguments() != null) {
            mTitleString = getArguments().getString(ARG_TITLE);
            mMessageString = getArguments().getString(ARG_MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is dropped before any content is attached, the only point at which a
        // window feature request takes effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent_without_corners);
        View view = inflater.inflate(R.layout.custom_dialog_instal_layout, container, false);
        mTitleView = (TextView) view.findViewById(R.id.tv_title);
        mMessageView = (TextView) view.findViewById(R.id.tv_msg);
        mBtnInstall = (Button) view.findViewById(R.id.btn_install);
        mIvDismiss = (ImageView) view.findViewById(R.id.iv_dismiss);
        mTitleView.setText(mTitleString);
        mMessageView.setText(mMessageString);
        // The listener is called first and the dialog is closed afterwards; a missing listener
        // only skips the call.
        mBtnInstall.setOnClickListener(v -> {
            if (mOnInstallListener != null)
                mOnInstallListener.onInstall();
            dismiss();
        });
        // The image acts as the close control: it notifies the dismiss listener and then closes
        // the dialog like the install button.
        mIvDismiss.setOnClickListener(v -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
            dismiss();
        });
        return view;
    }

    public interface OnInstallListener {
        void onInstall();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
