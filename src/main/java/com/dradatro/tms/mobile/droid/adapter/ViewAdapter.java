package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * {@link DataAdapter} for detail lists, made with a context; subclasses may report clicks on an
 * item through {@link OnViewClickListener}.
 */
public abstract class ViewAdapter<T, VH extends RecyclerView.ViewHolder> extends DataAdapter<T, VH> {

    protected Context mContext;

    public ViewAdapter(Context context, List<T> list) {
        // Passes no row click listener, so mListener stays null; subclasses report clicks another
        // way, such as OnViewClickListener.
        super(list, null);
        mContext = context;
    }

    public interface OnViewClickListener<T> {
        void onClick(T item);
    }
}
