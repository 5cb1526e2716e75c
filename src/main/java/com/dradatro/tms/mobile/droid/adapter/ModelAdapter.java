/*
 * Shows KeyValueModel items as single selectable text rows, using the data list and click listener
 * held by BaseAdapter. Each bind shows the value, copies isSelected into the view's selected state
 * and text color, and reports clicks with the model, position and view.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;

import java.util.List;

public class ModelAdapter extends BaseAdapter<KeyValueModel, ModelAdapter.ModelHolder> {

    public ModelAdapter(Context context, List<KeyValueModel> data) {
        super(context, data);
    }

    @Override
    public ModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_key_value, null);
        return new ModelHolder(view);
    }

    @Override
    public void onBindViewHolder(ModelHolder holder, int position) {
        final KeyValueModel model = mData.get(position);
        holder.mModelView.setText(model.getValue());
        // Both branches set the state and the color, so a recycled view never keeps the previous
        // item's selection look.
        if (model.isSelected()) {
            holder.mModelView.setSelected(true);
            holder.mModelView.setTextColor(AppHelper.getColor(R.color.colorWhite));
        } else {
            holder.mModelView.setSelected(false);
            holder.mModelView.setTextColor(AppHelper.getColor(R.color.colorText));
        }
        // The position passed to the listener is the one captured when this row was last bound.
        holder.mModelView.setOnClickListener(v -> mListener.onItemCLick(model, position, v));
    }

    static class ModelHolder extends RecyclerView.ViewHolder {

        TextView mModelView;

        public ModelHolder(View itemView) {
            super(itemView);
            mModelView = (TextView) itemView.findViewById(R.id.model_view);
        }
    }
}
