/*
 * Adapts a list of strings to item_search rows, one string per history text view. Tapping the text
 * passes the view and the holder's position to the listener given to the constructor.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;

import java.util.List;

public class SearchAdapter extends DataAdapter<String, SearchAdapter.SearchHolder> {

    public SearchAdapter(List<String> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_search;
    }

    @Override
    protected SearchHolder newViewHolder(View view) {
        return new SearchHolder(view);
    }

    @Override
    protected void onBindData(final SearchHolder holder, String item) {
        holder.mHistoryView.setText(item);
        // The position is read when the tap happens rather than captured at bind time, so a
        // recycled or moved holder reports the row it currently shows.
        holder.mHistoryView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    public static final class SearchHolder extends RecyclerView.ViewHolder {
        TextView mHistoryView;

        public SearchHolder(View itemView) {
            super(itemView);
            mHistoryView = (TextView) itemView.findViewById(R.id.history_view);
        }
    }
}
