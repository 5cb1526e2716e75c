/*
 * Filter screen for payable fees that fills a FeeListReqModel and opens PayableActivity with it.
 * The type, status and payment-method selectors are wired through an @OnClick method that shows a
 * DialogHelper dialog. Each dialog callback updates both the label and the matching field of the
 * model. startFilter adds the text inputs and the base class's date range at submit time; unlike
 * the other filter screens here, it copies no addresses into the request.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.fee.FeeListReqModel;
import com.dradatro.tms.mobile.droid.module.payable.PayableActivity;

/**
 * 应付查询筛选条件
 */
public class PayableFilterActivity extends BaseFilterActivity {


    @BindView(R.id.edt_contract_number)
    EditText mEdtContractNumber;
    @BindView(R.id.edt_car_number)
    EditText mEdtCarNumber;
    @BindView(R.id.edt_settle_carrier)
    EditText mEdtSettleCarrier;
    @BindView(R.id.edt_carrier_phone)
    EditText mEdtCarrierPhone;
    @BindView(R.id.tv_cost_type)
    TextView mTvCostType;
    @BindView(R.id.tv_cost_status)
    TextView mTvCostStatus;
    @BindView(R.id.tv_pay_ways)
    TextView mTvPayWays;
    /**
     * Created in initViews and filled by both the dialog callbacks and startFilter, so it carries
     * any selections made before submit.
     */
    private FeeListReqModel mBody;

    public static void start(Context context) {
        Intent starter = new Intent(context, PayableFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        mBody = new FeeListReqModel();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_payable_filter;
    }

    @Override
    protected void startFilter() {
        // Most text inputs are trimmed, so an input of only spaces becomes an empty string; the
        // phone and the dates are taken as typed.
        mBody.setClientName(mCustomUnitView.getText().toString().trim());
        mBody.setContractNumber(mEdtContractNumber.getText().toString().trim());
        mBody.setCarCode(mEdtCarNumber.getText().toString().trim());
        mBody.setCarrierName(mEdtSettleCarrier.getText().toString().trim());
        mBody.setCarrierPhone(mEdtCarrierPhone.getText().toString());
        mBody.setStartTime(mStartDateView.getText().toString());
        mBody.setEndTime(mEndDateView.getText().toString());

        // Uses the same 558 constant as the other filter screens.
        PayableActivity.start(this, 558, mBody);
    }


    /**
     * These ids are also wired in the binding class, which forwards each selector click here.
     */
    @OnClick({R.id.tv_cost_type, R.id.tv_cost_status, R.id.tv_pay_ways})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cost_type:

                DialogHelper.showFeeTypeDialog2(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int position, KeyValueModel item) {
                                // The choice is applied only when the reported position equals
                                // Activity.RESULT_OK (-1); any other value leaves both the label
                                // and the model unchanged.
                                if (position == Activity.RESULT_OK) {
                                    mTvCostType.setText(item.getValue());
                                    // The label shows the readable value, while the model receives
                                    // the string key.
                                    mBody.setFeeType(item.getStrKey());
                                }
                            }
                        });
                break;
            case R.id.tv_cost_status:
                DialogHelper.showFeeStatusDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int position, KeyValueModel item) {
                                if (position == Activity.RESULT_OK) {
                                    mTvCostStatus.setText(item.getValue());
                                    // The single chosen key is stored through setFeeStatusList.
                                    mBody.setFeeStatusList(item.getStrKey());
                                }
                            }
                        });
                break;
            case R.id.tv_pay_ways:
                DialogHelper.showPayMethodDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int position, KeyValueModel item) {
                                if (position == Activity.RESULT_OK) {
                                    mTvPayWays.setText(item.getValue());
                                    // The chosen payment key is stored in the model the same way
                                    // as the other two selectors.
                                    mBody.setPaymentMethod(item.getStrKey());
                                }
                            }
                        });
                break;
        }
    }
}
