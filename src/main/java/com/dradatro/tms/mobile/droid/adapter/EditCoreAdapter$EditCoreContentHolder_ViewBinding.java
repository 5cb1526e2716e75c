/*
 * Wires the four views of an edit-core content row into the holder's fields and later clears them.
 * The constructor runs on the UI thread with the row's inflated view. Unbind may be called only
 * once, and afterwards every holder field is null.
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

public class EditCoreAdapter$EditCoreContentHolder_ViewBinding implements Unbinder {
  private EditCoreAdapter.EditCoreContentHolder target;

  @UiThread
  public EditCoreAdapter$EditCoreContentHolder_ViewBinding(EditCoreAdapter.EditCoreContentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. A
    // layout lacking any of these four ids therefore cannot be bound.
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mTvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mTvModuleName'", TextView.class);
    target.mIvEditMenu = Utils.findRequiredViewAsType(source, R.id.iv_edit_menu, "field 'mIvEditMenu'", ImageView.class);
    target.mRlEditMenu = Utils.findRequiredViewAsType(source, R.id.rl_edit_menu, "field 'mRlEditMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCoreAdapter.EditCoreContentHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the row's views.
    target.mIvMenu = null;
    target.mTvModuleName = null;
    target.mIvEditMenu = null;
    target.mRlEditMenu = null;
  }
}
