/*
 * Shows a fixed message in a non-cancelable dialog whose single OK button notifies an optional
 * OnTrueListener and then closes it.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;

/**
 * 申请成功弹框
 */
public class ApplySuccessDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "arg_message";

    private TextView mMessageView;
    private String mMessageString;

    private OnTrueListener mOkClickListener;

    /**
     * 创建实例
     *
     * @param message 展示信息
     */
    public static ApplySuccessDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        ApplySuccessDialog fragment = new ApplySuccessDialog();
        // Back presses and outside taps do not close the dialog, so OK is the user's way out.
        fragment.setCancelable(false);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOkClickListener(OnTrueListener okClickListener) {
        mOkClickListener = okClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMessageString = getArguments().getString(ARG_MESSAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_toast_fee, container, false);
        // Removes the dialog's title bar. DialogFragment has already created the dialog by the
        // time onCreateView runs, so getDialog() is available here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mMessageView = view.findViewById(R.id.message_view);
        mMessageView.setText(mMessageString);
        view.findViewById(R.id.ok_view).setOnClickListener(this::onOk);
        return view;
    }

    /**
     * The listener, if one was set, runs before the dialog is dismissed.
     */
    private void onOk(View view) {
        if (mOkClickListener != null) {
            mOkClickListener.onTrue();
        }
        dismiss();
    }
}
