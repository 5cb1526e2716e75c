/*
 * Binds the contract fragment's views to fields of an ElectronicContractFragment, looking each one
 * up by id under the given root view. Clicks on the cancel and send buttons go to the fragment's
 * OnClick(View). unbind() clears those fields and detaches both listeners, and it may run only
 * once.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.module.register.adapter.VerticalViewPager;

public class ElectronicContractFragment_ViewBinding implements Unbinder {
  private ElectronicContractFragment target;

  private View btnContactCancelView;
  private View btnContactSendView;

  /**
   * This is the only constructor, so the fragment must pass its own inflated root view as source.
   * Each required lookup throws, naming the quoted field, if the id is missing or the view has
   * another type.
   */
  @UiThread
  public ElectronicContractFragment_ViewBinding(final ElectronicContractFragment target, View source) {
    this.target = target;

    target.mTvSendElectronicContact = Utils.findRequiredViewAsType(source, R.id.tv_send_electronic_contact, "field 'mTvSendElectronicContact'", Button.class);
    target.mUltraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mUltraViewpager'", VerticalViewPager.class);
    View view = Utils.findRequiredView(source, R.id.btn_contact_cancel, "field 'mBtnContactCancel' and method 'OnClick'");
    target.mBtnContactCancel = Utils.castView(view, R.id.btn_contact_cancel, "field 'mBtnContactCancel'", Button.class);
    btnContactCancelView = view;
    // Both buttons share OnClick, which must tell them apart by view id. The debouncing listener
    // drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact_send, "field 'mBtnContactSend' and method 'OnClick'");
    target.mBtnContactSend = Utils.castView(view, R.id.btn_contact_send, "field 'mBtnContactSend'", Button.class);
    btnContactSendView = view;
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
    ElectronicContractFragment target = this.target;
    // Clearing target before anything else makes a second call throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendElectronicContact = null;
    target.mUltraViewpager = null;
    target.mBtnContactCancel = null;
    target.mBtnContactSend = null;
    target.mLlContactEventDetail = null;
    target.mLlContactUnderWay = null;

    // The listeners capture the fragment. Removing them from the retained button views keeps those
    // views from keeping the fragment reachable.
    btnContactCancelView.setOnClickListener(null);
    btnContactCancelView = null;
    btnContactSendView.setOnClickListener(null);
    btnContactSendView = null;
  }
}
