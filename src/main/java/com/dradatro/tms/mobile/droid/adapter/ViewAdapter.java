package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter base for detail lists: subclasses give the row layout, the holder and the
 * bind code, and may report clicks on an item through {@link OnViewClickListener}.
 */
public abstract class ViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mList;

    public ViewAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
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
        mList.addAll(list);
    }

    public abstract int getViewLayout();

    public abstract VH newViewHolder(View itemView);

    public abstract void onBindData(VH holder, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindData(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnViewClickListener<T> {
        void onClick(T item);
    }
}
