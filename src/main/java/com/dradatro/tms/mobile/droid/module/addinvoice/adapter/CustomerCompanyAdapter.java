/*
 * Lists clients as single-line text rows and passes a tap on a row to the listener given to the
 * constructor. The three overrides give DataAdapter the row layout, a holder that finds the row's
 * text view, and the per-item step that sets the client name and wires the click.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;

import java.util.List;

public class CustomerCompanyAdapter extends DataAdapter<ClientListItem,CustomerCompanyAdapter.SearchHolder> {
    public CustomerCompanyAdapter(List<ClientListItem> itemList, OnClickListener listener) {
        super(itemList, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_textview;
    }

    @Override
    protected SearchHolder newViewHolder(View view) {
        return new SearchHolder(view);
    }

    @Override
    protected void onBindData(SearchHolder holder, ClientListItem data) {
        holder.mTextView.setText(data.getName());
        // The position is read when the tap happens, not when the row is bound, so a recycled row
        // reports its current slot; it can be RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.mTextView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    public static final class SearchHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        public SearchHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_text);
        }
    }
}
