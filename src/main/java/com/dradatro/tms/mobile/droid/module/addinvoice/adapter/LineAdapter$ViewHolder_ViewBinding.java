/*
 * Links a LineAdapter.ViewHolder's four view fields to the views with matching ids in a row. It
 * throws an IllegalStateException naming the field if an id is missing or the view has the wrong
 * type. unbind nulls the fields and drops the holder, so a second call throws.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class LineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineAdapter.ViewHolder target;

  @UiThread
  public LineAdapter$ViewHolder_ViewBinding(LineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mShippingaddress = Utils.findRequiredViewAsType(source, R.id.shippingaddress, "field 'mShippingaddress'", TextView.class);
    target.mDeliveryaddress = Utils.findRequiredViewAsType(source, R.id.deliveryaddress, "field 'mDeliveryaddress'", TextView.class);
    target.mOrderLineDetail = Utils.findRequiredViewAsType(source, R.id.order_line_detail, "field 'mOrderLineDetail'", TextView.class);
    target.mTopLine = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'mTopLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShippingaddress = null;
    target.mDeliveryaddress = null;
    target.mOrderLineDetail = null;
    target.mTopLine = null;
  }
}
