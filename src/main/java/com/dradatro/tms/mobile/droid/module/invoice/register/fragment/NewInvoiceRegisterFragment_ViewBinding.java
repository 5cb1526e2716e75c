/*
 * Connects the views of a NewInvoiceRegisterFragment layout to that fragment's fields and sends
 * taps on twelve of them to its OnClick method. The constructor looks up every id in the source
 * view; when a view also takes taps, it keeps a separate handle to it and attaches a debouncing
 * listener. The fields form an editable group and a parallel group of arrived_ TextViews, each
 * placed inside its own container layout. unbind reverses all of this: it nulls the target's
 * fields first and then detaches the listeners through the kept handles. It must be called at most
 * once per instance.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class NewInvoiceRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, and this null value is also the check that rejects a second unbind.
   */
  private NewInvoiceRegisterFragment target;

  /**
   * These handles are kept apart from the target's fields because unbind nulls those fields before
   * it detaches the listeners, and it still needs these references to do that.
   */
  private View contactNumberView;
  private View tcCommodityUnitView;
  private View contractDateView;
  private View oilCardStateView;
  private View btnMoreView;
  private View btnGiveUpView;
  private View btnSaveView;
  private View btnRegisterView;
  private View down1View;
  private View down2View;
  private View down3View;
  private View btnArrivedMoreView;

  @UiThread
  public NewInvoiceRegisterFragment_ViewBinding(final NewInvoiceRegisterFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so that one reference can be cast into the
    // field and also stored as a listener handle.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; it is used for views that
    // take no taps.
    target.mListReceiptState = Utils.findRequiredViewAsType(source, R.id.list_receipt_state, "field 'mListReceiptState'", NoReuseListView.class);
    // Clickable views take two steps: find the plain View, cast it into the field, then keep the
    // same reference for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.contact_number, "field 'mContactNumber' and method 'OnClick'");
    target.mContactNumber = Utils.castView(view, R.id.contact_number, "field 'mContactNumber'", EditText.class);
    contactNumberView = view;
    // The debouncing listener drops a tap that arrives while the previous one is still being
    // handled, so a quick double tap reaches OnClick once. It passes the tapped view, and OnClick
    // tells the twelve sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCommodityNumber = Utils.findRequiredViewAsType(source, R.id.commodity_number, "field 'mCommodityNumber'", EditText.class);
    // The unit text view gets the same OnClick route as the editable contact field above, even
    // though it is a TextView and not an EditText.
    view = Utils.findRequiredView(source, R.id.tc_commodityUnit, "field 'mTcCommodityUnit' and method 'OnClick'");
    target.mTcCommodityUnit = Utils.castView(view, R.id.tc_commodityUnit, "field 'mTcCommodityUnit'", TextView.class);
    tcCommodityUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The contract date text view is bound and made clickable in the same way.
    view = Utils.findRequiredView(source, R.id.register_contractdate, "field 'mContractDate' and method 'OnClick'");
    target.mContractDate = Utils.castView(view, R.id.register_contractdate, "field 'mContractDate'", TextView.class);
    contractDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mDrivingLicense = Utils.findRequiredViewAsType(source, R.id.drivinglicense, "field 'mDrivingLicense'", EditText.class);
    // The oil card state text view also forwards its taps to OnClick.
    view = Utils.findRequiredView(source, R.id.oilcardstate, "field 'mOilCardState' and method 'OnClick'");
    target.mOilCardState = Utils.castView(view, R.id.oilcardstate, "field 'mOilCardState'", TextView.class);
    oilCardStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_more is a TextView used as a button, not a Button widget.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'OnClick'");
    target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here down to mContactMore the editable fields are bound without listeners; mContactMore
    // is a LinearLayout container, not an input.
    target.mOilCardNumber = Utils.findRequiredViewAsType(source, R.id.oilCardNumber, "field 'mOilCardNumber'", EditText.class);
    target.mAlternatePhone = Utils.findRequiredViewAsType(source, R.id.alternatephone, "field 'mAlternatePhone'", EditText.class);
    target.mEngineNumber = Utils.findRequiredViewAsType(source, R.id.enginenumber, "field 'mEngineNumber'", EditText.class);
    target.mChassisNumber = Utils.findRequiredViewAsType(source, R.id.chassisNumber, "field 'mChassisNumber'", EditText.class);
    target.mTrailerNumber = Utils.findRequiredViewAsType(source, R.id.trailernumber, "field 'mTrailerNumber'", EditText.class);
    target.mTrailerChassisNumber = Utils.findRequiredViewAsType(source, R.id.trailer_chassis_number, "field 'mTrailerChassisNumber'", EditText.class);
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'mConsignee'", EditText.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'mTelephone'", EditText.class);
    target.mAssistantTool = Utils.findRequiredViewAsType(source, R.id.assistanttool, "field 'mAssistantTool'", EditText.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", EditText.class);
    target.mContactMore = Utils.findRequiredViewAsType(source, R.id.contact_more, "field 'mContactMore'", LinearLayout.class);
    // The give-up, save and register buttons are wired identically; only the view passed to
    // OnClick differs.
    view = Utils.findRequiredView(source, R.id.btn_giveup, "field 'mBtnGiveUp' and method 'OnClick'");
    target.mBtnGiveUp = Utils.castView(view, R.id.btn_giveup, "field 'mBtnGiveUp'", Button.class);
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'OnClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'OnClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mLlBtn is bound only as a layout and takes no taps.
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    // down1, down2 and down3 are ImageViews, each wired to the shared OnClick handler.
    view = Utils.findRequiredView(source, R.id.down1, "field 'mDown1' and method 'OnClick'");
    target.mDown1 = Utils.castView(view, R.id.down1, "field 'mDown1'", ImageView.class);
    down1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down2, "field 'mDown2' and method 'OnClick'");
    target.mDown2 = Utils.castView(view, R.id.down2, "field 'mDown2'", ImageView.class);
    down2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down3, "field 'mDown3' and method 'OnClick'");
    target.mDown3 = Utils.castView(view, R.id.down3, "field 'mDown3'", ImageView.class);
    down3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last two editable fields are bound after the image views; their order in this
    // constructor has no effect on the result.
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", EditText.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'mDeliveryNum'", EditText.class);
    // The two container layouts group the editable fields and their arrived_ counterparts; the
    // arrived_ fields are TextViews, so that group shows values without allowing edits.
    target.mLlArrived = Utils.findRequiredViewAsType(source, R.id.ll_arrived, "field 'mLlArrived'", LinearLayout.class);
    target.mLlNotArrived = Utils.findRequiredViewAsType(source, R.id.ll_not_arrived, "field 'mLlNotArrived'", LinearLayout.class);
    target.mArrivedContactNumber = Utils.findRequiredViewAsType(source, R.id.arrived_contact_number, "field 'mArrivedContactNumber'", TextView.class);
    target.mArrivedCommodityNumber = Utils.findRequiredViewAsType(source, R.id.arrived_commodity_number, "field 'mArrivedCommodityNumber'", TextView.class);
    target.mArrivedRegisterContractdate = Utils.findRequiredViewAsType(source, R.id.arrived_register_contractdate, "field 'mArrivedRegisterContractdate'", TextView.class);
    target.mArrivedDrivinglicense = Utils.findRequiredViewAsType(source, R.id.arrived_drivinglicense, "field 'mArrivedDrivinglicense'", TextView.class);
    target.mArrivedConsignee = Utils.findRequiredViewAsType(source, R.id.arrived_consignee, "field 'mArrivedConsignee'", TextView.class);
    target.mArrivedTelephone = Utils.findRequiredViewAsType(source, R.id.arrived_telephone, "field 'mArrivedTelephone'", TextView.class);
    target.mArrivedTotalPrice = Utils.findRequiredViewAsType(source, R.id.arrived_total_price, "field 'mArrivedTotalPrice'", TextView.class);
    target.mArrivedOilcardstate = Utils.findRequiredViewAsType(source, R.id.arrived_oilcardstate, "field 'mArrivedOilcardstate'", TextView.class);
    // btn_arrived_more is the only clickable view in the arrived group.
    view = Utils.findRequiredView(source, R.id.btn_arrived_more, "field 'mBtnArrivedMore' and method 'OnClick'");
    target.mBtnArrivedMore = Utils.castView(view, R.id.btn_arrived_more, "field 'mBtnArrivedMore'", TextView.class);
    btnArrivedMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mArrivedOilCardNumber = Utils.findRequiredViewAsType(source, R.id.arrived_oilCardNumber, "field 'mArrivedOilCardNumber'", TextView.class);
    target.mArrivedAlternatephone = Utils.findRequiredViewAsType(source, R.id.arrived_alternatephone, "field 'mArrivedAlternatephone'", TextView.class);
    target.mArrivedEnginenumber = Utils.findRequiredViewAsType(source, R.id.arrived_enginenumber, "field 'mArrivedEnginenumber'", TextView.class);
    target.mArrivedChassisNumber = Utils.findRequiredViewAsType(source, R.id.arrived_chassisNumber, "field 'mArrivedChassisNumber'", TextView.class);
    target.mArrivedTrailernumber = Utils.findRequiredViewAsType(source, R.id.arrived_trailernumber, "field 'mArrivedTrailernumber'", TextView.class);
    target.mArrivedTrailerChassisNumber = Utils.findRequiredViewAsType(source, R.id.arrived_trailer_chassis_number, "field 'mArrivedTrailerChassisNumber'", TextView.class);
    target.mArrivedAssistanttool = Utils.findRequiredViewAsType(source, R.id.arrived_assistanttool, "field 'mArrivedAssistanttool'", TextView.class);
    target.mArrivedDeliveryNum = Utils.findRequiredViewAsType(source, R.id.arrived_delivery_num, "field 'mArrivedDeliveryNum'", TextView.class);
    target.mArrivedComment = Utils.findRequiredViewAsType(source, R.id.arrived_comment, "field 'mArrivedComment'", TextView.class);
    // The constructor ends once the arrived container is bound; no listener is kept for it because
    // it takes no taps.
    target.mArrivedContactMore = Utils.findRequiredViewAsType(source, R.id.arrived_contact_more, "field 'mArrivedContactMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing is done. Because
    // of this, a repeated call fails with IllegalStateException instead of clearing twice.
    NewInvoiceRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to views that no longer exist
    // after its view is destroyed.
    target.mListReceiptState = null;
    target.mContactNumber = null;
    target.mCommodityNumber = null;
    target.mTcCommodityUnit = null;
    target.mContractDate = null;
    target.mDrivingLicense = null;
    target.mOilCardState = null;
    target.mBtnMore = null;
    target.mOilCardNumber = null;
    target.mAlternatePhone = null;
    target.mEngineNumber = null;
    target.mChassisNumber = null;
    target.mTrailerNumber = null;
    target.mTrailerChassisNumber = null;
    target.mConsignee = null;
    target.mTelephone = null;
    target.mAssistantTool = null;
    target.mComment = null;
    target.mContactMore = null;
    target.mBtnGiveUp = null;
    target.mBtnSave = null;
    target.mBtnRegister = null;
    target.mLlBtn = null;
    target.mDown1 = null;
    target.mDown2 = null;
    target.mDown3 = null;
    target.mTotalPrice = null;
    target.mDeliveryNum = null;
    target.mLlArrived = null;
    target.mLlNotArrived = null;
    target.mArrivedContactNumber = null;
    target.mArrivedCommodityNumber = null;
    target.mArrivedRegisterContractdate = null;
    target.mArrivedDrivinglicense = null;
    target.mArrivedConsignee = null;
    target.mArrivedTelephone = null;
    target.mArrivedTotalPrice = null;
    target.mArrivedOilcardstate = null;
    target.mBtnArrivedMore = null;
    target.mArrivedOilCardNumber = null;
    target.mArrivedAlternatephone = null;
    target.mArrivedEnginenumber = null;
    target.mArrivedChassisNumber = null;
    target.mArrivedTrailernumber = null;
    target.mArrivedTrailerChassisNumber = null;
    target.mArrivedAssistanttool = null;
    target.mArrivedDeliveryNum = null;
    target.mArrivedComment = null;
    target.mArrivedContactMore = null;

    // Each listener captured the final target, so clearing the listeners here releases the
    // fragment from the views; each handle is nulled right after its listener is removed.
    contactNumberView.setOnClickListener(null);
    contactNumberView = null;
    tcCommodityUnitView.setOnClickListener(null);
    tcCommodityUnitView = null;
    contractDateView.setOnClickListener(null);
    contractDateView = null;
    oilCardStateView.setOnClickListener(null);
    oilCardStateView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    down1View.setOnClickListener(null);
    down1View = null;
    down2View.setOnClickListener(null);
    down2View = null;
    down3View.setOnClickListener(null);
    down3View = null;
    // The last of the twelve handles kept by the constructor; after this no reference to the
    // source views remains in this object.
    btnArrivedMoreView.setOnClickListener(null);
    btnArrivedMoreView = null;
  }
}
