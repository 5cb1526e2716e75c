/*
 * Supplies the tab count and, for each position, a title, icon, background and badge value for the
 * tab views.
 */
package com.dradatro.tms.mobile.droid.view.verticaltablayout;

/**
 * @ClassName: TabAdapter
 * @Description: 适配器
 */
public interface TabAdapter {

    int getCount();

    QTabView.TabTitle getTitle(int position);

    QTabView.TabIcon getIcon(int position);

    int getBackground(int position);

    int getBadge(int position);

}
