/*
 * Shows the detail of one external inquiry, opened through start with a status string and the
 * ExternalInquiryList entry. initViews reads both extras, fills the summary fields from the entry
 * and requests the full record through InquiryMaster.getCspInquiryMes. The subscriber's onNext
 * then fills the remaining fields from the returned CspinquiryMes. The intent entry is shared
 * state: it supplies the request id, and the car length reused in onNext.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.inquiry.CspinquiryMes;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

/**
 * 询价信息详情。
 */

public class ExternalInquiryMesActivity extends BaseBackActivity {
    /**
     * These views are bound by ExternalInquiryMesActivity_ViewBinding from
     * activity_external_inquiry_mes.
     */
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mes_normal)
    ScrollView mMesNormal;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeeddetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    @BindView(R.id.tv_destination_address)
    TextView mTvDestinationAddress;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_beizhu_mes)
    TextView mTvBeizhuMes;
    /**
     * Read from the intent in initViews; every later step dereferences it.
     */
    private ExternalInquiryList mExternalInquiryList;
    /**
     * The status string passed to start; onNext compares it with "询价终结".
     */
    private String mInquiryState;
    /**
     * Intent extra keys shared by start and initViews; both methods must use the same constants.
     */
    private final static String INQUIRYSTATE = "inquirystate";
    private final static String EXTERNALINQUIRYLIST = "externalinquirystate";

    /**
     * 启动该 Activity
     *
     * @param context 上下文
     */
    public static void start(Context context, String inquiryState, ExternalInquiryList externalInquiryList) {
        Intent starter = new Intent(context, ExternalInquiryMesActivity.class);
        starter.putExtra(INQUIRYSTATE, inquiryState);
        // initViews reads this extra back with getSerializableExtra and casts it to
        // ExternalInquiryList.
        starter.putExtra(EXTERNALINQUIRYLIST, externalInquiryList);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutResource() {
        // BaseBackActivity uses this layout, and the @BindView ids above must exist in it.
        return R.layout.activity_external_inquiry_mes;
    }

    @Override
    public void initViews() {
        mTitleView.setText("信息");
        Intent intent = getIntent();
        // Without an intent both fields stay null, so the activity has to be opened through start.
        if (null != intent) {
            mInquiryState = intent.getStringExtra(INQUIRYSTATE);
            mExternalInquiryList = (ExternalInquiryList) intent.getSerializableExtra(EXTERNALINQUIRYLIST);
        }
        mTvTitle.setText("询价:");
        mTvGoodName.setText("总询价内容");
        // The request is issued before the summary fields below are set; those fields come from
        // the intent entry, not from the response.
        getCspInquiryMes();
        mShippingdate.setText(AppHelper.formatDateNoYySs(mExternalInquiryList.getCspInquiryTime()));
        mTvDeliveryAddress.setText(mExternalInquiryList.getStartAddress());
        mTvDestinationAddress.setText(mExternalInquiryList.getEndAddress());

    }

    private void getCspInquiryMes() {
        // The request is keyed by the id of the entry passed to start.
        InquiryMaster.getCspInquiryMes(mExternalInquiryList.getId(), new TmsSubscriber<CspinquiryMes>(this) {
            @Override
            public void onNext(CspinquiryMes cspinquiryMes) {
                super.onNext(cspinquiryMes);
                // Only for the "询价终结" status is an empty or null child code shown as "---"; for
                // any other status the value is set as returned.
                if (TextUtils.equals(mInquiryState, "询价终结")) {
                    if (TextUtils.isEmpty(cspinquiryMes.getCspInquiryChildCode())) {
                        mOrderNumber.setText("---");
                    } else {
                        mOrderNumber.setText(cspinquiryMes.getCspInquiryChildCode());
                    }
                } else {
                    mOrderNumber.setText(cspinquiryMes.getCspInquiryChildCode());
                }
                mOrderLoadingresult.setText(cspinquiryMes.getLoadingEffect());
                // The vehicle type and R.array.vm_car_type_name go to AppHelper.getValueByIndex.
                // Its result is joined with the car length from the intent entry, giving
                // "<result>, <car length>".
                mOrderCarNeeddetail.setText(AppHelper.getValueByIndex(cspinquiryMes.getVehicleType(), R.array.vm_car_type_name) + ", " + mExternalInquiryList.getCarLength());
                mOrderCarType.setText(AppHelper.getValueByIndex(cspinquiryMes.getCarriageWay(), R.array.vm_carriage_type_name));
                // The text is the response time, then getValueByIndex's result for the time unit,
                // then "内回复". A time of 2 gives "2<unit text>内回复".
                mOrderReceiptDate.setText(cspinquiryMes.getResponseTime() + AppHelper.getValueByIndex(cspinquiryMes.getResponseTimeUnit(), R.array.vm_time_unit_name) + "内回复");
                mInvoiceCustomerunit.setText(cspinquiryMes.getClientName());
                mInvoiceConsigner.setText(cspinquiryMes.getCustomerName());
                mInvoicePhone.setText(cspinquiryMes.getCustomerPhone());
                mTvStartTime.setText(AppHelper.formatDateAll(cspinquiryMes.getForeArrivalTime()));
                mTvEndTime.setText(AppHelper.formatDateAll(cspinquiryMes.getForeDeliveryTime()));
                // Goods type name, goods name and quantity are joined with ", ", and the unit text
                // follows the quantity directly. The quantity goes through Double.valueOf before
                // AppHelper.formatZero.
                mTvGood.setText(cspinquiryMes.getGoodsTypeName() + ", " + cspinquiryMes.getGoodsName() + ", " + AppHelper.formatZero(Double.valueOf(cspinquiryMes.getQuantityOfGoods())) + AppHelper.getValueByIndex(cspinquiryMes.getGoodsUnit(), R.array.vm_goods_unit));
                mOrderShiphw.setText(cspinquiryMes.getContent());
                mTvBeizhuMes.setText(cspinquiryMes.getAttachmentRemarks());
            }

            @Override
            public void onError(Throwable e) {
                // Only TmsSubscriber's handling runs, so on failure the response fields keep their
                // layout defaults.
                super.onError(e);
            }
        });
    }
}
