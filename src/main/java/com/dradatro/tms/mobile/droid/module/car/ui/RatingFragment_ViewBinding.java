/*
 * Connects RatingFragment's view fields and its three tab click handlers to views under a root
 * view, and undoes that on unbind. Each tab TextView is looked up once, cast into its fragment
 * field, kept in a private field and given a listener. That listener forwards the clicked view to
 * target.onClick, where the switch on the view id picks the tab. unbind() nulls the fragment
 * fields, removes the three listeners through the kept views, and throws if called a second time.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

public class RatingFragment_ViewBinding implements Unbinder {
  private RatingFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach the views and remove their
   * listeners after those fields are nulled.
   */
  private View allRatingView;
  private View goodRatingView;
  private View bedRatingView;

  @UiThread
  public RatingFragment_ViewBinding(final RatingFragment target, View source) {
    this.target = target;

    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mRlWriteSpace = Utils.findRequiredViewAsType(source, R.id.rl_whrite_space, "field 'mRlWriteSpace'", RelativeLayout.class);
    // Finding the view and casting it in two steps lets the same View be stored, cast into the
    // field and given a listener; the message names both the field and the method for the error.
    View view = Utils.findRequiredView(source, R.id.tv_allRating, "field 'mTvAllRating' and method 'onClick'");
    target.mTvAllRating = Utils.castView(view, R.id.tv_allRating, "field 'mTvAllRating'", TextView.class);
    allRatingView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodRating, "field 'mTvGoodRating' and method 'onClick'");
    target.mTvGoodRating = Utils.castView(view, R.id.tv_goodRating, "field 'mTvGoodRating'", TextView.class);
    goodRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bedRating, "field 'mTvBedRating' and method 'onClick'");
    target.mTvBedRating = Utils.castView(view, R.id.tv_bedRating, "field 'mTvBedRating'", TextView.class);
    bedRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlRating = Utils.findRequiredViewAsType(source, R.id.rl_rating, "field 'mRlRating'", RelativeLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mTvRatingMark = Utils.findRequiredViewAsType(source, R.id.tv_RatingMark, "field 'mTvRatingMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.mTvUserName = null;
    target.mRlWriteSpace = null;
    target.mTvAllRating = null;
    target.mTvGoodRating = null;
    target.mTvBedRating = null;
    target.mRlRating = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mTvRatingMark = null;

    // Removing the listeners stops the views holding the fragment through the anonymous listener
    // classes, which capture target.
    allRatingView.setOnClickListener(null);
    allRatingView = null;
    goodRatingView.setOnClickListener(null);
    goodRatingView = null;
    bedRatingView.setOnClickListener(null);
    bedRatingView = null;
  }
}
