package com.dradatro.tms.mobile.droid.view.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * @ClassName: TabView
 * @Description: tab视图
 */
public abstract class TabView extends FrameLayout implements Checkable {

    public TabView(Context context) {
        super(context);
    }

    /**
     * 设置角标数量
     *
     * @param badgeNum 角标
     * @return TabView
     */
    public abstract TabView setBadge(int badgeNum);

}
