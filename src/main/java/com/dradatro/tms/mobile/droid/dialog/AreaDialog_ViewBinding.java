/*
 * Connects AreaDialog's view fields to views in its inflated layout and its color fields to
 * resource colors, using ButterKnife. Clicks on the close, back and OK views go to
 * AreaDialog.onClick. Each of those views is kept in a field so unbind can detach its listener.
 * unbind clears the dialog's view fields and those listeners and works only once per binding.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class AreaDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private AreaDialog target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131296466;

  private View view2131296373;

  private View view2131297008;

  @UiThread
  public AreaDialog_ViewBinding(AreaDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has a different type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "field 'mCloseView' and method 'onClick'");
    target.mCloseView = Utils.castView(view, R.id.close_view, "field 'mCloseView'", ImageView.class);
    view2131296466 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // click to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProvinceView = Utils.findRequiredViewAsType(source, R.id.province_view, "field 'mProvinceView'", TextView.class);
    target.mCityView = Utils.findRequiredViewAsType(source, R.id.city_view, "field 'mCityView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_upward, "field 'mBackUpward' and method 'onClick'");
    target.mBackUpward = Utils.castView(view, R.id.back_upward, "field 'mBackUpward'", TextView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_view, "field 'mOkView' and method 'onClick'");
    target.mOkView = Utils.castView(view, R.id.ok_view, "field 'mOkView'", Button.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Colors are resolved through the layout's context and match the @BindColor resources declared
    // on AreaDialog.
    Context context = source.getContext();
    target.mColorLabel = ContextCompat.getColor(context, R.color.colorText);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mColorWhite = ContextCompat.getColor(context, R.color.colorWhite);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaDialog target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCloseView = null;
    target.mProvinceView = null;
    target.mCityView = null;
    target.mBackUpward = null;
    target.mRecyclerView = null;
    target.mOkView = null;

    // Removing the listeners drops their references to the dialog.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
