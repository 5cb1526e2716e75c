/*
 * Connects the destination text, the NineGridView of receipt images and the no-receipt text of
 * ReceiptsAdapter.ViewHolder to views found by id in a row, and nulls them on unbind. Each lookup
 * throws if its id is absent or the view has another type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ninegridview.NineGridView;
import com.dradatro.tms.mobile.droid.R;

public class ReceiptsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptsAdapter.ViewHolder target;

  @UiThread
  public ReceiptsAdapter$ViewHolder_ViewBinding(ReceiptsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDestination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'mDestination'", TextView.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.grid_receipt, "field 'mNineGridView'", NineGridView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_receipt, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDestination = null;
    target.mNineGridView = null;
    target.mTextView = null;
  }
}
