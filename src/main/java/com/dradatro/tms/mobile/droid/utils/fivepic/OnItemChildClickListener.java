package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.view.View;
import android.view.ViewGroup;

/**
 * For clicks on a child view inside an item, not on the item itself.
 */
public interface OnItemChildClickListener {
    /**
     * 当某个item的子控件被点击了，会回调这个方法
     *
     * @param parent   parent 可能是RecyclerView，也有可能是AdapterView，例如ListView之类的
     * @param childView 被点击的那个子控件对象
     * @param position 哪个item的子控件被点击了
     */
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
