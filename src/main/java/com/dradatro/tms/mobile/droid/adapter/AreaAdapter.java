/*
 * Shows area models as text rows whose color and selected state follow each model's selection
 * flag, and reports taps to a listener given at construction. The adapter keeps a reference to the
 * caller's list rather than its own copy, so the caller owns any change to it.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaHolder> {

    private OnClickListener mListener;
    private List<AreaModel> mList;

    public AreaAdapter(List<AreaModel> list, OnClickListener listener) {
        mList = list;
        mListener = listener;
    }

    /**
     * Swaps in a new list reference without notifying the view, so the caller has to request a
     * refresh before the rows change.
     */
    public void setList(List<AreaModel> list) {
        mList = list;
    }

    @Override
    public AreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_area, null);
        return new AreaHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaHolder holder, int position) {
        final AreaModel model = mList.get(position);
        holder.mAreaView.setText(model.getText());
        // Both branches set color and selected state, so a recycled row carries nothing over from
        // its last item.
        if (model.isSelected()) {
            holder.mAreaView.setTextColor(AppHelper.getColor(R.color.colorWhite));
            holder.mAreaView.setSelected(true);
        } else {
            holder.mAreaView.setTextColor(AppHelper.getColor(R.color.colorLabel));
            holder.mAreaView.setSelected(false);
        }
        // The listener is called without a null check, so a null listener passed to the
        // constructor makes every tap throw.
        holder.mAreaView.setOnClickListener(v -> mListener.onClick(model));
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was set last.
        return mList.size();
    }


    static class AreaHolder extends RecyclerView.ViewHolder {
        TextView mAreaView;

        public AreaHolder(View itemView) {
            super(itemView);
            mAreaView = (TextView) itemView.findViewById(R.id.area_view);
        }
    }


    public interface OnClickListener {
        void onClick(AreaModel model);
    }

}
