/*
 * Shows one inquiry's details fetched from the server and lets the user delete or terminate it.
 * start packs the id and status into the Intent. initViews reads them back, hides the button row
 * unless the status matches one exact value, and calls getData. getData fetches the detail and
 * hands it to initData, which fills the text views from the detail and its first child entry.
 * onViewClicked, wired to both buttons, asks for confirmation, then calls the delete or
 * state-change endpoint; on success it posts an EventBus string and closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryChild;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InquiryMesActivity extends BaseBackActivity {

    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //询价单号
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    //创建时间
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    //货物
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
    //装卸效果
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    //需求车辆详情
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeeddetail;
    //承运方式
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    //回复时效
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    //计划员
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    //客服
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceServicer;
    //业务员
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    //调度员
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    //客户单位
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    //发货人
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    //联系方式
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    //发货地址
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    //目的地址
    @BindView(R.id.tv_destination_address)
    TextView mTvDestinationAddress;
    //开始时间
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    //结束时间
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    //运距
    @BindView(R.id.tv_mileage_count)
    TextView mTvMileageCount;
    //货物信息
    @BindView(R.id.tv_goods_info)
    TextView mTvGoodsInfo;
    //备注
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_end)
    Button mBtnEnd;
    /**
     * Loading dialog shared by the fetch and both actions. Each request replaces it with a new
     * one, so only the latest dialog can be closed through this field.
     */
    private Dialog mLoadingDialog;
    /**
     * Inquiry id from the Intent. It is sent to fetch the detail, to delete, and as the child id
     * when terminating.
     */
    private String mId;
    /**
     * Status string from the Intent, read only in initViews to decide whether the button row stays
     * visible.
     */
    private String mInquiryStatus;

    /**
     * Set from each successful fetch, just before the views are filled.
     */
    private InquiryDetail mInquiryDetail;

    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    /**
     * Extra keys shared by start and initViews; both sides must use these constants or the extras
     * come back null.
     */
    public static final String ID = "id";
    public static final String INQUIRY_STATUS = "inquiryStatus";

    /**
     * Builds an explicit Intent for this activity carrying both extras and starts it from the
     * given context. Callers should pass a non-null status because initViews calls equals on it.
     */
    public static void start(Context mContext, String id, String inquiryStatus) {

        Intent starter = new Intent(mContext, InquiryMesActivity.class);
        starter.putExtra(ID, id);
        starter.putExtra(INQUIRY_STATUS, inquiryStatus);
        mContext.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_mes;
    }

    @Override
    public void initViews() {
        mTitleView.setText(AppHelper.getString(R.string.info));
        if (getIntent() != null) {
            mId = getIntent().getStringExtra(ID);
            mInquiryStatus = getIntent().getStringExtra(INQUIRY_STATUS);
        }
        // The delete and end buttons in mLlBtn stay visible only for this exact status string. Any
        // other value hides the whole row with GONE, so it also takes no layout space.
        if (!mInquiryStatus.equals("应付报价")){
            mLlBtn.setVisibility(View.GONE);
        }
        // The fetch starts only after the extras are read, since getData sends mId.
        getData();
    }

    private void getData() {
        // The loading dialog is shown before the request, and both callbacks close it, so it does
        // not stay up after either success or failure.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        InquiryMaster.getInquiryDetail(mId, new TmsSubscriber<InquiryDetail>(this){
            @Override
            public void onNext(InquiryDetail inquiryDetail) {
                super.onNext(inquiryDetail);
                mInquiryDetail = inquiryDetail;
                LoadingDialog.closeDialog(mLoadingDialog);
                // The dialog is closed before initData, so it is already gone even if filling the
                // views throws.
                initData(inquiryDetail);

            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is closed and nothing else happens; the views keep their
                // layout text and the buttons still act on mId.
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Detail-level fields such as the staff, client and consignor come from inquiryDetail. Per-leg
     * fields such as vehicle, addresses, times and goods come from the first entry of
     * getInquiryChildList, so that list must hold at least one entry.
     */
    private void initData(InquiryDetail inquiryDetail) {
        List<InquiryChild> list = inquiryDetail.getInquiryChildList();
        InquiryChild child = list.get(0);
        // The order-number view shows the detail's own child id, not the mId passed in.
        mOrderNumber.setText(inquiryDetail.getInquiryChildId());
        mShippingdate.setText(AppHelper.formatDateNoYySs(inquiryDetail.getCreateTime()));
        mOrderShiphw.setText(inquiryDetail.getContent());
        mOrderLoadingresult.setText(child.getLoadingEffect());
        // Joins two looked-up names with a full-width comma: the car-type index from
        // vm_car_type_name and the car-length index from vm_car_length_name, giving for example
        // "A，B".
        mOrderCarNeeddetail.setText(String.format("%s，%s", AppHelper.getValueByIndex(child.getCarType(), R.array.vm_car_type_name),
                AppHelper.getValueByIndex(child.getCarLength(), R.array.vm_car_length_name)));
        mOrderCarType.setText(AppHelper.getValueByIndex(child.getCarrierCategory(), R.array.vm_carriage_way_name));
        // The reply deadline is the urgency value, then the unit name from
        // array_urgency_unit_name, then a fixed suffix. For example, urgency 2 with unit name X
        // gives "2X内回复".
        mOrderReceiptDate.setText(MessageFormat.format("{0}{1}内回复",inquiryDetail.getUrgency(), AppHelper.getValueByIndex(inquiryDetail.getUrgencyUnit(), R.array.array_urgency_unit_name)));
        mInvoicePlanner.setText(inquiryDetail.getPlannerName());
        mInvoiceServicer.setText(inquiryDetail.getCustomerServiceOfficerName());
        mInvoiceBusiness.setText(inquiryDetail.getBusinessOfficerName());
        mInvoiceDispatchers.setText(inquiryDetail.getDispatchOfficerName());
        mInvoiceCustomerunit.setText(inquiryDetail.getClientName());
        mInvoiceConsigner.setText(inquiryDetail.getConsignorName());
        mInvoicePhone.setText(inquiryDetail.getConsignorPhone());
        mTvDeliveryAddress.setText(child.getStartAddressStr());
        mTvDestinationAddress.setText(child.getEndAddressStr());
        mTvStartTime.setText(AppHelper.formatDateNoYySs(child.getPlannedArrivalTime()));
        mTvEndTime.setText(AppHelper.formatDateNoYySs(child.getPlannedDeliveryTime()));
        // Mileage is shown only when it is non-null, non-empty and does not format to "0";
        // otherwise the view keeps its layout text. The string must parse as a double, and the
        // formatted value is followed by 公里.
        if (child.getMileage() != null && !"".equals(child.getMileage()) && !"0".equals(AppHelper.formatZero(Double.parseDouble(child.getMileage())))){
            mTvMileageCount.setText(MessageFormat.format("{0}公里", AppHelper.formatZero(Double.parseDouble(child.getMileage()))));
        }
        // The goods line is type name, goods name, then the formatted quantity directly followed
        // by the unit name from vm_goods_unit, for example "T, N, 3U". The quantity must convert
        // through Double.valueOf.
        mTvGoodsInfo.setText(MessageFormat.format("{0}, {1}, {2}{3}", child.getGoodsTypeName(), child.getGoodsName(), AppHelper.formatZero(Double.valueOf(child.getQuantityOfGoods())), AppHelper.getValueByIndex(child.getGoodsQuantityUnit(), R.array.vm_goods_unit)));
        mTvRemarks.setText(inquiryDetail.getAttachmentDetails());
    }

    /**
     * Both buttons route here. Each click opens a confirmation dialog, and only its confirm
     * callback sends a request.
     */
    @OnClick({R.id.btn_delete, R.id.btn_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                //删除询价单
                ToastDialog deleteDialog = ToastDialog.newInstance(1, "确认删除询价单么？");
                // Both confirmation dialogs use the same fragment tag. The listener is attached
                // right after show.
                deleteDialog.show(getSupportFragmentManager(), "tag");
                deleteDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // The new loading dialog replaces the shared field and is closed in either
                        // callback.
                        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryMesActivity.this, getResources().getString(R.string.loading));
                        InquiryMaster.deleteInquiry(mId, new TmsSubscriber<ExtraResp>(InquiryMesActivity.this){
                            @Override
                            public void onNext(ExtraResp extraResp) {
                                super.onNext(extraResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("删除询价单成功");
                                // Posts the plain string "jfry_order_add" on the default EventBus
                                // before finishing, for any subscriber listening for it. Terminate
                                // posts the same string.
                                EventBus.getDefault().post("jfry_order_add");
                                // The screen closes only on success. On error it stays open and
                                // the user can confirm again.
                                finish();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.closeDialog(mLoadingDialog);
                            }
                        });


                    }
                });
                break;
            case R.id.btn_end:
                //终结询价单
                ToastDialog endDialog = ToastDialog.newInstance(1, "确认终结询价单么？");
                endDialog.show(getSupportFragmentManager(), "tag");
                endDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // The terminate request carries state code "12", mId as the child id and
                        // null remarks, and is sent through transformInquiryState.
                        TransformInquiryState transformInquiryState = new TransformInquiryState();
                        transformInquiryState.setState("12");
                        transformInquiryState.setInquiryChildId(mId);
                        transformInquiryState.setRemarks(null);
                        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryMesActivity.this, getResources().getString(R.string.loading));
                        InquiryMaster.transformInquiryState(transformInquiryState, new TmsSubscriber<ExtraResp>(InquiryMesActivity.this){
                            @Override
                            public void onNext(ExtraResp extraResp) {
                                super.onNext(extraResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("终结询价单成功");
                                EventBus.getDefault().post("jfry_order_add");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.closeDialog(mLoadingDialog);
                            }
                        });
                    }
                });
                break;
        }
    }

}
