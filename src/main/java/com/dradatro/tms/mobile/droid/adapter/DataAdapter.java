package com.dradatro.tms.mobile.droid.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter base for the module lists: subclasses give the row layout, the holder and
 * the bind code, and report row clicks through {@link OnClickListener} with the row position.
 */
public abstract class DataAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mList;
    protected OnClickListener mListener;

    public DataAdapter(List<T> list, OnClickListener listener) {
        mList = list;
        mListener = listener;
    }

    /**
     * Swaps in the list without notifying; the caller refreshes the adapter.
     */
    public void setList(List<T> list) {
        mList = list;
    }

    /**
     * Appends a loaded page to the held list without notifying; the caller refreshes the adapter.
     */
    public void addList(List<T> list) {
        // The held list must be non-null and mutable; the page goes after the rows already shown,
        // in its own order.
        mList.addAll(list);
    }

    protected abstract int getViewLayout();

    protected abstract VH newViewHolder(View itemView);

    protected abstract void onBindData(VH holder, T data);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the RecyclerView attaches the row itself, while the
        // parent still supplies the layout params.
        return newViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions map one to one onto the list; there is no header row.
        onBindData(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnClickListener {
        /**
         * position is the adapter position of the clicked row.
         */
        void onClick(View v, int position);
    }
}
