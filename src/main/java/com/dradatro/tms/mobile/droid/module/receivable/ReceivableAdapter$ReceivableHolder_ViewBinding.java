/*
 * Binds a ReceivableHolder's eleven TextView fields to views found by id under the row's root
 * view, and loads three color ints from resources. The constructor runs when the holder is created
 * and needs a view inflated from a layout that contains every listed id, because each lookup is
 * required. unbind nulls the view fields and may succeed only once. The color fields are plain
 * ints, so unbind leaves them as they are.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableAdapter$ReceivableHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private ReceivableAdapter.ReceivableHolder target;

  @UiThread
  public ReceivableAdapter$ReceivableHolder_ViewBinding(ReceivableAdapter.ReceivableHolder target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not a TextView, and the
    // quoted field name is used in that error.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvYunFei = Utils.findRequiredViewAsType(source, R.id.tv_yun_fei, "field 'mTvYunFei'", TextView.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'", TextView.class);
    target.mTvSettleUnit = Utils.findRequiredViewAsType(source, R.id.tv_settle_unit, "field 'mTvSettleUnit'", TextView.class);
    target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
    target.mTvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'", TextView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mTvGoodsCount'", TextView.class);
    target.mTvSettleAccountState = Utils.findRequiredViewAsType(source, R.id.tv_settle_account_state, "field 'mTvSettleAccountState'", TextView.class);
    target.mTvIshaveReceipt = Utils.findRequiredViewAsType(source, R.id.tv_ishave_receipt, "field 'mTvIshaveReceipt'", TextView.class);
    target.mTvReceivableType = Utils.findRequiredViewAsType(source, R.id.tv_receivable_type, "field 'mTvReceivableType'", TextView.class);
    // Colors are resolved through the root view's context and stored as values, so later resource
    // changes do not reach the holder.
    Context context = source.getContext();
    target.mColorBlue = ContextCompat.getColor(context, R.color.colorblue);
    target.mColorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    target.mColorRed = ContextCompat.getColor(context, R.color.colorRed);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind call fails the null check and throws.
    ReceivableAdapter.ReceivableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTvOrderNumber = null;
    target.mTvYunFei = null;
    target.mTvDeliveryTime = null;
    target.mTvSettleUnit = null;
    target.mTvDeliveryAddress = null;
    target.mTvReceiveAddress = null;
    target.mTvGoodsCount = null;
    target.mTvSettleAccountState = null;
    target.mTvIshaveReceipt = null;
    target.mTvReceivableType = null;
  }
}
