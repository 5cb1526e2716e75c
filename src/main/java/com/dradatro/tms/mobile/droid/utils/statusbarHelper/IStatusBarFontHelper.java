package com.dradatro.tms.mobile.droid.utils.statusbarHelper;

import android.app.Activity;

/**
 * @ClassName: IStatusBarFontHelper
 * @Description: 状态栏亮色模式设置辅助工具接口
 */
public interface IStatusBarFontHelper {

    /**
     * 设置状态栏亮色模式
     *
     * @param fontColorDark 状态栏字体颜色是否为暗
     * @return <code>true</code> 设置成功；<code>false</code> 设置失败
     */
    boolean setStatusBarLightMode(Activity activity, boolean fontColorDark);
}
