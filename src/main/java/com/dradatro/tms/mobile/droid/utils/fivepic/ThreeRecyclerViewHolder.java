/*
 * RecyclerView holder that sends clicks on its whole item view to an optional
 * OnRVItemClickListener. It also creates a ThreeViewHolderHelper bound to the same RecyclerView
 * and to this holder.
 */
package com.dradatro.tms.mobile.droid.utils.fivepic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ThreeRecyclerViewHolder extends RecyclerView.ViewHolder {
    protected ThreeRecyclerViewAdapter mRecyclerViewAdapter;
    protected RecyclerView mRecyclerView;
    protected Context mContext;
    protected ThreeViewHolderHelper mViewHolderHelper;
    protected OnRVItemClickListener mOnRVItemClickListener;

    public ThreeRecyclerViewHolder(ThreeRecyclerViewAdapter recyclerViewAdapter, RecyclerView recyclerView, View itemView, OnRVItemClickListener onRVItemClickListener) {
        super(itemView);
        mRecyclerViewAdapter = recyclerViewAdapter;
        mRecyclerView = recyclerView;
        // The context comes from the RecyclerView, so recyclerView must not be null.
        mContext = mRecyclerView.getContext();
        mOnRVItemClickListener = onRVItemClickListener;
        // 设置了条目点击监听
        this.itemView.setOnClickListener(
                new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes on only clicks on the item view itself, and a null listener turns them
                // into no-ops; the position is read when the click happens, not when the holder is
                // bound.
                if (v.getId() == itemView.getId() && mOnRVItemClickListener != null) {
                    mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, getAdapterPositionWrapper());
                }
            }
        }
        );
        mViewHolderHelper = new ThreeViewHolderHelper(mRecyclerView, ThreeRecyclerViewHolder.this);
    }

    public ThreeViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    /**
     * 获取adapter的索引，哪个条目被点击了
     *
     * @return 条目在adapter中的位置
     */
    public int getAdapterPositionWrapper() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout is pending or
        // after the item is removed, so listeners can receive -1.
        return getAdapterPosition();
    }

}
