/*
 * Connects a HomeModuleAdapter.ContentHolder to its icon and name views. The constructor finds
 * both views by id in the item view and stores them in the holder, and unbind clears them once.
 * Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class HomeModuleAdapter$ContentHolder_ViewBinding implements Unbinder {
  private HomeModuleAdapter.ContentHolder target;

  @UiThread
  public HomeModuleAdapter$ContentHolder_ViewBinding(HomeModuleAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mTvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mTvModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeModuleAdapter.ContentHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMenu = null;
    target.mTvModuleName = null;
  }
}
