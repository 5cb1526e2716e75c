/*
 * Displays the carrier, vehicle, driver, payable and bank details of one ManageDetail in a lazily
 * loaded fragment hosted by OperationDetailActivity. The host passes the record through
 * setManageDetail, which stores it and writes every field into the bound views at once. loadData
 * does nothing. initViews keeps the host activity. The three revise icons open an editing activity
 * for the carrier, the car or the payment, and each is given that activity and the stored record,
 * which the display code and the click handler share.
 */
package com.dradatro.tms.mobile.droid.module.operation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.operation.activity.OperationDetailActivity;
import com.dradatro.tms.mobile.droid.module.operation.activity.ReviseCarInfoActivity;
import com.dradatro.tms.mobile.droid.module.operation.activity.ReviseCarrierInfoActivity;
import com.dradatro.tms.mobile.droid.module.operation.activity.RevisePayableActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.text.MessageFormat;

public class CarFragment extends BaseLazyFragment {
    @BindView(R.id.tv_carrier_type)
    TextView mTvCarrierType;
    @BindView(R.id.iv_carrier_revise)
    ImageView mIvCarrierRevise;
    @BindView(R.id.tv_carrier_name)
    TextView mTvCarrierName;
    @BindView(R.id.tv_carrier_num)
    TextView mTvCarrierNum;
    @BindView(R.id.tv_car_user)
    TextView mTvCarUser;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_driver_name)
    TextView mTvDriverName;
    @BindView(R.id.tv_driver_phone)
    TextView mTvDriverPhone;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.tv_belong_area)
    TextView mTvBelongArea;
    @BindView(R.id.iv_car_revise)
    ImageView mIvCarRevise;
    @BindView(R.id.tv_road_transport_permit)
    TextView mTvRoadTransportPermit;
    @BindView(R.id.tv_road_transport)
    TextView mTvRoadTransport;
    @BindView(R.id.tv_payable_unit_price)
    TextView mTvPayableUnitPrice;
    @BindView(R.id.tv_advance_payment)
    TextView mTvAdvancePayment;
    @BindView(R.id.tv_receipt_payment)
    TextView mTvReceiptPayment;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.tv_bankcard_num)
    TextView mTvBankcardNum;
    @BindView(R.id.iv_payment_revise)
    ImageView mIvPaymentRevise;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bankcard_owner)
    TextView mTvBankcardOwner;
    @BindView(R.id.ll_advance_payment2)
    LinearLayout mLlAdvancePayment2;
    @BindView(R.id.tv_advance_payment2)
    TextView mTvAdvancePayment2;
    /**
     * Released in onDestroyView, but only when it holds a value.
     */
    Unbinder unbinder;
    /**
     * The record last passed to setManageDetail; null until then, and the same object the revise
     * screens receive.
     */
    private ManageDetail mManageDetail;
    /**
     * Set in initViews by casting the host, and used as the launch context for the revise screens.
     */
    private OperationDetailActivity mOperationDetailActivity;

    /**
     * Creates the fragment with an empty argument bundle; the record arrives later through
     * setManageDetail.
     */
    public static CarFragment newInstance() {

        Bundle args = new Bundle();

        CarFragment fragment = new CarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the record and refreshes the views straight away, so it expects the view fields to be
     * bound already. A null record is stored but leaves the views as they were.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        this.mManageDetail = manageDetail;
        initData();
    }

    private void initData() {
        if (mManageDetail != null) {
            mTvCarrierName.setText(mManageDetail.getCarrier());
            mTvCarrierType.setText(mManageDetail.getCarrierType());
            mTvCarrierNum.setText(mManageDetail.getCarrierPhone());
            // Joins car code, driver and phone with single spaces; for example, "CAR1", "DRIVER"
            // and "PHONE" show as "CAR1 DRIVER PHONE".
            mTvCarUser.setText(MessageFormat.format("{0} {1} {2}", mManageDetail.getCarCode(), mManageDetail.getDriver(), mManageDetail.getDriverPhone()));
            mTvCarNum.setText(mManageDetail.getCarCode());
            mTvDriverName.setText(mManageDetail.getDriver());
            mTvDriverPhone.setText(mManageDetail.getDriverPhone());
            mTvCarType.setText(mManageDetail.getVehicleType());
            mTvCarLength.setText(mManageDetail.getCarLength());
            mTvRoadTransportPermit.setText(mManageDetail.getPermitNumber());
            // The three subdivision values are concatenated with no separator, so "P", "C" and "D"
            // show as "PCD".
            mTvBelongArea.setText(mManageDetail.getCountrySubdivisionProvince() + mManageDetail.getCountrySubdivisionCity() + mManageDetail.getCountrySubdivisionCountry());
            mTvRoadTransport.setText(mManageDetail.getRoadTransportCertificateNumber());
            // A price whose formatZero form is "0" clears the view instead of showing zero.
            // Otherwise the formatted price and its unit are joined by a space; for example,
            // "1200" and "t" give "1200 t".
            if (!"0".equals(AppHelper.formatZero(mManageDetail.getPayablePrice())))
                mTvPayableUnitPrice.setText(MessageFormat.format("{0} {1}", AppHelper.formatZero(mManageDetail.getPayablePrice()), mManageDetail.getPayablePriceUnit()));
            else
                mTvPayableUnitPrice.setText(null);
            // Same zero rule as the payable price, applied to the receipt price and its unit.
            if (!"0".equals(AppHelper.formatZero(mManageDetail.getReceiptPrice())))
                mTvReceiptPayment.setText(MessageFormat.format("{0} {1}", AppHelper.formatZero(mManageDetail.getReceiptPrice()), mManageDetail.getReceiptPriceUnit()));
            else
                mTvReceiptPayment.setText(null);
            mTvRemarks.setText(mManageDetail.getPayableSummary());
            mTvBankName.setText(mManageDetail.getBankName());
            mTvBankcardNum.setText(mManageDetail.getBankCode());
            mTvBankcardOwner.setText(mManageDetail.getHolder());
            // At most two advance payments are shown: the first in mTvAdvancePayment, the second
            // in a row kept hidden unless needed. A null list hides the second row but leaves the
            // first text as it was. A list longer than two changes neither view.
            if (mManageDetail.getAdvancePaymentList() != null) {
                // An empty list hides the second row and clears both texts.
                if (mManageDetail.getAdvancePaymentList().size() == 0) {
                    mLlAdvancePayment2.setVisibility(View.GONE);
                    mTvAdvancePayment.setText(null);
                    mTvAdvancePayment2.setText(null);
                } else if (mManageDetail.getAdvancePaymentList().size() == 1) {
                    mLlAdvancePayment2.setVisibility(View.GONE);
                    mTvAdvancePayment2.setText(null);
                    // The zero test uses the formatted price, but the text shows the raw price
                    // followed by its type string.
                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice())))
                        mTvAdvancePayment.setText(MessageFormat.format("{0} {1}",
                                mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice(),
                                mManageDetail.getAdvancePaymentList().get(0).getAdvancePriceTypeStr()));
                    else
                        mTvAdvancePayment.setText(null);
                } else if (mManageDetail.getAdvancePaymentList().size() == 2) {
                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice())))
                        mTvAdvancePayment.setText(MessageFormat.format("{0} {1}",
                                mManageDetail.getAdvancePaymentList().get(0).getAdvancePrice(),
                                mManageDetail.getAdvancePaymentList().get(0).getAdvancePriceTypeStr()));
                    else
                        mTvAdvancePayment.setText(null);
                    // The second row becomes visible only for a non-zero second payment; a zero
                    // one hides and clears it, so prices of 500 and 0 show just one payment.
                    if (!"0".equals(AppHelper.formatZero(mManageDetail.getAdvancePaymentList().get(1).getAdvancePrice()))) {
                        mLlAdvancePayment2.setVisibility(View.VISIBLE);
                        mTvAdvancePayment2.setText(MessageFormat.format("{0} {1}",
                                mManageDetail.getAdvancePaymentList().get(1).getAdvancePrice(),
                                mManageDetail.getAdvancePaymentList().get(1).getAdvancePriceTypeStr()));
                    } else {
                        mLlAdvancePayment2.setVisibility(View.GONE);
                        mTvAdvancePayment2.setText(null);
                    }
                }
            } else {
                mLlAdvancePayment2.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_car;
    }

    @Override
    public void initViews() {
        // The fragment must be hosted by OperationDetailActivity, or this cast throws
        // ClassCastException.
        mOperationDetailActivity = (OperationDetailActivity) getActivity();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and only when a binder was stored.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * All three revise icons route here, and the view id picks which revise screen opens. Each
     * screen receives the host activity and the current record, which is null if setManageDetail
     * has not run yet.
     */
    @OnClick({R.id.iv_carrier_revise, R.id.iv_car_revise, R.id.iv_payment_revise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_carrier_revise:
                ReviseCarrierInfoActivity.start(mOperationDetailActivity, mManageDetail);
                break;
            case R.id.iv_car_revise:
                ReviseCarInfoActivity.start(mOperationDetailActivity, mManageDetail);
                break;
            case R.id.iv_payment_revise:
                RevisePayableActivity.start(mOperationDetailActivity, mManageDetail);
                break;
        }
    }
}
