package com.dradatro.tms.mobile.droid.utils.statusbarHelper;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Android 6.0+ 状态栏亮色模式: the standard light-status-bar flag.
 */
public class AndroidMHelper implements IStatusBarFontHelper {

    /**
     * @return false below Android M, where the flag does not exist
     */
    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean fontColorDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps the other system UI flags already set on the decor view.
        int flags = decor.getSystemUiVisibility();
        if (fontColorDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
