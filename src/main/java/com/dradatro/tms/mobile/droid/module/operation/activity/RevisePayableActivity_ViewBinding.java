/*
 * Connects RevisePayableActivity's @BindView fields and its @OnClick and @OnTextChanged methods to
 * the views of its layout, and later undoes that. The constructor looks up each view in a source
 * view, assigns the activity field and installs listeners that forward to onViewClicked or
 * afterTextChanged. The views that carry listeners are also kept in fields here. unbind() clears
 * the activity fields, detaches those listeners and drops the references, and it may be called
 * only once.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatro.tms.mobile.droid.R;

public class RevisePayableActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null and uses that to detect a second call.
   */
  private RevisePayableActivity target;

  /**
   * Views that get a listener are kept so that unbind() can remove the listener from the same
   * view.
   */
  private View view2131296721;

  private View view2131297760;

  private View view2131297762;

  private View view2131297763;

  private View view2131297786;

  private View view2131296615;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131296615TextWatcher;

  private View view2131296422;

  @UiThread
  public RevisePayableActivity_ViewBinding(RevisePayableActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisePayableActivity_ViewBinding(final RevisePayableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception when the id is missing, using the description string to
    // name the field and method; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.home_view, "field 'mHomeView' and method 'onViewClicked'");
    target.mHomeView = Utils.castView(view, R.id.home_view, "field 'mHomeView'", ImageView.class);
    view2131296721 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, then calls
    // doClick, which forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are only looked up and cast, and are not remembered here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
    target.mEdtPayableUnit = Utils.findRequiredViewAsType(source, R.id.edt_payable_unit, "field 'mEdtPayableUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payable_unit, "field 'mTvPayableUnit' and method 'onViewClicked'");
    target.mTvPayableUnit = Utils.castView(view, R.id.tv_payable_unit, "field 'mTvPayableUnit'", TextView.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPayableIllustration = Utils.findRequiredViewAsType(source, R.id.edt_payable_illustration, "field 'mEdtPayableIllustration'", EditText.class);
    target.mEdtPayment1 = Utils.findRequiredViewAsType(source, R.id.edt_payment1, "field 'mEdtPayment1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payment1, "field 'mTvPayment1' and method 'onViewClicked'");
    target.mTvPayment1 = Utils.castView(view, R.id.tv_payment1, "field 'mTvPayment1'", TextView.class);
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtPayment2 = Utils.findRequiredViewAsType(source, R.id.edt_payment2, "field 'mEdtPayment2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payment2, "field 'mTvPayment2' and method 'onViewClicked'");
    target.mTvPayment2 = Utils.castView(view, R.id.tv_payment2, "field 'mTvPayment2'", TextView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtReceiptFund = Utils.findRequiredViewAsType(source, R.id.edt_receipt_fund, "field 'mEdtReceiptFund'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_fund, "field 'mTvReceiptFund' and method 'onViewClicked'");
    target.mTvReceiptFund = Utils.castView(view, R.id.tv_receipt_fund, "field 'mTvReceiptFund'", TextView.class);
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank_code, "field 'mEtBankCode' and method 'afterTextChanged'");
    target.mEtBankCode = Utils.castView(view, R.id.et_bank_code, "field 'mEtBankCode'", EditText.class);
    view2131296615 = view;
    // Only afterTextChanged is forwarded; the other two TextWatcher callbacks are empty.
    view2131296615TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296615TextWatcher);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEdtBankHolder = Utils.findRequiredViewAsType(source, R.id.edt_bank_holder, "field 'mEdtBankHolder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisePayableActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released before the individual fields are dropped.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mHomeView = null;
    target.mTitleView = null;
    target.mEdtPayableUnit = null;
    target.mTvPayableUnit = null;
    target.mEdtPayableIllustration = null;
    target.mEdtPayment1 = null;
    target.mTvPayment1 = null;
    target.mEdtPayment2 = null;
    target.mTvPayment2 = null;
    target.mEdtReceiptFund = null;
    target.mTvReceiptFund = null;
    target.mEtBankCode = null;
    target.mTvBankName = null;
    target.mEdtBankHolder = null;
    target.mBtnSave = null;

    // Each listener is detached before its view reference is dropped, because the view is needed
    // to detach it.
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
    ((TextView) view2131296615).removeTextChangedListener(view2131296615TextWatcher);
    // The watcher is removed from its view just above, which is why its reference is nulled only
    // afterwards.
    view2131296615TextWatcher = null;
    view2131296615 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
