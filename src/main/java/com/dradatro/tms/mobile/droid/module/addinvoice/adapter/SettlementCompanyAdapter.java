/*
 * Lists settlement companies as text rows, one per SettleItem, and reports taps to the
 * constructor's listener. The overrides give DataAdapter the row layout, holder creation and a
 * binding step that sets the name and attaches the click handler.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;

import java.util.List;

public class SettlementCompanyAdapter extends DataAdapter<SettleItem,SettlementCompanyAdapter.SearchHolder> {
    public SettlementCompanyAdapter(List<SettleItem> itemList, OnClickListener listener) {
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
    protected void onBindData(SearchHolder holder, SettleItem data) {
        holder.mTextView.setText(data.getName());
        // Reading the position inside the click keeps it right for recycled or shifted rows; it
        // can be RecyclerView.NO_POSITION during removal.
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
