package com.dradatro.tms.mobile.droid.utils.statusbarHelper;

import android.app.Activity;
import android.os.Build;

/**
 * Flyme (魅族) 状态栏亮色模式. Flyme's own window flag is not public API; on Meizu devices running
 * Android M+ the standard flag is used, elsewhere this reports false.
 */
public class FlymeHelper implements IStatusBarFontHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean fontColorDark) {
        // Returns false on other makers; && skips the call there, and AndroidMHelper returns false
        // below M.
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER)
                && new AndroidMHelper().setStatusBarLightMode(activity, fontColorDark);
    }
}
