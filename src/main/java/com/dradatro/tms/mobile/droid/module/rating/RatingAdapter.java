/*
 * Fills rows of the item_rating layout from RatingItem data. The shared DataAdapter base calls
 * getViewLayout, newViewHolder and onBindData, and it also supplies mListener, which gets each
 * tapped row's position.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.star.RatingItem;

import java.util.List;

public class RatingAdapter extends DataAdapter<RatingItem, RatingAdapter.RatingHolder> {

    public RatingAdapter(List<RatingItem> list, OnClickListener onClickListener) {
        super(list, onClickListener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_rating;
    }

    @Override
    protected RatingHolder newViewHolder(View view) {
        return new RatingHolder(view);
    }

    @Override
    protected void onBindData(RatingHolder holder, RatingItem item) {
        holder.mContractNumberView.setText(getFormatString(item.getContractNumber()));
        // Both branches set the visibility because holders are reused. The badge shows the
        // not-rated text only for items that are not rated.
        if (item.isIsRated()) {
            holder.mRatedView.setVisibility(View.GONE);
        } else {
            holder.mRatedView.setVisibility(View.VISIBLE);
            holder.mRatedView.setText(AppHelper.getString(R.string.not_rating_text));
        }
        holder.mShipAddressView.setText(item.getShippingAddress());
        holder.mShipDateView.setText(AppHelper.formatDateWithT2(item.getShippingDate()));

        // The position is read at click time, so it reflects later changes to the list; it is -1
        // if the row was removed, and the fragments check for that.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    /**
     * An empty or null number gives null, which the TextView shows as blank instead of a label
     * with nothing in it.
     */
    private String getFormatString(String contractNumber) {
        return TextUtils.isEmpty(contractNumber) ? null : String.format(AppHelper.getString(R.string.contract_number_text),
                contractNumber
        );
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    public static final class RatingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contract_number_view)
        TextView mContractNumberView;
        @BindView(R.id.rated_view)
        TextView mRatedView;
        @BindView(R.id.ship_address_view)
        TextView mShipAddressView;
        @BindView(R.id.ship_date_view)
        TextView mShipDateView;

        public RatingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
