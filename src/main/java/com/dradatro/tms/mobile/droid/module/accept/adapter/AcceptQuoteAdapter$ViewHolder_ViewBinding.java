/*
 * Connects the nine view fields of AcceptQuoteAdapter.ViewHolder to children of an item view, and
 * releases them again. The constructor looks up each field by its layout id and keeps the holder
 * as target. unbind nulls target first and then each field, so the ids here must stay in step with
 * the holder's @BindView fields.
 */
package com.dradatro.tms.mobile.droid.module.accept.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AcceptQuoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AcceptQuoteAdapter.ViewHolder target;

  @UiThread
  public AcceptQuoteAdapter$ViewHolder_ViewBinding(AcceptQuoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or belongs to
    // another view class. The message names the field using the quoted string.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvChoosePrice = Utils.findRequiredViewAsType(source, R.id.iv_choose_price, "field 'mIvChoosePrice'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mRlPromiseMoney = Utils.findRequiredViewAsType(source, R.id.rl_promise_money, "field 'mRlPromiseMoney'", RelativeLayout.class);
    target.mTvPromiseMoney = Utils.findRequiredViewAsType(source, R.id.tv_promise_money, "field 'mTvPromiseMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptQuoteAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mIvChoosePrice = null;
    target.mTvCarNum = null;
    target.mTvOrderPrice = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mTvRemarks = null;
    target.mRlPromiseMoney = null;
    target.mTvPromiseMoney = null;
  }
}
