package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dradatro.tms.mobile.droid.event.OnItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter base over a list of T: holds the data and the item click listener that
 * subclasses call from their bind code.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mData;
    /**
     * Null until setListener; subclasses call it from bind code, so set it before rows are bound.
     */
    protected OnItemClickListener<T> mListener;

    public BaseAdapter(Context context, List<T> data) {
        mData = data;
    }

    /**
     * Does not notify; the caller refreshes the adapter after swapping the list.
     */
    public void setData(List<T> data) {
        mData = data;
    }

    public void setListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first load.
        return mData == null ? 0 : mData.size();
    }
}
