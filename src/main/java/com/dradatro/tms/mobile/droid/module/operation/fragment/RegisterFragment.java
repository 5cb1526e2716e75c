/*
 * Shows a contract's details and the receipt state of its orders, using a ManageDetail that the
 * host passes in after the views exist. newInstance puts the invoice order id into the arguments,
 * and onCreate reads it back. setManageDetail stores the detail, fills the text views from its
 * contract, styles the revise button by whether a contract exists, and builds the receipt-state
 * adapter. initViews keeps the host activity, which the revise click later uses to open
 * ReviseContractActivity. The "more" button shows an extra block of contact fields.
 */
package com.dradatro.tms.mobile.droid.module.operation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.ContractModel;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.operation.activity.OperationDetailActivity;
import com.dradatro.tms.mobile.droid.module.operation.activity.ReviseContractActivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiptStateAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.List;

public class RegisterFragment extends BaseFragment {
    private static final String ARG_REGISTER_ID = "arg_register_id";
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
    @BindView(R.id.drivinglicense_layout)
    TextView mDrivinglicenseLayout;
    @BindView(R.id.drivinglicense)
    TextView mDrivinglicense;
    @BindView(R.id.tv_consignee)
    TextView mTvConsignee;
    @BindView(R.id.consignee)
    TextView mConsignee;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.telephone)
    TextView mTelephone;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.total_price)
    TextView mTotalPrice;
    @BindView(R.id.textView9)
    TextView mTextView9;
    @BindView(R.id.oilcardstate_layout)
    TextView mOilcardstateLayout;
    @BindView(R.id.oilcardstate)
    TextView mOilcardstate;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.oilCardNumber)
    TextView mOilCardNumber;
    @BindView(R.id.alternatephone)
    TextView mAlternatephone;
    @BindView(R.id.enginenumber)
    TextView mEnginenumber;
    @BindView(R.id.chassisNumber)
    TextView mChassisNumber;
    @BindView(R.id.trailernumber)
    TextView mTrailernumber;
    @BindView(R.id.trailer_chassis_number)
    TextView mTrailerChassisNumber;
    @BindView(R.id.assistanttool)
    TextView mAssistanttool;
    @BindView(R.id.delivery_num)
    TextView mDeliveryNum;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.contact_more)
    LinearLayout mContactMore;
    @BindView(R.id.btn_revise_contract)
    Button mBtnReviseContract;
    @BindView(R.id.sv_register)
    ScrollView mSvRegister;
    @BindView(R.id.ll_rootView)
    RelativeLayout mLlRootView;
    Unbinder unbinder;
    /**
     * Starts as the detail's order list and is then replaced by whatever list the adapter's
     * callback passes back.
     */
    private List<OrderModel> mOrderModelList;
    private ReceiptStateAdapter mReceiptStateAdapter;
    private ManageDetail mManageDetail;
    /**
     * Set in initViews; it is the context the revise screen is started from.
     */
    private OperationDetailActivity mOperationDetailActivity;
    private ContractModel mContractModel;
    /**
     * Read from the arguments in onCreate and passed on unchanged to the revise screen.
     */
    private String mInvoiceOrderId;

    public RegisterFragment() {
    }

    public static RegisterFragment newInstance(String invoiceOrderId) {
        Bundle args = new Bundle();
        args.putString(ARG_REGISTER_ID, invoiceOrderId);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mInvoiceOrderId = getArguments().getString(ARG_REGISTER_ID);
        }
    }

    /**
     * The field must be assigned before setData runs, because setAdapter reads the order list from
     * mManageDetail rather than from the parameter. The views must already be bound and the detail
     * must be non-null.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        mManageDetail = manageDetail;
        setData(manageDetail);
    }

    private void setData(ManageDetail manageDetail) {
        setContractData(manageDetail);
        setAdapter();
    }

    private void setContractData(ManageDetail manageDetail) {
        mOrderModelList = manageDetail.getOrderList();
        // This label is the default shown when there is no contract; it is overwritten below when
        // a contract exists.
        mOilcardstate.setText("无油卡");
        // The remarks are shown whether or not a contract is present.
        mComment.setText(manageDetail.getRemarks());
        if (manageDetail.getContract() != null) {
            mContractModel = manageDetail.getContract();
            mContactNumber.setText(mContractModel.getContractNumber());
            mCommodityNumber.setText(mContractModel.getQuantityOfGoods());
            mTcCommodityUnit.setText(mContractModel.getGoodsUnit());
            mRegisterContractdate.setText(AppHelper.formatDateAll(mContractModel.getContractTime()));
            mDrivinglicense.setText(mContractModel.getDriverLicenseNumber());
            mConsignee.setText(mContractModel.getConsignee());
            mTelephone.setText(mContractModel.getConsigneePhone());
            mTotalPrice.setText(AppHelper.format2Zero(Double.valueOf(mContractModel.getTotalPrice())));
            // The constant comes first, so a null status enum safely takes the else branch and
            // shows the contract's own status text.
            if ("0".equals(mContractModel.getOilCardStatusEnum())) {
                mOilcardstate.setText("全部");
            } else {
                mOilcardstate.setText(mContractModel.getOilCardStatus());
            }
            mOilCardNumber.setText(mContractModel.getOilCardNumber());
            mAlternatephone.setText(mContractModel.getAltermatePhone());
            mEnginenumber.setText(mContractModel.getEngineNumber());
            mChassisNumber.setText(mContractModel.getFrameNumber());
            mTrailernumber.setText(mContractModel.getTrailerNumber());
            mTrailerChassisNumber.setText(mContractModel.getTrailerFrameNumber());
            mAssistanttool.setText(mContractModel.getAuxiliaryTool());
            mDeliveryNum.setText(mContractModel.getDeliveryNumber());
            // With a contract, the button is enabled and given the blue style.
            mBtnReviseContract.setEnabled(true);
            mBtnReviseContract.setTextColor(AppHelper.getColor(R.color.colorWhite));
            mBtnReviseContract.setBackgroundResource(R.drawable.btn_selector_blue_two);
        } else {
            // Without a contract, the button is disabled and greyed out, so the revise screen can
            // only be reached once a contract has been loaded.
            mBtnReviseContract.setEnabled(false);
            mBtnReviseContract.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
            mBtnReviseContract.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
        }
    }

    private void setAdapter() {
        mReceiptStateAdapter = new ReceiptStateAdapter(mManageDetail.getOrderList(), getActivity(), false);
        // The callback only swaps the stored list; it does not refresh any view.
        mReceiptStateAdapter.setOnClickListener(modelList -> mOrderModelList = modelList);
        mListReceiptState.setAdapter(mReceiptStateAdapter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_register;
    }

    @Override
    public void initViews() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mOperationDetailActivity = (OperationDetailActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.btn_more, R.id.btn_revise_contract})
    public void onViewClicked(View  view) {
        switch (view.getId()) {
            case R.id.btn_more:
                // Expanding cannot be undone, because the button that triggers it is hidden at the
                // same time.
                mContactMore.setVisibility(View.VISIBLE);
                mBtnMore.setVisibility(View.GONE);
                break;
            case R.id.btn_revise_contract:
                // This branch is reachable only while the button is enabled, which setContractData
                // allows only when the detail has a contract.
                ReviseContractActivity.start(mOperationDetailActivity,mManageDetail,mInvoiceOrderId);
                break;
            default:
                break;
        }
    }
}
