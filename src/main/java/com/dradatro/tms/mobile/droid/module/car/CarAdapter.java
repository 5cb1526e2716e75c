/*
 * Turns CarItem entries into item_car rows for the vehicle list; each CarHolder binds its text
 * fields in its constructor. The DataAdapter base calls getViewLayout, newViewHolder and
 * onBindData. onBindData fills each field, puts placeholder labels in place of a missing input
 * person or main route, and sets a row click that reports the holder's current position to the
 * listener given to the constructor.
 */
package com.dradatro.tms.mobile.droid.module.car;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.car.CarItem;

import java.util.List;

public class CarAdapter extends DataAdapter<CarItem, CarAdapter.CarHolder> {
    public CarAdapter(List<CarItem> list, OnClickListener listener) {
        super(list, listener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_car;
    }

    @Override
    protected CarHolder newViewHolder(View itemView) {
        return new CarHolder(itemView);
    }

    @Override
    protected void onBindData(CarHolder holder, CarItem item) {
        holder.mLicenseNumberView.setText(item.getCarCode());
        // A null input person uses the none label, while an empty one goes to getFormatString's
        // fixed literal; both are shown through the input_person_text format.
        if(item.getInputPerson() == null) {
            holder.mInputPersonView.setText(getFormatString(AppHelper.getString(R.string.none_label)));
        } else {
            holder.mInputPersonView.setText(getFormatString(item.getInputPerson()));
        }
        // Main route uses isEmpty, so both null and "" show the plain none label without the
        // input-person format.
        if(TextUtils.isEmpty(item.getMainRoute())) {
            holder.mMainlineView.setText(AppHelper.getString(R.string.none_label));
        } else {
            holder.mMainlineView.setText(item.getMainRoute());
        }
        holder.mDriverNameView.setText(item.getDriver());
        holder.mDriverPhoneView.setText(item.getDriverPhone());
        holder.mVehicleView.setText(formatWithDot(item.getCarType(), item.getCarLength()));
        holder.mCarriageTypeView.setText(item.getCarrierCategory());
        // The position is read when the row is clicked, not when it is bound, so it stays right
        // after items move.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition()));
    }

    private String getFormatString(String text) {
        // Both branches fill the single slot of input_person_text, with a fixed literal in place
        // of an empty value.
        return TextUtils.isEmpty(text) ? String.format(AppHelper.getString(R.string.input_person_text), "无") :
                String.format(AppHelper.getString(R.string.input_person_text), text);
    }

    private String formatWithDot(String carType, String carLength) {
        // Returns null unless both parts exist; for example a type and a length give "type，length"
        // with a full-width comma, and null leaves the field blank.
        return carType == null || carLength == null ? null : String.format("%s，%s", carType, carLength);
    }

    /**
     * Holds one row's text views, which ButterKnife.bind fills through
     * CarAdapter$CarHolder_ViewBinding.
     */
    public static final class CarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.license_number_view)
        TextView mLicenseNumberView;
        @BindView(R.id.input_person_view)
        TextView mInputPersonView;
        @BindView(R.id.mainline_view)
        TextView mMainlineView;
        @BindView(R.id.driver_name_view)
        TextView mDriverNameView;
        @BindView(R.id.driver_phone_view)
        TextView mDriverPhoneView;
        @BindView(R.id.vehicle_view)
        TextView mVehicleView;
        @BindView(R.id.carriage_type_view)
        TextView mCarriageTypeView;

        public CarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
