/*
 * Lists carrier names in a single-text row layout. Rows are read from BaseAdapter's mData, and
 * taps are reported through its mListener, which this class uses but never assigns.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.BaseAdapter;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;

import java.util.List;

/**
 * Carriers found by name in the key search, one name per row; a tap picks the carrier.
 */
public class CarrierKeySearchAdapter extends BaseAdapter<CarrierList, CarrierKeySearchAdapter.SearchHolder> {

    public CarrierKeySearchAdapter(Context context, List<CarrierList> data) {
        super(context, data);
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because the RecyclerView adds the row to the list itself.
        return new SearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        final CarrierList item = mData.get(position);
        holder.mTextView.setText(item.getName());
        // The carrier is fixed when the row is bound, while the index comes from
        // getAdapterPosition when tapped, so it stays current after items move. A listener must be
        // set before the first tap.
        holder.itemView.setOnClickListener(v -> mListener.onItemCLick(item, holder.getAdapterPosition(), v));
    }

    static class SearchHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        SearchHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_text);
        }
    }
}
