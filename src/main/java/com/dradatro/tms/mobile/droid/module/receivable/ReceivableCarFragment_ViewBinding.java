/*
 * Binds five TextView fields of ReceivableCarFragment to views found by id under the fragment's
 * root view, and clears them again in unbind. Each lookup is required, so the inflated layout must
 * contain every id. unbind may succeed only once.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class ReceivableCarFragment_ViewBinding implements Unbinder {
  private ReceivableCarFragment target;

  @UiThread
  public ReceivableCarFragment_ViewBinding(ReceivableCarFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not a TextView, and the
    // quoted field name is used in that error.
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTvCarMessage = Utils.findRequiredViewAsType(source, R.id.tv_car_message, "field 'mTvCarMessage'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'mTvCarLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind call fails the null
    // check and throws.
    ReceivableCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarCode = null;
    target.mTvName = null;
    target.mTvPhoneNumber = null;
    target.mTvCarMessage = null;
    target.mTvCarLength = null;
  }
}
