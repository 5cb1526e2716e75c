package com.dradatro.tms.mobile.droid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;

/**
 * 加载对话框: a spinner with a message, shown while a request runs.
 */
public class LoadingDialog {

    /**
     * Builds and shows the dialog. A null message keeps the default text. The back key closes it,
     * a touch outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        // Inflated with no parent, as the dialog does not exist yet.
        View view = View.inflate(context, R.layout.base_dialog_loading, null);
        if (message != null) {
            ((TextView) view.findViewById(R.id.base_loading_text)).setText(message);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Transparent window background, so only the layout's own box shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Shown before it is returned; the caller keeps it to pass to closeDialog.
        dialog.show();
        return dialog;
    }

    /**
     * Closes a dialog made by createLoadingDialog; null or an already closed dialog is ignored.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
