/*
 * Adapter that lists ratings as rows, built from a list of EvaluateItem and a click listener
 * handed to the DataAdapter base. onBindData fills each RatingHolder: the rater's name and the
 * comment text are hidden when empty, and the date is formatted through AppHelper. The average and
 * four sub-scores are rendered with formatCount to one decimal place, and each sub-score is
 * prefixed with its label string from the application context.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.DataAdapter;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.model.star.EvaluateItem;

import java.text.DecimalFormat;
import java.util.List;

public class CarRatingsAdapter extends DataAdapter<EvaluateItem, CarRatingsAdapter.RatingHolder> {
    public CarRatingsAdapter(List<EvaluateItem> items, OnClickListener onClickListener) {
        super(items, onClickListener);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.item_car_rating;
    }

    @Override
    protected RatingHolder newViewHolder(View view) {
        return new RatingHolder(view);
    }

    @Override
    protected void onBindData(RatingHolder holder, EvaluateItem item) {
        // Both branches set visibility because holders are reused: a row hidden for an earlier
        // item must be made visible again when the name is present.
        if (TextUtils.isEmpty(item.getAppraiser()))
            holder.mTvUserName.setVisibility(View.GONE);
        else {
            holder.mTvUserName.setText(item.getAppraiser());
            holder.mTvUserName.setVisibility(View.VISIBLE);
        }
        holder.mTvMark.setText(formatCount(item.getAverage()));
        holder.mTvDate.setText(AppHelper.formatDateAll(item.getCreationTime()));
        if (TextUtils.isEmpty(item.getContent()))
            holder.mTvRatingContent.setVisibility(View.GONE);
        else {
            holder.mTvRatingContent.setText(item.getContent());
            holder.mTvRatingContent.setVisibility(View.VISIBLE);
        }
        // Each line is the localized label followed directly by the score, for example the
        // credibility label then "4.5". The labels come from the static TmsApplication context,
        // not from a view.
        holder.mTvCrediblity.setText(String.format("%s%s", TmsApplication.mContext.getString(R.string.credibility), formatCount(item.getCredibility())));
        holder.mTvTimeliness.setText(String.format("%s%s", TmsApplication.mContext.getString(R.string.timeliness), formatCount(item.getTimeliness())));
        holder.mTvAttitude.setText(String.format("%s%s", TmsApplication.mContext.getString(R.string.attitude), formatCount(item.getAttitude())));
        holder.mTvPrice.setText(String.format("%s%s", TmsApplication.mContext.getString(R.string.price), formatCount(item.getFreight())));
    }

    /**
     * A zero score takes the first branch and prints "0.0", because the pattern "#.0" would render
     * zero as ".0". Other values are rounded to one decimal, so 3.67 gives "3.7".
     */
    private String formatCount(double count) {
        return count == 0 ? "" + count : new DecimalFormat("#.0").format(count);
    }

    class RatingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_userName)
        TextView mTvUserName;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_rating_content)
        TextView mTvRatingContent;
        @BindView(R.id.tv_crediblity)
        TextView mTvCrediblity;
        @BindView(R.id.tv_timeliness)
        TextView mTvTimeliness;
        @BindView(R.id.tv_attitude)
        TextView mTvAttitude;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_mark)
        TextView mTvMark;

        RatingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
