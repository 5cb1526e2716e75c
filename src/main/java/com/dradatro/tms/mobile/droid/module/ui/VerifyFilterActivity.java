/*
 * Filter screen that adds a dispatcher picker to the shared filter form from BaseFilterActivity.
 * Tapping the dispatcher field disables it and fetches an employee list with an EmployBody built
 * from "2". The list is shown in a key/value dialog whose result arrives in dispatcherListener.
 * That listener re-enables the field and, on an OK result from ModelDialog, stores the chosen key
 * as the dispatcher id and shows the value. startFilter copies the form into the same InvoiceBody
 * and opens VerifyActivity with index 558. mBody is created in initViews, so the picker and
 * startFilter rely on initViews having run.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.module.verify.VerifyActivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：对账单过滤界面
 */
@SuppressWarnings({"ConstantConditions", "unused"})
public class VerifyFilterActivity extends BaseFilterActivity {

    // One body per screen, built with "3". Each dispatcher pick overwrites its dispatcher id, and
    // startFilter fills the remaining fields just before it is sent.
    private InvoiceBody mBody;

    @BindView(R.id.dispatcher_view)
    TextView mDispatcherView;

    public static void start(Context context) {
        Intent starter = new Intent(context, VerifyFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        mBody = new InvoiceBody("3");

        mDispatcherView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dispatcher_view: {
                // Disabled so repeated taps cannot start overlapping requests and dialogs.
                // dispatcherListener or the error path turns it back on.
                mDispatcherView.setEnabled(false);
                EmployBody body = new EmployBody("2");
                requestData(body, "调度专员", "DispatcherTag", this::dispatcherListener);
                break;
            }
        }
    }

    private void requestData(EmployBody body, final String title, final String tag,
                             final OnFragmentResultListener listener) {
        // The compose steps apply in the order written, and the last one must produce the
        // List<KeyValueModel> the subscriber expects.
        TmsRetrofit.createCommonService().getEmployeeList(body)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {

                    @Override
                    public void onNext(List<KeyValueModel> models) {
                        // showKeyValueDialog receives an ArrayList copy of the models.
                        showKeyValueDialog(title, new ArrayList<>(models), tag, listener);
                    }

                    @Override
                    public void onError() {
                        // No dialog will return a result, so the field is re-enabled here.
                        mDispatcherView.setEnabled(true);
                        super.onError();
                    }
                });
    }

    private void dispatcherListener(int requestCode, int resultCode, Intent intent) {
        mDispatcherView.setEnabled(true);
        // Any other outcome, such as a dismissed dialog, keeps the earlier dispatcher id and
        // label. The field was still re-enabled above.
        if (resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = intent.getStringExtra("extra_key");
            String value = intent.getStringExtra("extra_value");
            mBody.setDispatchOfficerId(key);
            mDispatcherView.setText(value);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_filter_verify;
    }

    @Override
    protected void startFilter() {
        // Text is copied as shown, so an empty field is sent as an empty string, not left unset.
        mBody.setClientName(mCustomUnitView.getText().toString());
        mBody.setShipStartTime(mStartDateView.getText().toString());
        mBody.setShipEndTime(mEndDateView.getText().toString());
        mBody.setShipAddress(mShipAddress);
        mBody.setDeliverAddress(mDestAddress);
        // 558 is the index that VerifyActivity.switchList treats as filter result, the one mode
        // that keeps the passed body instead of building its own.
        VerifyActivity.start(this, 558, mBody);
    }
}
