/*
 * Shows a managed order's carrier, driver, vehicle, price, advance payment, receipt and bank
 * details on read-only text views and lets the user dial the carrier or the driver. The owner
 * pushes a ManageDetail through setManageDetail, which fills all eleven text views in one pass and
 * stores the two phone numbers in fields. The click handler later reads only those fields, so a
 * tap before any detail is set finds them null and does nothing. setManageDetail touches the bound
 * views directly, so it must be called only after the layout has been inflated and bound.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.List;

public class InvoiceRegisterCarInfoFragment extends BaseLazyFragment {

  @BindView(R.id.tv_carrier_name) TextView mTvCarrierName;
  @BindView(R.id.tv_carrier_type) TextView mTvCarrierType;
  @BindView(R.id.tv_driver_info) TextView mTvDriverInfo;
  @BindView(R.id.tv_car_info) TextView mTvCarInfo;
  @BindView(R.id.tv_payable_unit_price) TextView mTvPayableUnitPrice;
  @BindView(R.id.tv_prepaid_expense) TextView mTvPrepaidExpense;
  @BindView(R.id.tv_receipt_money) TextView mTvReceiptMoney;
  @BindView(R.id.tv_invoice_comment) TextView mTvInvoiceComment;
  @BindView(R.id.tv_bank_name) TextView mTvBankName;
  @BindView(R.id.tv_bank_card_num) TextView mTvBankCardNum;
  @BindView(R.id.tv_card_holder_name) TextView mTvCardHolderName;

    private String mCarrierPhoneNumber;
    private String mDrivePhoneNumber;

    /**
     * The arguments bundle stays empty; all data arrives later through setManageDetail.
     */
    public static InvoiceRegisterCarInfoFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceRegisterCarInfoFragment fragment = new InvoiceRegisterCarInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_register_car_info;
    }

  public void setManageDetail(ManageDetail manageDetail) {
    initData(manageDetail);
  }

  private void initData(ManageDetail manageDetail) {
    mTvCarrierName.setText(manageDetail.getCarrier());
    mTvCarrierType.setText(manageDetail.getCarrierType());
    mCarrierPhoneNumber = manageDetail.getCarrierPhone();
    // Joins two values with a slash, e.g. driver X and car code Y give "X/Y"; string concatenation
    // prints a null side as "null".
    mTvDriverInfo.setText(manageDetail.getDriver() + "/" + manageDetail.getCarCode());
    mDrivePhoneNumber = manageDetail.getDriverPhone();
    mTvCarInfo.setText(manageDetail.getVehicleType() + "/" + manageDetail.getCarLength());
    // The price goes through AppHelper.formatZero and the unit is appended directly after it; a
    // null unit is shown as nothing.
    mTvPayableUnitPrice.setText(String.format("%s%s", AppHelper.formatZero(Double.valueOf(manageDetail.getPayablePrice())), (manageDetail.getPayablePriceUnit() == null ? "" : manageDetail.getPayablePriceUnit())));
    StringBuilder sBuilder = new StringBuilder();
    List<AdvancePayment> attachModels = manageDetail.getAdvancePaymentList();
    // Three cases: no advance payments give an empty text, one payment is shown as its amount
    // followed by its type, and several are joined with "+".
    if (attachModels.size() == 0) {
      mTvPrepaidExpense.setText("");
    } else if (attachModels.size() == 1) {
      try {
        // If formatting this single payment throws, the error is only logged and the text view
        // keeps whatever it showed before.
        String a = AppHelper.formatZero(Double.valueOf(attachModels.get(0).getAdvancePrice()));
        String b = attachModels.get(0).getAdvancePriceTypeStr()==null?"":attachModels.get(0).getAdvancePriceTypeStr();
        String str = String.format("%s%s", a,b);
        mTvPrepaidExpense.setText(str);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (attachModels.size() > 1) {
      // Each payment appends its amount, its type and a "+", e.g. formatted amounts 100 and 50
      // with null types build "100+50+"; a payment that throws is logged and skipped.
      for (AdvancePayment attachModel : attachModels) {
        try {
          String a = AppHelper.formatZero(Double.valueOf(attachModel.getAdvancePrice()));
          String b = attachModel.getAdvancePriceTypeStr()==null?"":attachModel.getAdvancePriceTypeStr();
          String str = String.format("%s%s", a,b);
          sBuilder.append(str).append("+");
        } catch (Exception e) {
            e.printStackTrace();
        }
      }
      // Drops the trailing "+". If every payment failed to parse, the builder is empty and an
      // empty text is shown.
      String receipt = sBuilder.length() == 0 ? "" : sBuilder.substring(0, sBuilder.length() - 1);
      mTvPrepaidExpense.setText(receipt);
    }
    // A receipt amount that formats to "0" or "0.0" is blanked, so only the unit, if there is one,
    // is displayed.
    String receiptPrice = AppHelper.formatZero(Double.valueOf(manageDetail.getReceiptPrice()));
    if (receiptPrice.equals("0.0")||receiptPrice.equals("0")) {
      receiptPrice = "";
    }
    mTvReceiptMoney.setText(String.format("%s%s", receiptPrice, (manageDetail.getReceiptPriceUnit() == null ? "" : manageDetail.getReceiptPriceUnit())));
    mTvInvoiceComment.setText(manageDetail.getPayableSummary());
    mTvBankName.setText(manageDetail.getBankName());
    mTvBankCardNum.setText(manageDetail.getBankCode());
    mTvCardHolderName.setText(manageDetail.getHolder());
  }

  @Override protected void loadData() { }

  @Override public void initViews() { }

  /**
   * Both buttons follow the same path: an empty or null stored number does nothing; otherwise a
   * dialog shows the formatted number, and confirming opens the dialer with the number filled in,
   * since ACTION_DIAL does not place the call itself.
   */
  @OnClick({R.id.civ_call_carrier, R.id.civ_call_driver}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.civ_call_carrier:
        if (!TextUtils.isEmpty(mCarrierPhoneNumber)) {
          ToastDialog dialog = ToastDialog.newInstance(1,
                  getString(R.string.call_carrier_service), AppHelper.formatPhoneNumber(mCarrierPhoneNumber));
          dialog.setOnTrueListener(() -> {
            // The lambda reads the field when the user confirms, so it dials the number stored at
            // that moment.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCarrierPhoneNumber));
            startActivity(intent);
          });
          // Both call dialogs are shown under the same fragment tag.
          dialog.show(getFragmentManager(), "callPhone");
        }
        break;
      case R.id.civ_call_driver:
        if (!TextUtils.isEmpty(mDrivePhoneNumber)) {
          ToastDialog dialog = ToastDialog.newInstance(1,
              getString(R.string.call_driver_phone), AppHelper.formatPhoneNumber(mDrivePhoneNumber));
          dialog.setOnTrueListener(() -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDrivePhoneNumber));
            startActivity(intent);
          });
          dialog.show(getFragmentManager(), "callPhone");
        }
        break;
      default:
        break;
    }
  }
}
