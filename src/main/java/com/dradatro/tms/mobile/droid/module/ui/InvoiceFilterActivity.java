/*
 * Collects invoice filter criteria and opens either the invoice-registration result screen or the
 * invoice list. The boolean from start decides the mode in initViews: registration builds the
 * InvoiceBody from the current user id in SpUtils and "5,6,7" and hides the car-length and
 * customer-service rows, while the other mode uses "3,4,5,6,7" and shows both rows. Each state
 * view opens a ModelDialog whose listener writes the picked key into mBody and its label into the
 * view, and the customer-service picker first loads employees over the network. startFilter adds
 * the typed and inherited address values and launches the screen for the mode.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.module.invoice.InvoiceActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterSearchFilterResult;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFilterActivity extends BaseFilterActivity {
    @BindView(R.id.license_number_view)
    EditText mLicenseNumberView;
    @BindView(R.id.oil_state_view)
    TextView mOilStateView;
    @BindView(R.id.receipt_state_view)
    TextView mReceiptStateView;
    @BindView(R.id.order_state_view)
    TextView mOrderStateView;
    @BindView(R.id.contract_state_view)
    TextView mContractStateView;
    @BindView(R.id.custom_unit_view)
    EditText mCustomUnitView;
    @BindView(R.id.contract_number_view)
    EditText mContractNumberView;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.ll_car_length)
    LinearLayout mLlCarLength;
    @BindView(R.id.ll_choose_service)
    LinearLayout mLlChooseService;
    @BindView(R.id.service_commissioner_view)
    TextView mServiceCommissionerView;
    /**
     * Request body created once in initViews and filled in by every listener and by startFilter.
     */
    private InvoiceBody mBody;
    /**
     * 是否是开票登记进入的
     */
    private boolean mIsRegister;


    /**
     * @param context    启动Activity
     * @param isRegister 区分是开票登记还是开票管理
     */
    public static void start(Context context, boolean isRegister) {
        Intent starter = new Intent(context, InvoiceFilterActivity.class);
        starter.putExtra("extra_register", isRegister);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_filter_invoice;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            // A missing extra defaults to true, so without it the screen runs in registration
            // mode.
            mIsRegister = getIntent().getBooleanExtra("extra_register", true);
        }
        if (mIsRegister) {
            //开票登记
            mBody = new InvoiceBody(
                    SpUtils.getUserId(InvoiceFilterActivity.this),
                    "5,6,7");
            //隐藏车长
            mLlCarLength.setVisibility(View.GONE);
            //隐藏客服专员
            mLlChooseService.setVisibility(View.GONE);
        } else {
            //开票管理
            mBody = new InvoiceBody("3,4,5,6,7");
            mLlCarLength.setVisibility(View.VISIBLE);
            mLlChooseService.setVisibility(View.VISIBLE);
        }
        // The activity itself handles these clicks in onClick; the hidden rows are still wired but
        // cannot be tapped while GONE.
        mOilStateView.setOnClickListener(this);
        mReceiptStateView.setOnClickListener(this);
        mOrderStateView.setOnClickListener(this);
        mContractStateView.setOnClickListener(this);
        mTvCarLength.setOnClickListener(this);
        mServiceCommissionerView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first, so the views it owns keep their own behaviour before the
        // ids below are checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.oil_state_view:
                showKeyValueDialog("油卡状态", DataHelper.getOilStates(), "OilState", this::oilStateListener);
                break;
            case R.id.receipt_state_view:
                showKeyValueDialog("回单状态", DataHelper.getReceiptStates(), "ReceiptState", this::receiptStateListener);
                break;
            case R.id.order_state_view:
                // Registration mode offers getOrderStates and management mode getOrderStates2,
                // both answered by orderStateListener.
                if (mIsRegister) {
                    showKeyValueDialog("订单状态", DataHelper.getOrderStates(), "OrderState", this::orderStateListener);
                } else {
                    showKeyValueDialog("订单状态", DataHelper.getOrderStates2(), "OrderState", this::orderStateListener);
                }

                break;
            case R.id.contract_state_view:
                showKeyValueDialog("合同状态", DataHelper.getContractStates(), "ContractState", this::contractStateListener);
                break;
            //客服专员
            case R.id.service_commissioner_view:
                // Disabled until customerListener runs or the request fails, preventing duplicate
                // employee requests.
                mServiceCommissionerView.setEnabled(false);
                requestData(new EmployBody("4"), "客服专员", "CustomerTag", this::customerListener);
                break;
            case R.id.tv_car_length:
                // Car length uses a KeyValueDialog callback instead of a ModelDialog listener, and
                // the result code is not checked, so any callback sets both the body value and the
                // label.
                DialogHelper.showCarLengthDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int resultCode, KeyValueModel model) {
                        mBody.setCarLength(model.getStrKey());
                        mTvCarLength.setText(model.getValue());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据
     *
     * @param title  标题
     * @param tag    对应的监听器的标记
     * @param listener 监听器
     * @param employBody 员工查询条件
     */
    private void requestData(EmployBody employBody, String title, String tag, OnFragmentResultListener listener) {
        // Same employee chain as the inquiry filter; onError re-enables the customer-service view,
        // since customerListener never runs after a failed request.
        TmsRetrofit
                .createCommonService()
                .getEmployeeList(employBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(InvoiceFilterActivity.this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        // The list is copied into a new ArrayList to match the showKeyValueDialog
                        // signature.
                        InvoiceFilterActivity.this.showKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mServiceCommissionerView.setEnabled(true);
                    }
                });
    }

    /**
     * 客服专员
     **/
    private void customerListener(int requestCode, int resultCode, Intent data) {
        // Re-enabled before the result check, so a cancel also allows another request.
        mServiceCommissionerView.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setCustomerServiceOfficerId(strKey);
            mServiceCommissionerView.setText(value);
        }
    }

    /**
     * 油卡状态：
     */
    private void oilStateListener(int requestCode, int resultCode, Intent data) {
        // Like the other state listeners, only an OK result from ModelDialog.REQUEST_CODE changes
        // the body; a cancel keeps the earlier pick.
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setOilCardStatus(strKey);
            mOilStateView.setText(value);
        }
    }

    /**
     * 回单状态：
     */
    private void receiptStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setReceiptPriceStatus(strKey);
            mReceiptStateView.setText(value);
        }
    }

    /**
     * 订单状态：
     */
    private void orderStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setStatus(strKey);
            mOrderStateView.setText(value);
        }
    }

    /**
     * 合同状态：
     */
    private void contractStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setContractStatus(strKey);
            mContractStateView.setText(value);
        }
    }

    @Override
    protected void startFilter() {
        // Unlike the inquiry filters, none of these inputs is trimmed before it is sent.
        mBody.setClientName(mCustomUnitView.getText().toString());
        mBody.setContractNum(mContractNumberView.getText().toString());
        mBody.setCarCode(mLicenseNumberView.getText().toString());
        mBody.setShipStartTime(mStartDateView.getText().toString());
        mBody.setShipEndTime(mEndDateView.getText().toString());
        // The addresses come from inherited fields rather than from the address text views the
        // inquiry filters read.
        mBody.setShipAddress(mShipAddress);
        mBody.setDeliverAddress(mDestAddress);
        // Both targets receive request code 558 and the filled body.
        if (mIsRegister) {
            //开票登记的过滤结果
            InvoiceRegisterSearchFilterResult.start(this, 558, mBody);
        } else {
            //过滤结果
            InvoiceActivity.start(this, 558, mIsRegister, mBody);
        }
    }

}
