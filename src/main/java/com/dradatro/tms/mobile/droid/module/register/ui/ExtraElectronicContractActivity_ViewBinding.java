/*
 * Connects ExtraElectronicContractActivity's annotated fields to views in its layout and routes
 * clicks on both contract buttons to its OnClick method. The one-argument constructor searches the
 * window's decor view. unbind reverses the work by nulling the fields and removing the two click
 * listeners, and each instance can be unbound only once.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.module.register.adapter.VerticalViewPager;

public class ExtraElectronicContractActivity_ViewBinding implements Unbinder {
  private ExtraElectronicContractActivity target;

  /**
   * Kept so unbind can remove the listener set on the cancel button; the next field does the same
   * for the send button.
   */
  private View view2131296395;

  private View view2131296396;

  @UiThread
  public ExtraElectronicContractActivity_ViewBinding(
      ExtraElectronicContractActivity target) {
    // The decor view is the root, so every lookup covers the whole activity window; the content
    // view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtraElectronicContractActivity_ViewBinding(
      final ExtraElectronicContractActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from the layout or the view is not of the
    // given class, naming the field in the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mUltraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mUltraViewpager'", VerticalViewPager.class);
    // The button is fetched as a plain View first, so the same reference can be cast into the
    // field, stored for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_contact_cancel, "field 'mBtnContactCancel' and method 'OnClick'");
    target.mBtnContactCancel = Utils.castView(view, R.id.btn_contact_cancel, "field 'mBtnContactCancel'", Button.class);
    view2131296395 = view;
    // The debouncing listener ignores extra clicks that arrive before the current one is done, so
    // a fast double tap does not call OnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_send, "field 'mBtnContactSend' and method 'OnClick'");
    target.mBtnContactSend = Utils.castView(view, R.id.btn_contact_send, "field 'mBtnContactSend'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlContactEventDetail = Utils.findRequiredViewAsType(source, R.id.ll_contactEvent_detail, "field 'mLlContactEventDetail'", LinearLayout.class);
    target.mLlContactUnderWay = Utils.findRequiredViewAsType(source, R.id.ll_contact_underWay, "field 'mLlContactUnderWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraElectronicContractActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mUltraViewpager = null;
    target.mBtnContactCancel = null;
    target.mBtnContactSend = null;
    target.mLlContactEventDetail = null;
    target.mLlContactUnderWay = null;

    // Removing the listeners stops the buttons from holding a reference to the activity after
    // unbind.
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
