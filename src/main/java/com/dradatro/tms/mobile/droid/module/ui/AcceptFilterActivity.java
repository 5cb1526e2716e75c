/*
 * Filter screen for orders to accept. The base class supplies the date, address and client fields,
 * and this subclass adds an order-state picker. On filter, it copies the form into an OrderBody
 * and opens InvoiceAcceptActivity with it. initViews must run before any click, because it creates
 * the body that both the state listener and startFilter write into. The same body is reused, so a
 * state chosen once stays set for later filter runs.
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
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.module.accept.InvoiceAcceptActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import java.util.ArrayList;

public class AcceptFilterActivity extends BaseFilterActivity {

    /**
     * Bound to the state row. Clicking it opens the state dialog, and its text shows the chosen
     * label.
     */
    @BindView(R.id.order_state_view)
    TextView mOrderStateView;

    private OrderBody mBody;

    public static void start(Context context) {
        Intent starter = new Intent(context, AcceptFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Created after the base setup so that it exists before any click handler can write to it.
        // The constructor argument is passed as given.
        mBody = new OrderBody("1,4");
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_accept_filter;
    }

    @Override
    protected void startFilter() {
        mBody.setClientName(mCustomUnitView.getText().toString());
        mBody.setShipStartTime(mStartDateView.getText().toString());
        mBody.setShipEndTime(mEndDateView.getText().toString());
        mBody.setShipAddress(mShipAddress);
        mBody.setDeliverAddress(mDestAddress);
        // Ascending order and the logged-in user's id are fixed for every query rather than taken
        // from the form.
        mBody.setAsc(true);
        mBody.setDispatchOfficerId(SpUtils.getUserId(getApplicationContext()));
        // 558 is passed unchanged to the list screen.
        InvoiceAcceptActivity.start(this, 558, mBody);
    }

    @OnClick(R.id.order_state_view)
    public void onViewClicked() {
        String title = "订单状态";
        // The items come from DataHelper.getOrderStates4(). The tag names the dialog fragment in
        // the support fragment manager.
        showKeyValueDialog(title, DataHelper.getOrderStates4(), "OrderState", this::orderStateListener);
    }

    /**
     * Only a successful result carrying ModelDialog's request code is applied. The key goes into
     * the query body and the label into the view, so the two always match. A cancel or another
     * code leaves both as they were.
     */
    private void orderStateListener(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mBody.setStatus(key);
            mOrderStateView.setText(value);
        }
    }

    @Override
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> models, String tag, OnFragmentResultListener listener) {
        ModelDialog dialog = ModelDialog.newInstance(title, models);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

}
