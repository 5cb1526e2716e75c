/*
 * Filter screen for orders that serves two callers, chosen by the EXTRA_FROM int in the starting
 * intent. initViews reads that mode and builds an OrderBody whose constructor string depends on
 * it. The order-state dialog lists different options per mode, and startFilter sends the body to
 * OrderActivity or InvoiceAddActivity to match. The dispatcher and customer-service selectors
 * first load employee lists from the server through TmsRetrofit and then show them in the same
 * key/value dialog. Each of those two selectors is disabled while its request or dialog is
 * pending, and re-enabled by its result listener or on a request error.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.module.addinvoice.InvoiceAddActivity;
import com.dradatro.tms.mobile.droid.module.order.OrderActivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OrderFilterActivity extends BaseFilterActivity {

    /**
     * Intent key for the caller mode; start puts FROM_ORDER_MANAGER or FROM_INVOICE_ADD under it.
     */
    public static final String EXTRA_FROM = "extra_from";
    public static final int FROM_ORDER_MANAGER = 0x0001;
    public static final int FROM_INVOICE_ADD = 0x0002;


    /**
     * Marker for ints that hold a caller mode; with SOURCE retention it is not kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
    }

    @BindView(R.id.order_state_view)
    TextView mOrderStateView;

    @BindView(R.id.dispatcher_view)
    TextView mDispatcherView;

    @BindView(R.id.customer_view)
    TextView mCustomerView;

    private OrderBody mBody;

    /**
     * Caller mode read in initViews; it is -1 when the starting intent lacks the extra.
     */
    public
    @From
    int mFrom;

    public static void start(Context context, @From int from) {
        Intent starter = new Intent(context, OrderFilterActivity.class);
        starter.putExtra(OrderFilterActivity.EXTRA_FROM, from);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_filter_order;
    }

    @Override
    public void initViews() {
        super.initViews();

        if (getIntent() != null) {
            mFrom = getIntent().getIntExtra(EXTRA_FROM, -1);
        }

        mOrderStateView.setOnClickListener(this);
        mDispatcherView.setOnClickListener(this);
        mCustomerView.setOnClickListener(this);

        // Each mode gets its own comma-separated string for the OrderBody constructor.
        if (mFrom == FROM_ORDER_MANAGER) {
            mBody = new OrderBody("1,2,8");
        } else if (mFrom == FROM_INVOICE_ADD) {
            mBody = new OrderBody("1,2,3,4,5,6,7,8");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.customer_view:
                // Disabled before the request so repeated taps cannot start a second load;
                // customerListener or the error path re-enables it.
                mCustomerView.setEnabled(false);
                requestData(new EmployBody("4"), "客服专员", "CustomerTag", this::customerListener);
                break;
            case R.id.dispatcher_view:
                mDispatcherView.setEnabled(false);
                requestData(new EmployBody("2"), "调度专员", "DispatcherTag", this::dispatcherListener);
                break;
            case R.id.order_state_view:
                // Invoice-add mode lists getOrderStates3 and order-manager mode lists
                // getOrderStates6; any other mode opens no dialog.
                if (mFrom == FROM_INVOICE_ADD) {
                    showKeyValueDialog("订单状态", DataHelper.getOrderStates3(), "OrderState", this::orderStateListener);
                } else if (mFrom == FROM_ORDER_MANAGER) {
                    showKeyValueDialog("订单状态", DataHelper.getOrderStates6(), "OrderState", this::orderStateListener);
                }
                break;
        }
    }

    /**
     * Fetches the employee list for body and applies the four TmsEngine transformers in the order
     * shown so it arrives as a list of KeyValueModel. It then shows that list in a key/value
     * dialog with the given title, tag and listener.
     */
    private void requestData(EmployBody body, String title, String tag, OnFragmentResultListener listener) {
        TmsRetrofit.createCommonService()
                .getEmployeeList(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> models) {
                        // The list is copied into a new ArrayList before it is handed to the
                        // dialog.
                        showKeyValueDialog(title, new ArrayList<>(models), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // No dialog will be shown, so the selector is restored here.
                        if ("CustomerTag".equals(tag)) {
                            mCustomerView.setEnabled(true);
                        } else {
                            mDispatcherView.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Stores the chosen order-state key only for RESULT_OK with ModelDialog.REQUEST_CODE; a cancel
     * keeps the previous choice.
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

    private void dispatcherListener(int requestCode, int resultCode, Intent data) {
        // Re-enabled before the result checks, so the selector works again even when the dialog is
        // cancelled.
        mDispatcherView.setEnabled(true);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ModelDialog.REQUEST_CODE) {
                String key = data.getStringExtra("extra_key");
                String value = data.getStringExtra("extra_value");

                mBody.setDispatchOfficerId(key);
                mDispatcherView.setText(value);
            }
        }
    }

    private void customerListener(int requestCode, int resultCode, Intent data) {
        // Same flow as dispatcherListener, but the key becomes the customer-service id.
        mCustomerView.setEnabled(true);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ModelDialog.REQUEST_CODE) {
                String key = data.getStringExtra("extra_key");
                String value = data.getStringExtra("extra_value");

                mBody.setCustomerServiceId(key);
                mCustomerView.setText(value);
            }
        }
    }

    @Override
    protected void startFilter() {
        // mCustomUnitView, the date views and the two address fields come from the base class;
        // they are read here only at submit time.
        mBody.setClientName(mCustomUnitView.getText().toString());
        mBody.setShipStartTime(mStartDateView.getText().toString());
        mBody.setShipEndTime(mEndDateView.getText().toString());

        mBody.setShipAddress(mShipAddress);
        mBody.setDeliverAddress(mDestAddress);

        // The body goes to the screen that matches the mode, with the same 558 value the other
        // filter screens use.
        if (mFrom == FROM_ORDER_MANAGER) {
            OrderActivity.start(this, 558, mBody);
        } else if (mFrom == FROM_INVOICE_ADD) {
            InvoiceAddActivity.start(this, 558, mBody);
        }
    }
}
