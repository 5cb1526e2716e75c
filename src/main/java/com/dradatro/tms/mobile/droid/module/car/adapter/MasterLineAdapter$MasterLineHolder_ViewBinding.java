/*
 * Links the two address TextViews of MasterLineAdapter.MasterLineHolder to views in the route row
 * layout and clears them on unbind(). ButterKnife.bind in the holder's constructor finds this
 * class by name and runs this constructor with the row view.
 */
package com.dradatro.tms.mobile.droid.module.car.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class MasterLineAdapter$MasterLineHolder_ViewBinding implements Unbinder {
  private MasterLineAdapter.MasterLineHolder target;

  @UiThread
  public MasterLineAdapter$MasterLineHolder_ViewBinding(MasterLineAdapter.MasterLineHolder target,
      View source) {
    this.target = target;

    // These ids must match the layout exactly; a missing id, or a view that is not a TextView,
    // makes the lookup throw IllegalStateException.
    target.mTvStartingPlace = Utils.findRequiredViewAsType(source, R.id.tv_starting_palce, "field 'mTvStartingPlace'", TextView.class);
    target.mTvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'mTvDestination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterLineAdapter.MasterLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartingPlace = null;
    target.mTvDestination = null;
  }
}
