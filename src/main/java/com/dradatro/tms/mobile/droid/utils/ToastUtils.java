/*
 * Shows short transient messages through the application context returned by
 * TmsApplication.getApplication(). The plain short and long toasts can take a string resource id,
 * which is resolved to text, and they skip empty text. The success, failure and warning variants
 * inflate a layout holding a toast_msg text view and pass it to one shared helper that centers it
 * and shows it briefly. The deprecated Context-taking variants repeat that inflate-and-show
 * sequence with the caller's context instead of the application.
 */
package com.dradatro.tms.mobile.droid.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.TmsApplication;

/**
 * 吐司提示信息工具类
 */
public class ToastUtils {
    /**
     * Resolves the id against the application's resources and then delegates, so the empty-text
     * check still applies; an unknown id makes getString throw Resources.NotFoundException.
     */
    public static void shortToast(int id) {
        String text = TmsApplication.getApplication().getString(id);
        shortToast(text);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither one shows anything.
     */
    public static void shortToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast toast = Toast.makeText(TmsApplication.getApplication(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Same resolve-then-delegate path as shortToast(int), but the message stays on screen for the
     * long duration.
     */
    public static void longToast(int id) {
        String text = TmsApplication.getApplication().getString(id);
        longToast(text);
    }

    public static void longToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast toast = Toast.makeText(TmsApplication.getApplication(), text, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Inflated with no parent, so the view gets no layout params from a parent; unlike the plain
     * toasts, the text is not checked for emptiness before it is shown.
     */
    public static void showSuccessToast(String text) {
        View v = View.inflate(TmsApplication.getApplication(), R.layout.toast_center_success, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(text);

        showToast(v);
    }

    public static void showFailureToast(String text) {
        View v = View.inflate(TmsApplication.getApplication(), R.layout.toast_center_failer, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(text);

        showToast(v);
    }

    public static void showWarnToast(String text) {
        View v = View.inflate(TmsApplication.getApplication(), R.layout.toast_center_warn, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(text);

        showToast(v);
    }

    /**
     * Shared by the three styled variants: a zero x and y offset keeps the view exactly centered,
     * and the duration is always LENGTH_SHORT.
     */
    private static void showToast(View v) {
        Toast toast = new Toast(TmsApplication.getApplication());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    /**
     * Gives the same result as showSuccessToast(String), but the inflater and the Toast are both
     * built from the supplied context.
     */
    @Deprecated
    public static void showSuccessToast(Context context, String msg) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.toast_center_success, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(msg);
        Toast mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(v);
        mToast.show();
    }

    /**
     * Failure counterpart of the deprecated success variant, using the toast_center_failer layout.
     */
    @Deprecated
    public static void showFailerToast(Context context, String msg) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.toast_center_failer, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(msg);
        Toast mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(v);
        mToast.show();
    }

    /**
     * Warning counterpart, using the toast_center_warn layout; otherwise identical to the other
     * two deprecated variants.
     */
    @Deprecated
    public static void showWarnToast(Context context, String msg) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.toast_center_warn, null);
        TextView tvText = v.findViewById(R.id.toast_msg);
        tvText.setText(msg);
        Toast mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(v);
        mToast.show();
    }

}
