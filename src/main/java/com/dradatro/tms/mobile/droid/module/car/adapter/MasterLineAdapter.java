/*
 * Adapter that lists routes, one RouteItem per row, showing each route's start and end address.
 * The ViewAdapter base receives the context and list. This class supplies the row layout and
 * holder, and onBindData copies the two addresses into the holder's views.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.ViewAdapter;
import com.dradatro.tms.mobile.droid.model.car.RouteItem;

import java.util.List;

public class MasterLineAdapter extends ViewAdapter<RouteItem, MasterLineAdapter.MasterLineHolder> {
    public MasterLineAdapter(Context context, List<RouteItem> dataList) {
        super(context, dataList);
    }

    @Override
    public int getViewLayout() {
        return R.layout.item_master_line;
    }

    @Override
    public MasterLineHolder newViewHolder(View view) {
        return new MasterLineHolder(view);
    }

    @Override
    public void onBindData(MasterLineHolder holder, RouteItem item) {
        // There is no null check here, so the item must not be null when rows are bound.
        holder.mTvStartingPlace.setText(item.getBeginAddress());
        holder.mTvDestination.setText(item.getEndAddress());
    }

    public class MasterLineHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_starting_palce)
        public TextView mTvStartingPlace;
        @BindView(R.id.tv_destination)
        public TextView mTvDestination;

        public MasterLineHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
