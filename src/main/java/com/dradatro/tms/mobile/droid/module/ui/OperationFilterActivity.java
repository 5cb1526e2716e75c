/*
 * Collects filter criteria for an operation list and opens OperationListActivity with them.
 * initViews creates a fresh InvoiceBody and makes this activity the click listener of the three
 * state selectors. Each tap opens a key/value dialog filled from DataHelper, and that dialog's
 * result listener writes the chosen key into the body and shows the chosen label in the selector.
 * startFilter then copies the free-text fields, the base class's date range and the ship and
 * destination addresses into the same body and passes it on.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.module.operation.activity.OperationListActivity;

public class OperationFilterActivity extends BaseFilterActivity {

    @BindView(R.id.license_number_view)
    EditText mLicenseNumberView;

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

    /**
     * Request body shared by the dialog listeners and startFilter; it is created in initViews, so
     * neither may run before that.
     */
    private InvoiceBody mBody;

    /**
     * Opens the screen with no extras; unlike OrderFilterActivity there is no caller mode to
     * supply.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OperationFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_operation_filter;
    }

    @Override
    public void initViews() {
        super.initViews();

        mBody = new InvoiceBody();

        // These selectors use this activity as click listener, so taps reach onClick below, which
        // first lets the base class handle its own views.
        mReceiptStateView.setOnClickListener(this);
        mOrderStateView.setOnClickListener(this);
        mContractStateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Each case passes a dialog title, the options from DataHelper, a tag and the method that
        // receives the selection; ids not listed here do nothing in this switch.
        switch (v.getId()) {
            case R.id.contract_state_view:
                showKeyValueDialog("合同状态", DataHelper.getContractStates(), "ContractState", this::contractStateListener);
                break;
            case R.id.order_state_view:
                showKeyValueDialog("订单状态", DataHelper.getOrderStates2(), "OrderState", this::orderStateListener);
                break;
            case R.id.receipt_state_view:
                showKeyValueDialog("回单状态", DataHelper.getReceiptStates(), "ReceiptState", this::receiptStateListener);
                break;
        }
    }

    /**
     * Acts only when the result is RESULT_OK and the request code is ModelDialog.REQUEST_CODE, so
     * a cancelled dialog leaves both the body and the label unchanged; the key goes to the
     * request, the display value to the view.
     */
    private void receiptStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ModelDialog.REQUEST_CODE) {
                String key = data.getStringExtra("extra_key");
                String value = data.getStringExtra("extra_value");

                mBody.setReceiptPriceStatus(key);
                mReceiptStateView.setText(value);
            }
        }
    }

    /**
     * Same pattern as the receipt listener; the chosen key is stored through setStatus.
     */
    private void orderStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ModelDialog.REQUEST_CODE) {
                String key = data.getStringExtra("extra_key");
                String value = data.getStringExtra("extra_value");

                mBody.setStatus(key);
                mOrderStateView.setText(value);
            }
        }
    }

    /**
     * Same pattern again; the chosen key is stored through setContractStatus.
     */
    private void contractStateListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ModelDialog.REQUEST_CODE) {
                String key = data.getStringExtra("extra_key");
                String value = data.getStringExtra("extra_value");

                mBody.setContractStatus(key);
                mContractStateView.setText(value);
            }
        }
    }

    @Override
    protected void startFilter() {
        // Text fields are read only at submit time, so edits made after any dialog selection are
        // still picked up; an empty field yields an empty string.
        mBody.setClientName(mCustomUnitView.getText().toString());
        mBody.setContractNum(mContractNumberView.getText().toString());
        mBody.setCarCode(mLicenseNumberView.getText().toString());
        mBody.setShipStartTime(mStartDateView.getText().toString());
        mBody.setShipEndTime(mEndDateView.getText().toString());

        mBody.setShipAddress(mShipAddress);
        mBody.setDeliverAddress(mDestAddress);

        // The constant 558 is the same value every filter screen here passes when it starts its
        // result screen.
        OperationListActivity.start(this, 558, mBody);
    }
}
