package com.dradatro.tms.mobile.droid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;

/**
 * A plain dialog with the given theme and content layout, handed to the version checker for its
 * update, downloading and failure prompts; callers find and fill the views themselves.
 */
public class VersionCheckBaseDialog extends Dialog {

    public VersionCheckBaseDialog(Context context, @StyleRes int theme, @LayoutRes int layoutRes) {
        super(context, theme);
        // The content is set in the constructor, so its views can be found right after
        // construction.
        setContentView(layoutRes);
    }
}
