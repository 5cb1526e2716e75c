/*
 * Wraps another RecyclerView adapter and appends fixed foot views after its rows. Positions below
 * the inner count belong to the inner adapter. Each later position maps to one foot view through
 * an offset view type, which getItemViewType encodes and onCreateViewHolder decodes, and only
 * inner rows are bound.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows the added foot views after its rows. Callers refresh the wrapper
 * itself after the wrapped list changes.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inner view types must stay below this base, or onCreateViewHolder would take an inner row
     * for a foot view.
     */
    private static final int TYPE_FOOTER_BASE = 200000;

    private RecyclerView.Adapter mInnerAdapter;
    private List<View> mFootViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public void addFootView(View view) {
        mFootViews.add(view);
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = mInnerAdapter.getItemCount();
        // With 3 inner rows, position 4 gets type 200001, which is the second foot view.
        return position < innerCount ? mInnerAdapter.getItemViewType(position) : TYPE_FOOTER_BASE + position - innerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER_BASE) {
            // ViewHolder is abstract, hence the empty subclass wrapping the foot view.
            return new RecyclerView.ViewHolder(mFootViews.get(viewType - TYPE_FOOTER_BASE)) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + mFootViews.size();
    }
}
