package com.dradatro.tms.mobile.droid.utils.swipedelete;

/**
 * @ClassName: SlideItemListener
 * @Description: 侧滑监听
 */
public interface SlideItemListener {

    /**
     * 侧滑打开
     *
     * @param position 业务，位置
     * @param isMenuLeft 是否左侧按钮
     */
    void onOpend(int position, boolean isMenuLeft);

    /**
     * 侧滑关闭
     *
     * @param position 业务，位置
     * @param isMenuLeft 是否左侧按钮
     */
    void onClosed(int position, boolean isMenuLeft);
}
