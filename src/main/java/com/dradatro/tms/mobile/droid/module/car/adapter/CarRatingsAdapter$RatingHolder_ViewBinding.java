/*
 * Links the eight text fields of CarRatingsAdapter.RatingHolder to views in the rating row layout
 * and releases them. The holder's ButterKnife.bind call locates this class by name and passes the
 * row view as source. unbind() clears the stored target first, so a second call throws
 * IllegalStateException instead of nulling the fields twice.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class CarRatingsAdapter$RatingHolder_ViewBinding implements Unbinder {
  private CarRatingsAdapter.RatingHolder target;

  @UiThread
  public CarRatingsAdapter$RatingHolder_ViewBinding(CarRatingsAdapter.RatingHolder target,
      View source) {
    this.target = target;

    // Every id must be present in the row view and refer to a TextView; otherwise the lookup
    // throws IllegalStateException naming the quoted field.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvRatingContent = Utils.findRequiredViewAsType(source, R.id.tv_rating_content, "field 'mTvRatingContent'", TextView.class);
    target.mTvCrediblity = Utils.findRequiredViewAsType(source, R.id.tv_crediblity, "field 'mTvCrediblity'", TextView.class);
    target.mTvTimeliness = Utils.findRequiredViewAsType(source, R.id.tv_timeliness, "field 'mTvTimeliness'", TextView.class);
    target.mTvAttitude = Utils.findRequiredViewAsType(source, R.id.tv_attitude, "field 'mTvAttitude'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRatingsAdapter.RatingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.mTvUserName = null;
    target.mTvDate = null;
    target.mTvRatingContent = null;
    target.mTvCrediblity = null;
    target.mTvTimeliness = null;
    target.mTvAttitude = null;
    target.mTvPrice = null;
    target.mTvMark = null;
  }
}
