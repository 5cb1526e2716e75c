/*
 * Builds an inquiry search request from the filter inputs and opens the inquiry list with it. The
 * flag given to start decides two things together: the state list the InquiryBody is created with
 * in initViews, and which state options the status dialog offers in onViewClicked. Picks made in
 * ModelDialog dialogs come back through the listener methods, which write the chosen key into
 * mBody and show its label on the matching view. startFilter then copies the text inputs into the
 * same mBody before launching the list. initViews has to run before any click or filter, since
 * both read mFlag and mBody.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.DataHelper;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptListActivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;

import java.util.ArrayList;
import java.util.List;

public class InquiryManagerVerifyFilterActivity extends BaseFilterActivity {
    /**
     * Intent extra key under which start stores the state-scope string that initViews reads back.
     */
    public static final String FLAG = "flag";
    @BindView(R.id.tv_dispatchers_commissioner)
    TextView mTvDispatchersCommissioner;
    @BindView(R.id.tv_choose_inquiry_status)
    TextView mTvChooseInquiryStatus;
    /**
     * Request body shared by the dialog listeners and startFilter; it keeps each pick until it is
     * overwritten, so choosing a status twice sends only the last key.
     */
    private InquiryBody mBody;
    private String mFlag;


    /**
     * @param flag 询价状态筛选范围
     */
    public static void start(Context context, String flag) {
        Intent starter = new Intent(context, InquiryManagerVerifyFilterActivity.class);
        starter.putExtra(FLAG, flag);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The flag stays null when there is no intent.
        if (getIntent() != null) {
            mFlag = getIntent().getStringExtra(FLAG);
        }
        // The whole comma-separated string is compared, so only these two exact values create a
        // body; the same string is passed again when the list is opened.
        if ("1,2,3,4,5,6,7,8,9,10,11,12".equals(mFlag)) {
            mBody = new InquiryBody("1,2,3,4,5,6,7,8,9,10,11,12");
        } else if ("6,8,11".equals(mFlag)) {
            mBody = new InquiryBody("6,8,11");
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_manager_verify_filter;
    }


    @Override
    protected void startFilter() {
        // Client name and ship address are trimmed, while the end address and both dates are sent
        // as typed.
        mBody.setClientName(mCustomUnitView.getText().toString().trim());
        mBody.setBeginAddress(mShipAddressView.getText().toString().trim());
        mBody.setEndAddress(mDeliveryAddressView.getText().toString());
        mBody.setBeginTime(mStartDateView.getText().toString());
        mBody.setEndTime(mEndDateView.getText().toString());
        if ("1,2,3,4,5,6,7,8,9,10,11,12".equals(mFlag)) {
            // The list activity receives request code 558, the filled body and the same scope
            // string.
            InquiryAcceptListActivity.start(this, 558, mBody, "1,2,3,4,5,6,7,8,9,10,11,12");
        } else if ("6,8,11".equals(mFlag)) {
            InquiryAcceptListActivity.start(this, 558, mBody, "6,8,11");
        }
    }

    @OnClick({R.id.tv_choose_inquiry_status, R.id.tv_dispatchers_commissioner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //状态
            case R.id.tv_choose_inquiry_status:
                // The status options depend on the scope: the full flag uses getInquiryStates and
                // "6,8,11" uses getInquiryStates3, both under the tag OrderState.
                if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
                    showKeyValueDialog("询价状态", DataHelper.getInquiryStates(), "OrderState", this::inquiryStatusListener);
                } else if (mFlag.equals("6,8,11")) {
                    showKeyValueDialog("询价状态", DataHelper.getInquiryStates3(), "OrderState", this::inquiryStatusListener);
                } else {
                    // With any other flag no dialog is shown.
                    return;
                }
                break;
            //调度专员
            case R.id.tv_dispatchers_commissioner:
                // Disabling the view stops a second tap from starting another employee request;
                // dispatcherListener turns it back on once the dialog reports any result.
                mTvDispatchersCommissioner.setEnabled(false);
                // The employee query is built with "2", and the dialog it opens is tagged
                // DispatcherTag and answered by dispatcherListener.
                requestData(new EmployBody("2"), "调度专员", "DispatcherTag", this::dispatcherListener);
                break;
            default:
                break;
        }
    }

    /**
     * 请求数据
     *
     * @param title      标题
     * @param tag        对应的监听器的标记
     * @param listener   监听器
     * @param employBody 员工查询条件
     */
    private void requestData(EmployBody employBody, String title, String tag, OnFragmentResultListener listener) {
        // The response passes through the shared transformers in order before onNext receives the
        // key/value list; on failure the view is re-enabled in onError because the listener never runs.
        TmsRetrofit
                .createCommonService()
                .getEmployeeList(employBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(InquiryManagerVerifyFilterActivity.this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        // The list is copied into a new ArrayList because showKeyValueDialog takes
                        // that type.
                        InquiryManagerVerifyFilterActivity.this.showKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mTvDispatchersCommissioner.setEnabled(true);
                    }
                });
    }

    /**
     * 调度专员
     **/
    private void dispatcherListener(int requestCode, int resultCode, Intent data) {
        // Re-enabled before the result check, so a cancelled dialog also frees the view for
        // another request.
        mTvDispatchersCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvDispatchersCommissioner.setText(value);
            // The employee key goes into the request, while only the readable value is shown.
            mBody.setDispatcherId(strKey);
        }
    }

    /**
     * 询价状态:
     */
    private void inquiryStatusListener(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String strKey = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            // The picked key replaces the states the body was created with in initViews.
            mBody.setStates(strKey);
            mTvChooseInquiryStatus.setText(value);
        }
    }


    @Override
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> keyValueDatas, String tag, OnFragmentResultListener listener) {
        // Each call creates a new dialog, attaches the listener that will get its result, and
        // shows it under the given tag in the support fragment manager.
        ModelDialog dialog = ModelDialog.newInstance(title, keyValueDatas);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

}
