/*
 * Connects an EditHomeAdapter.EditHomeCoontentHolder to its four child views. The constructor
 * looks up each view by id inside the given item view and stores it in the holder's matching
 * field, and unbind later sets those fields back to null. Binding happens once in the constructor,
 * and unbind may run only once after it.
 */
package com.dradatro.tms.mobile.droid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class EditHomeAdapter$EditHomeCoontentHolder_ViewBinding implements Unbinder {
  private EditHomeAdapter.EditHomeCoontentHolder target;

  @UiThread
  public EditHomeAdapter$EditHomeCoontentHolder_ViewBinding(
      EditHomeAdapter.EditHomeCoontentHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the content layout must contain all four ids.
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mTvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mTvModuleName'", TextView.class);
    target.mRlEditMunu = Utils.findRequiredViewAsType(source, R.id.rl_edit_menu, "field 'mRlEditMunu'", RelativeLayout.class);
    target.mIvEditMenu = Utils.findRequiredViewAsType(source, R.id.iv_edit_menu, "field 'mIvEditMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHomeAdapter.EditHomeCoontentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the null check above.
    this.target = null;

    target.mIvMenu = null;
    target.mTvModuleName = null;
    target.mRlEditMunu = null;
    target.mIvEditMenu = null;
  }
}
