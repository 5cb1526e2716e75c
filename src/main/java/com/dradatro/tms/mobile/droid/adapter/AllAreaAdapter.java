/*
 * Binds area models to selectable text rows and lets rows be removed or reordered by touch
 * gestures. Item lookup, the backing list and the click listener come from the base adapter. This
 * class only creates rows, colors them by selection state, and applies swipe and move callbacks
 * straight to the backing list, notifying the view after each change.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.event.RvItemTouchCallback;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;

import java.util.Collections;
import java.util.List;

public class AllAreaAdapter extends AreaAllBaseAdapter<AreaModel, AllAreaAdapter.AreaHolder> implements RvItemTouchCallback.OnItemTouchListener {

    public AllAreaAdapter(Context context, List<AreaModel> data) {
        super(context, data);
    }

    @Override
    public AreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  View.inflate(parent.getContext(), R.layout.item_area, null);
        return new AreaHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaHolder holder, int position) {
        final AreaModel model = getItem(position);
        holder.mAreaView.setText(model.getText());
        // Text color and selected state are set in both branches, so a recycled row never keeps
        // the previous item's look.
        if (model.isSelected()) {
            holder.mAreaView.setTextColor(AppHelper.getColor(R.color.colorWhite));
            holder.mAreaView.setSelected(true);
        } else {
            holder.mAreaView.setTextColor(AppHelper.getColor(R.color.colorLabel));
            holder.mAreaView.setSelected(false);
        }
        // The click listener is attached only when one is registered. The position is read when
        // the click happens, not captured at bind time, so it stays correct after rows move or are
        // removed.
        if (mListener != null)
            holder.mAreaView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                // NO_POSITION means the row is no longer in the adapter, for example because it
                // was swiped away while the click was pending, so the click is dropped.
                if (current != RecyclerView.NO_POSITION)
                    mListener.onItemCLick(model, current);
            });
    }

    public static class AreaHolder extends RecyclerView.ViewHolder {
        TextView mAreaView;

        public AreaHolder(View itemView) {
            super(itemView);
            mAreaView = (TextView) itemView.findViewById(R.id.area_view);
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // The list is changed first and the view notified after, so the remove animation matches
        // the new data.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries. A move from 0 to 2 exchanges items 0 and 2 and leaves item 1
        // where it was. Returning true reports the move as accepted.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

}
