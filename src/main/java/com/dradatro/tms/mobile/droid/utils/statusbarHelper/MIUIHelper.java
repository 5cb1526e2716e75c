package com.dradatro.tms.mobile.droid.utils.statusbarHelper;

import android.app.Activity;
import android.os.Build;

/**
 * MIUI 状态栏亮色模式. MIUI's own window flag is not public API; on Xiaomi devices running Android
 * M+ (where MIUI honours it) the standard flag is used, elsewhere this reports false.
 */
public class MIUIHelper implements IStatusBarFontHelper {

    @Override
    public boolean setStatusBarLightMode(Activity activity, boolean fontColorDark) {
        // Returns false on other makers, and below M, where AndroidMHelper returns false.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                && new AndroidMHelper().setStatusBarLightMode(activity, fontColorDark);
    }
}
