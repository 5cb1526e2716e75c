/*
 * Shows a non-cancelable update prompt built from a title and a message. newInstance stores both
 * texts in the fragment arguments, onCreate reads them back, and onCreateView inflates the layout
 * and fills in the texts. Each of the two buttons calls its optional listener, if one is set, and
 * then dismisses the dialog. The listeners are kept only in fields set through the setters, not in
 * the arguments.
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
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;

/**
 * 版本检查对话框
 */
public class CheckVersionDialog extends DialogFragment {

    /**
     * Bundle keys under which newInstance stores the texts that onCreate reads back.
     */
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";

    private TextView mTitleView;
    private TextView mMessageView;
    private Button mBtnUpdateNow, mBtnCancelUpdate;

    private String mTitleString;
    private String mMessageString;
    private OnInstallListener mOnInstallListener;
    private OnDismissListener mOnDismissListener;

    /**
     * Public no-argument constructor, used for the instance created in newInstance.
     */
    public CheckVersionDialog() {

    }

    public static CheckVersionDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        CheckVersionDialog fragment = new CheckVersionDialog();
        // Non-cancelable, so back presses and outside touches leave the dialog open and only the
        // two buttons close it.
        fragment.setCancelable(false);
        // Arguments are kept with the fragment, so the texts are available again when it is
        // recreated.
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
        // Without arguments both strings stay null, and the text views are then given null, which
        // they display as empty.
        if (getArguments() != null) {
            mTitleString = getArguments().getString(ARG_TITLE);
            mMessageString = getArguments().getString(ARG_MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed before any content is attached to the dialog, since window
        // features must be requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent_without_corners);
        View view = inflater.inflate(R.layout.custom_dialog_hand_version_check_layout, container, false);
        mTitleView = (TextView) view.findViewById(R.id.tv_title);
        mMessageView = (TextView) view.findViewById(R.id.tv_msg);
        mBtnUpdateNow = (Button) view.findViewById(R.id.btn_update_now);
        mBtnCancelUpdate = (Button) view.findViewById(R.id.btn_cancel_update);
        mTitleView.setText(mTitleString);
        mMessageView.setText(mMessageString);
        // The install listener is optional; the dialog is dismissed after this tap whether or not
        // a listener is set.
        mBtnUpdateNow.setOnClickListener(v -> {
            if (mOnInstallListener != null)
                mOnInstallListener.onInstall();
            dismiss();
        });
        // Cancel reports through the dismiss listener, then closes in the same way as the update
        // button.
        mBtnCancelUpdate.setOnClickListener(v -> {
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
