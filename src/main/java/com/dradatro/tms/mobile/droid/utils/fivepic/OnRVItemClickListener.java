package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.view.View;
import android.view.ViewGroup;

/**
 * Called from ThreeRecyclerViewHolder's item click handler with the adapter position.
 */
public interface OnRVItemClickListener {
    /**
     * 当RecyclerView某个item被点击了，会回调这个方法
     *
     * @param parent   RecyclerView
     * @param itemView 被点击的那个item对象
     * @param position 哪个item被点击了
     */
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
