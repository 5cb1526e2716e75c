/*
 * Base for bottom sheet–style dialog fragments: it builds a non-cancelable dialog anchored to the
 * bottom of the screen at full width. Each subclass supplies the layout through getLayoutResource
 * and sets up its views in initViews.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.ui.base.BaseInterface;

public abstract class BottomDialog extends DialogFragment implements BaseInterface {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogFragment);
        dialog.setContentView(getLayoutResource());
        // Back presses and outside touches do not close the dialog, so only the subclass's own
        // controls can dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Binding happens before initViews, so the fields bound with @BindView are already set
        // when the subclass's setup code runs.
        ButterKnife.bind(this, dialog);
        initViews();
        return dialog;
    }

}
