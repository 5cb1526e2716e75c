/*
 * Tries three IStatusBarFontHelper implementations in a fixed order, MIUIHelper, then FlymeHelper,
 * then AndroidMHelper, and stops at the first one whose setStatusBarLightMode returns true. It
 * returns the constant for the helper that succeeded.
 */
package com.dradatro.tms.mobile.droid.utils.statusbarHelper;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ClassName: StatusBarFontHelper
 * @Description: 状态栏亮色模式设置辅助工具
 */
public class StatusBarFontHelper {
    /**
     * SOURCE retention keeps this annotation for build-time checks only, so it is absent at
     * runtime.
     */
    @IntDef({OTHER, MIUI, FLYME, ANDROID_M})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemType {
    }

    /**
     * 其他
     */
    public static final int OTHER = -1;

    /**
     * MIUI
     */
    public static final int MIUI = 1;

    /**
     * 魅族
     */
    public static final int FLYME = 2;

    /**
     * Android
     */
    public static final int ANDROID_M = 3;

    /**
     * 设置状态栏亮色模式
     *
     * @param fontColorDark 状态栏字体颜色是否为暗
     * @return 设置成功时的系统类型；均未成功时返回 0
     */
    public static int setStatusBarMode(Activity activity, boolean fontColorDark){
        // Stays 0 on releases below KitKat and when all three helpers return false.
        int result = 0;
        //仅在安卓4.4以上版本支持状态栏字体变色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Order matters: a helper later in the chain runs only if every earlier one returned
            // false.
            IStatusBarFontHelper barFontHelper = new MIUIHelper();
            if (barFontHelper.setStatusBarLightMode(activity, fontColorDark)){
                result = MIUI;
            } else {
                barFontHelper = new FlymeHelper();
                if (barFontHelper.setStatusBarLightMode(activity, fontColorDark)){
                    result = FLYME;
                } else {
                    barFontHelper = new AndroidMHelper();
                    if (barFontHelper.setStatusBarLightMode(activity, fontColorDark)){
                        result = ANDROID_M;
                    }
                }
            }

        }

        return result;
    }
}
