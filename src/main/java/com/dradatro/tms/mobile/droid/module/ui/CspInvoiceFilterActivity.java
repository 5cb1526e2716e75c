/*
 * Filter screen for Csp invoices. On filter, it copies the trimmed client name and dates, plus the
 * stripped addresses, into a CspInvoiceBody and opens CspInvoiceListActivity. An order-state
 * picker writes the chosen key into the same body. That body is created in initViews and reused
 * across filter runs.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceBody;
import com.dradatro.tms.mobile.droid.module.cspinvoice.activity.CspInvoiceListActivity;

public class CspInvoiceFilterActivity extends BaseFilterActivity {

    @BindView(R.id.order_state_view)
    TextView mOrderStateView;

    private CspInvoiceBody mBody;

    public static void start(Context context) {
        Intent starter = new Intent(context, CspInvoiceFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_csp_invoice_filter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Made after the base setup and before any click, since orderStateListener writes into it.
        mBody = new CspInvoiceBody();
    }

    @Override
    protected void startFilter() {
        mBody.setClientName(mCustomUnitView.getText().toString().trim());
        // Uses the stored addresses, which stay null until picked and lack the stripped literal.
        mBody.setStartAddress(mShipAddress);
        mBody.setEndAddress(mDestAddress);
        mBody.setStartTime(mStartDateView.getText().toString().trim());
        mBody.setEndTime(mEndDateView.getText().toString().trim());
        CspInvoiceListActivity.start(this, 558, mBody);
    }

    @OnClick(R.id.order_state_view)
    public void onViewClicked() {
        String title = "订单状态";
        // Offers the DataHelper.getOrderStates7() items through the inherited dialog.
        showKeyValueDialog(title, DataHelper.getOrderStates7(), "OrderState", this::orderStateListener);
    }

    /**
     * Applies only a successful ModelDialog result: the key becomes the body's states and the
     * label goes on the view.
     */
    private void orderStateListener(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setStates(key);
            mOrderStateView.setText(value);
        }
    }

}
