/*
 * Collects receivable filter criteria and opens the receivable list with them. initViews creates
 * one ReceivableReqModel. The four picker callbacks write each chosen key into that model as the
 * user picks. startFilter then adds the typed text fields and the fields inherited from
 * BaseFilterActivity, and hands the model to ReceivableActivity. Picker choices are stored
 * straight into the model and nothing here resets them, so a later pick overwrites an earlier one
 * but an untouched picker keeps its last value.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableReqModel;
import com.dradatro.tms.mobile.droid.module.receivable.ReceivableActivity;

/**
 * 类描述：应收款筛选
 */
public class ReceivableFilterActivity extends BaseFilterActivity {

    @BindView(R.id.edt_settlement_company)
    EditText mEdtSettlementCompany;

    @BindView(R.id.edt_contract_number)
    EditText mEdtContractNumber;

    @BindView(R.id.edt_car_number)
    EditText mEdtCarNumber;

    @BindView(R.id.edt_goods_name)
    EditText mEdtGoodsName;

    @BindView(R.id.tv_receive_type)
    TextView mTvReceiveType;

    @BindView(R.id.tv_statement_status)
    TextView mTvStatementStatus;

    @BindView(R.id.order_state_view)
    TextView mOrderStateView;

    @BindView(R.id.tv_receipt_status)
    TextView mTvReceiptStatus;

    /**
     * Request body built up by the picker callbacks and startFilter; it is non-null only after
     * initViews has run.
     */
    private ReceivableReqModel mBody;

    /**
     * Starts the screen with no extras, so all filter state comes from initViews and user input.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ReceivableFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        mBody = new ReceivableReqModel();
        // Arrived is set to false for every request from this screen, and no control here changes
        // it.
        mBody.setArrived(false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receivable_filter;
    }

    @Override
    protected void startFilter() {
        // Every text value is trimmed, so an untouched or whitespace-only field is sent as an
        // empty string, never null. The client, origin, destination and date views are declared in
        // BaseFilterActivity.
        mBody.setClient(mCustomUnitView.getText().toString().trim());
        mBody.setSettle(mEdtSettlementCompany.getText().toString().trim());
        mBody.setContractnumber(mEdtContractNumber.getText().toString().trim());
        mBody.setCarcode(mEdtCarNumber.getText().toString().trim());
        mBody.setGoodsName(mEdtGoodsName.getText().toString().trim());
        mBody.setOrigin(mShipAddressView.getText().toString().trim());
        mBody.setDestination(mDeliveryAddressView.getText().toString().trim());
        mBody.setStarttime(mStartDateView.getText().toString().trim());
        mBody.setEndtime(mEndDateView.getText().toString().trim());
        // The same model instance goes out on each run, together with request code 558, so a
        // second run sends the earlier picker choices again unless the user changes them.
        ReceivableActivity.start(this, 558, mBody);
    }

    @OnClick({

            R.id.order_state_view, R.id.tv_receive_type, R.id.tv_statement_status, R.id.tv_receipt_status
    })
    public void onViewClicked(View view) {
        // Each case opens a key/value dialog through the base class with a title, an option list
        // from DataHelper, a tag string and the callback that receives the selection.
        switch (view.getId()) {

            case R.id.order_state_view:
                showKeyValueDialog("订单状态", DataHelper.getOrderStates5(), "orderStates", this::orderStatesListener);
                break;
            case R.id.tv_receive_type:
                showKeyValueDialog("应收费用类型", DataHelper.getReceivableType(), "OrderState", this::receivableTypeListener);
                break;
            case R.id.tv_statement_status:
                showKeyValueDialog("结算状态", DataHelper.getSettleStatus(), "settleStatus", this::settleStatusListener);
                break;
            case R.id.tv_receipt_status:
                showKeyValueDialog("回单状态", DataHelper.getReceiptStates2(), "receiptStates", this::receiptStatesListener);
                break;
        }
    }

    /**
     * 订单状态
     */
    private void orderStatesListener(int requestCode, int resultCode, Intent data) {
        // Cancelled dialogs and results with another request code are ignored. On success the
        // extra_key value goes into the request model, while extra_value is only shown as the
        // label.
        if (resultCode != RESULT_OK || requestCode != ModelDialog.REQUEST_CODE) {
            return;
        }
        String key = data.getStringExtra("extra_key");
        String value = data.getStringExtra("extra_value");
        mBody.setOrderStatus(key);
        mOrderStateView.setText(value);
    }

    /**
     * 回单状态
     */
    private void receiptStatesListener(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || requestCode != ModelDialog.REQUEST_CODE) {
            return;
        }
        // Same pattern as the order status: the key is what reaches the request, the value is only
        // the visible label.
        String key = data.getStringExtra("extra_key");
        String value = data.getStringExtra("extra_value");

        mBody.setReceiptstatus(key);
        mTvReceiptStatus.setText(value);
    }


    /**
     * 结算状态
     */
    private void settleStatusListener(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || requestCode != ModelDialog.REQUEST_CODE) {
            return;
        }
        String key = data.getStringExtra("extra_key");
        String value = data.getStringExtra("extra_value");

        // The selected settle status key is stored as a single string in the model's
        // settlestatuslist field.
        mBody.setSettlestatuslist(key);
        mTvStatementStatus.setText(value);
    }

    /**
     * 应收费用类型
     */
    private void receivableTypeListener(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || requestCode != ModelDialog.REQUEST_CODE) {
            return;
        }
        String key = data.getStringExtra("extra_key");
        String value = data.getStringExtra("extra_value");
        // The selected fee type key replaces any earlier one in the model.
        mBody.setFeeType(key);
        mTvReceiveType.setText(value);
    }

}
