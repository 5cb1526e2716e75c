/*
 * Fills a QuoteAdapter row holder's seven view fields from that row's view and empties them again
 * on unbind. The constructor looks up each view by id and type and stores it in the holder. unbind
 * clears its own holder reference first and then nulls each field, so a second unbind finds no
 * target and throws.
 */
package com.dradatro.tms.mobile.droid.module.operation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class QuoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuoteAdapter.ViewHolder target;

  @UiThread
  public QuoteAdapter$ViewHolder_ViewBinding(QuoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the source view lacks the id or the view has another type, so the row
    // layout must hold all seven ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvChoosePrice = Utils.findRequiredViewAsType(source, R.id.iv_choose_price, "field 'mIvChoosePrice'", ImageView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call stops at the check above instead of
    // touching the holder again.
    this.target = null;

    target.mTvTime = null;
    target.mIvChoosePrice = null;
    target.mTvCarNum = null;
    target.mTvOrderPrice = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mTvRemarks = null;
  }
}
