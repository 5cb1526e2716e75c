/*
 * Shows a fee's registration page in two steps. When the views are built, the fee item given
 * through setMessage supplies the contract number. A later setDatas call with the carrier order
 * detail fills the contract fields, picks out this fee's applied amount by id, and lists the
 * receipt state of each order. The fee id travels in the fragment arguments, while the fee item is
 * held only in a field.
 */
package com.dradatro.tms.mobile.droid.module.payable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.FeeModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiptStateAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

/**
 * 应付详情的登记页: the contract of the carrier order (number, goods, date, oil card, freight
 * total), the amount applied for by this fee and the receipt state of each order. setMessage must
 * be called before the views are set up, and setDatas only after they are bound.
 */
public class PayableReceiptFragment extends BaseFragment {

    /**
     * Argument key for the fee id: newInstance writes it and onCreate reads it.
     */
    private static final String ARG_FEE_ID = "arg_fee_id";

    /**
     * Filled by ButterKnife when the fragment binds its layout and null before that, which is why
     * setDatas has to wait for binding.
     */
    @BindView(R.id.list_receipt_state)
    NoReuseListView mListReceiptState;
    @BindView(R.id.contact_number_title)
    TextView mContactNumberTitle;
    @BindView(R.id.contact_number)
    TextView mContactNumber;
    @BindView(R.id.ecommodity_number_title)
    TextView mEcommodityNumberTitle;
    @BindView(R.id.commodity_number)
    TextView mCommodityNumber;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.contractdate_layout)
    TextView mContractdateLayout;
    @BindView(R.id.register_contractdate)
    TextView mRegisterContractdate;
    @BindView(R.id.tv_oil_card_state)
    TextView mTvOilCardState;
    @BindView(R.id.tv_input_oil_card_state)
    TextView mTvInputOilCardState;
    @BindView(R.id.tv_oil_card_number)
    TextView mTvOilCardNumber;
    @BindView(R.id.tv_input_oil_card_number)
    TextView mTvInputOilCardNumber;
    @BindView(R.id.tv_constract_number)
    TextView mTvConstractNumber;
    @BindView(R.id.tv_input_constract_number)
    TextView mTvInputConstractNumber;
    @BindView(R.id.tv_carriage_fee_total)
    TextView mTvCarriageFeeTotal;
    @BindView(R.id.tv_input_carriage_fee_total)
    TextView mTvInputCarriageFeeTotal;
    @BindView(R.id.tv_carriage_unit)
    TextView mTvCarriageUnit;
    @BindView(R.id.tv_apply_fee_total)
    TextView mTvApplyFeeTotal;
    @BindView(R.id.tv_input_apply_fee_total)
    TextView mTvInputApplyFeeTotal;
    @BindView(R.id.tv_apply_fee_unit)
    TextView mTvApplyFeeUnit;

    private String mFeeId;
    private FeeListItem mMessage;

    /**
     * feeId picks this fee among the carrier order's fees, for the amount applied for.
     */
    public static PayableReceiptFragment newInstance(String feeId) {
        Bundle args = new Bundle();
        args.putString(ARG_FEE_ID, feeId);
        PayableReceiptFragment fragment = new PayableReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mFeeId stays null, and TextUtils.equals then matches only a fee whose
        // id is also null.
        if (getArguments() != null) {
            mFeeId = getArguments().getString(ARG_FEE_ID);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payable_receipt;
    }

    @Override
    public void initViews() {
        // Runs at view setup, so setMessage must already have been called; a null message fails
        // here.
        fillData();
    }

    private void fillData() {
        // This number comes from the fee item; setDatas later writes the contract's own number
        // into mContactNumber, a different view.
        mTvInputConstractNumber.setText(mMessage.getContractNumber());
    }

    public void setMessage(FeeListItem message) {
        this.mMessage = message;
    }

    /**
     * Uses the bound views, so it must not run before they exist.
     */
    public void setDatas(ManageDetail datas) {
        // Shown when there is no contract; replaced below when one exists.
        mTvInputOilCardState.setText("无油卡");
        // With no contract, every contract view except the oil card state keeps its earlier text.
        ContractModel contract = datas.getContract();
        if (contract != null) {
            mContactNumber.setText(contract.getContractNumber());
            mCommodityNumber.setText(contract.getQuantityOfGoods());
            mTcCommodityUnit.setText(contract.getGoodsUnit());
            // The contract date and the freight total go through AppHelper formatters rather than
            // being shown raw.
            mRegisterContractdate.setText(AppHelper.formatDateAll(contract.getContractTime()));
            mTvInputOilCardState.setText(contract.getOilCardStatus());
            mTvInputOilCardNumber.setText(contract.getOilCardNumber());
            mTvInputCarriageFeeTotal.setText(AppHelper.format2Zero(contract.getTotalPrice()));
        }
        // A missing fee list leaves the applied amount unchanged.
        if (datas.getFeeList() != null) {
            for (FeeModel fee : datas.getFeeList()) {
                // Every fee whose id matches is written in turn, so with duplicate ids the last
                // match is what shows; no match leaves the amount unchanged.
                if (TextUtils.equals(fee.getId(), mFeeId)) {
                    mTvInputApplyFeeTotal.setText(AppHelper.format2Zero(fee.getFeeAmount()));
                }
            }
        }
        // A new adapter is set on each call, replacing the rows from any earlier call.
        mListReceiptState.setAdapter(new ReceiptStateAdapter(datas.getOrderList(), getActivity(), false));
    }
}
