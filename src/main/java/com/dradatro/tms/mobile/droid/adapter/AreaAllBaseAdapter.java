package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dradatro.tms.mobile.droid.event.OnAreaItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter base for the area pickers: holds the area list, which the dialog swaps per
 * level, and the area click listener.
 */
public abstract class AreaAllBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Null until a list is given; getItemCount treats null as empty, and getItem expects a
     * position below getItemCount.
     */
    protected List<T> mData;
    protected OnAreaItemClickListener<T> mListener;

    public AreaAllBaseAdapter(Context context, List<T> data) {
        mData = data;
    }

    /**
     * Does not notify; the caller refreshes the adapter after swapping the list.
     */
    public void setData(List<T> data) {
        mData = data;
    }

    public void setListener(OnAreaItemClickListener<T> listener) {
        mListener = listener;
    }

    /**
     * Throws for a position outside the held list, as List.get does.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first level
        // loads.
        return mData == null ? 0 : mData.size();
    }
}
