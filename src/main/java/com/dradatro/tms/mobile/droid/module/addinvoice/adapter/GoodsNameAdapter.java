/*
 * Shows goods names as tappable text rows, one per GoodItem, and passes each tap to the
 * constructor's listener. DataAdapter gets the layout, holder creation and binding from the
 * overrides below; the holder keeps the single text view found once per inflated row.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;

import java.util.List;

public class GoodsNameAdapter extends DataAdapter<GoodItem,GoodsNameAdapter.SearchHolder> {

    public GoodsNameAdapter(List<GoodItem> itemList, OnClickListener listener) {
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
    protected void onBindData(SearchHolder holder, GoodItem data) {
        holder.mTextView.setText(data.getName());
        // The adapter position is taken at tap time, so it stays right after items shift; during
        // removal it can be RecyclerView.NO_POSITION.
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
