/*
 * Lets the user create, edit, copy or externally publish a freight inquiry, choosing the mode from
 * an int flag passed by one of three static start methods. initViews reads the flag and locks
 * fields for that mode, then does one of three things. It builds a blank InquiryDetail and
 * InquiryChild pair, or loads a stored inquiry by id through getData and initData, or loads
 * external data through dealData and fillData. Each picker dialog, time picker and activity result
 * writes both the visible text and the matching key into those two shared objects. The submit
 * handlers call initBean to copy the remaining free-text inputs in before sending. While the
 * screen is resumed, a 300 ms poll enables the release buttons only when all the required texts
 * are non-empty, and onPause stops it.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.AllAreaNotSelectDialog;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelNoSelectedDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.inquiry.CspinquiryMes;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryChild;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryDetail;
import com.dradatro.tms.mobile.droid.model.inquiry.TransformInquiryState;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;
import com.dradatro.tms.mobile.droid.module.addinvoice.SearchCustomerGoodsActivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

/**
 * @Desc：新增 -- 询价   编辑 -- 询价
 */
public class InquiryAddOrEditActivity extends BaseBackActivity {

    /**
     * Source-only marker put on the flag parameter of the first two start overloads; it declares
     * no members and lists no allowed values, so it labels those parameters in source only, and
     * the third overload takes a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InquiryAdd {

    }
    // 新建
    public static final int NEW_INQUIRY = 0x01b4;
    // 外接发布
    public static final int EXTERNAL_INQUIRY = 0x2711;
    // 询价列表跳转到当前页面 -- 编辑时标志位
    public static final int RETURN_INQUIRY = 0x01B7;
    // 询价列表跳转到当前页面 -- 复制时标志位
    public static final int COPY_INQUIRY = 0x112c;

    /**
     * Intent extra key for the inquiry id; initViews reads it into mId, which getData,
     * reAddInquiry and the end-state request use.
     */
    private static final String ID = "id";
    /**
     * Intent extra key for the mode flag; initViews reads it with a default of -1, which matches
     * none of the four mode constants, so no mode branch runs and the screen keeps its layout
     * defaults.
     */
    private static final String RETURN_COPY_NEW = "return_copy_new";
    /**
     * ButterKnife view bindings for the layout returned by getLayoutResource; the click handler,
     * initData, fillData and the poll in onResume all read or write these views.
     */
    @BindView(R.id.tv_inquiryId)
    TextView mTvInquiryId;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.edt_how_long_time)
    EditText mEdtHowLongTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_choose_time)
    RelativeLayout mRlChooseTime;
    @BindView(R.id.edt_shipment_content)
    EditText mEdtShipmentContent;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    @BindView(R.id.tv_carrier_mode)
    TextView mTvCarrierMode;
    @BindView(R.id.edt_loading_effect)
    EditText mEdtLoadingEffect;
    @BindView(R.id.edt_remarks)
    EditText mEdtRemarks;
    @BindView(R.id.tv_planner_commissioner)
    TextView mTvPlannerCommissioner;
    @BindView(R.id.tv_business_commissioner)
    TextView mTvBusinessCommissioner;
    @BindView(R.id.tv_service_commissioner)
    TextView mTvServiceCommissioner;
    @BindView(R.id.tv_dispatchers_commissioner)
    TextView mTvDispatchersCommissioner;
    @BindView(R.id.tv_customer_company)
    TextView mTvCustomerCompany;
    @BindView(R.id.tv_consignor)
    TextView mTvConsignor;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.tv_choose_shipping_address)
    TextView mTvChooseShippingAddress;
    @BindView(R.id.edt_shipping_detail_address)
    EditText mEdtShippingDetailAddress;
    @BindView(R.id.tv_choose_delivery_address)
    TextView mTvChooseDeliveryAddress;
    @BindView(R.id.edt_delivery_detail_address)
    EditText mEdtDeliveryDetailAddress;
    @BindView(R.id.tv_choose_shipping_time)
    TextView mTvChooseShippingTime;
    @BindView(R.id.tv_choose_arrival_time)
    TextView mTvChooseArrivalTime;
    @BindView(R.id.tv_choose_goods_type)
    TextView mTvChooseGoodsType;
    @BindView(R.id.tv_choose_goods_name)
    TextView mTvChooseGoodsName;
    @BindView(R.id.edt_input_goods_quantity)
    EditText mEdtInputGoodsQuantity;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.btn_release)
    Button mBtnRelease;
    @BindView(R.id.btn_re_release)
    Button mBtnReRelease;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.rl_inquiry)
    RelativeLayout mRlInquiry;
    @BindView(R.id.edt_input_kilometres)
    EditText mEdtInputKilometres;
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnit;

    /**
     * Holds one of NEW_INQUIRY, EXTERNAL_INQUIRY, RETURN_INQUIRY or COPY_INQUIRY, or -1;
     * initViews, initData and initBean branch on it to pick titles, locked fields, the create-time
     * text and whether a fresh child list is built.
     */
    private int mFlag; //标志位
    /**
     * Interval subscription created anew in each onResume and unsubscribed in onPause, so at most
     * one poll runs while the screen is in the foreground.
     */
    private Subscription mSubscription;
    /**
     * Request body sent by addInquiry and reAddInquiry; in new and external modes initViews
     * creates it, while in edit and copy modes it stays null until getData's response replaces it.
     */
    private InquiryDetail mInquiryDetail;
    /**
     * The single child row being edited; in edit and copy modes it is element 0 of
     * mInquiryDetail's child list, so picker writes land directly in the list that is sent, while
     * new and external modes wrap it in a new one-element list inside initBean.
     */
    private InquiryChild mInquiryChild;
    /**
     * Id of the stored inquiry; null when the activity was started without one, in which case edit
     * and copy modes skip getData.
     */
    private String mId;
    /**
     * Single reference to the current loading dialog; each request overwrites it just before
     * starting and closes it in that request's callbacks.
     */
    private Dialog mLoadingDialog;// 加载框

    // 外接（新建询价）
    private static final String EXTERNAL_INQUIRY_LIST = "externalInquiryList";
    /**
     * Set only by the third start overload; external mode reads its id for the detail request and
     * its full start and end address strings to derive the area labels.
     */
    private ExternalInquiryList mExternalInquiryList;

    /**
     * Puts only the mode flag in the intent, so mId and mExternalInquiryList are null in the
     * started activity.
     */
    public static void start(Context context, @InquiryAdd int flag) {
        Intent intent = new Intent(context, InquiryAddOrEditActivity.class);
        intent.putExtra(RETURN_COPY_NEW, flag);
        context.startActivity(intent);
    }

    /**
     * Adds the inquiry id, which edit and copy modes need before initViews will call getData.
     */
    public static void start(Context context, @InquiryAdd int flag, String id) {
        Intent intent = new Intent(context, InquiryAddOrEditActivity.class);
        intent.putExtra(RETURN_COPY_NEW, flag);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    /**
     * Adds the external inquiry as a Serializable extra; initViews reads it back with
     * getSerializableExtra, and EXTERNAL_INQUIRY mode dereferences it in dealData.
     */
    public static void start(Context context, int flag, ExternalInquiryList externalInquiryList) {
        Intent intent = new Intent(context, InquiryAddOrEditActivity.class);
        intent.putExtra(RETURN_COPY_NEW, flag);
        intent.putExtra(EXTERNAL_INQUIRY_LIST, externalInquiryList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_add_or_edit;
    }

    @Override
    public void initViews() {

        // Input filter from AppHelper on the goods quantity box, set before any mode fills the
        // field.
        mEdtInputGoodsQuantity.setFilters(AppHelper.pointFilterFour());
        // The planner is shown as the logged-in user's real name from SpUtils in every mode;
        // initBean later stores the same name and user id into the detail.
        mTvPlannerCommissioner.setText(SpUtils.getRealName(this));
        // Extras are read before the mode checks below, which depend on mFlag and mId.
        if (getIntent() != null) {
            mFlag = getIntent().getIntExtra(RETURN_COPY_NEW, -1);
            mId = getIntent().getStringExtra(ID);
            mExternalInquiryList = (ExternalInquiryList) getIntent().getSerializableExtra(EXTERNAL_INQUIRY_LIST);
        }
        // Edit mode hides the release button, leaving the re-release and end buttons in mLlBtn,
        // then greys out and disables the header, planner, commissioner and client fields; route,
        // vehicle, goods and remark fields stay editable.
        if (mFlag == InquiryAddOrEditActivity.RETURN_INQUIRY) {
            mTitleView.setText(AppHelper.getString(R.string.edit_inquiry));
            mBtnRelease.setVisibility(View.GONE);
            mEdtHowLongTime.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvTime.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mEdtShipmentContent.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvPlannerCommissioner.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvBusinessCommissioner.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvServiceCommissioner.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvDispatchersCommissioner.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvConsignor.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvContactNumber.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mEdtHowLongTime.setEnabled(false);
            mRlChooseTime.setEnabled(false);
            mEdtShipmentContent.setEnabled(false);
            mTvPlannerCommissioner.setEnabled(false);
            mTvBusinessCommissioner.setEnabled(false);
            mTvServiceCommissioner.setEnabled(false);
            mTvDispatchersCommissioner.setEnabled(false);
            mTvCustomerCompany.setEnabled(false);
            mTvConsignor.setEnabled(false);
            mTvContactNumber.setEnabled(false);
            // Without an id nothing is loaded and the models stay null.
            if (mId != null) {
                getData();
            }
        } else if (mFlag == InquiryAddOrEditActivity.COPY_INQUIRY) {
            mTitleView.setText(AppHelper.getString(R.string.copy_inquiry));
            mLlBtn.setVisibility(View.GONE);
            mEdtHowLongTime.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mTvTime.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mEdtShipmentContent.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mEdtHowLongTime.setEnabled(false);
            mRlChooseTime.setEnabled(false);
            mEdtShipmentContent.setEnabled(false);
            if (mId != null) {
                getData();
            }
        } else if (mFlag == InquiryAddOrEditActivity.NEW_INQUIRY) {
            mTitleView.setText(AppHelper.getString(R.string.add_inquiry));
            mLlBtn.setVisibility(View.GONE);
            mRlInquiry.setVisibility(View.GONE);
            // Both objects start empty apart from the preset unit keys; initBean fills in the
            // free-text fields, and the pickers set the remaining keys as the user chooses.
            mInquiryDetail = new InquiryDetail();
            mInquiryChild = new InquiryChild();
            mInquiryDetail.setUrgencyUnit("1");// 默认小时
            mInquiryChild.setGoodsQuantityUnit("1");// 默认件
        } else if (mFlag == InquiryAddOrEditActivity.EXTERNAL_INQUIRY) {
            mTitleView.setText("外接发布询价单");
            mLlBtn.setVisibility(View.GONE);
            mInquiryDetail = new InquiryDetail();
            mInquiryChild = new InquiryChild();
            mInquiryDetail.setUrgencyUnit("1");// 默认小时
            mInquiryChild.setGoodsQuantityUnit("1");// 默认件
            dealData();
        }
    }

    /**
     * 填充数据
     */
    private void dealData() {
        // Fetches the external inquiry's content by the external list item's id and hands a
        // successful result to fillData; no loading dialog is shown, and errors are left to
        // TmsSubscriber's own handling.
        InquiryMaster.getCspInquiryMes(mExternalInquiryList.getId(), new TmsSubscriber<CspinquiryMes>(InquiryAddOrEditActivity.this) {
            @Override
            public void onNext(CspinquiryMes cspinquiryMes) {
                super.onNext(cspinquiryMes);
                fillData(cspinquiryMes);
            }
        });
    }

    /**
     * Mirrors the external data into both the views and the models, so a later release sends the
     * same keys the pickers would have stored; business, service and dispatch commissioners are
     * not filled here, so the poll keeps release disabled until the user picks them.
     */
    private void fillData(CspinquiryMes cspinquiryMes) {

        // A dash placeholder fills the id header because the new detail object has no inquiry id.
        mTvInquiryId.setText("-----");
        mTvCreateTime.setText(AppHelper.formatDateNoYySs(cspinquiryMes.getCspInquiryTime()));
        mEdtHowLongTime.setText(String.valueOf(cspinquiryMes.getResponseTime()));
        // The stored unit key is turned into a label by AppHelper.getValueByIndex on the time-unit
        // array, and the reply suffix text is appended, the same way initData and the unit dialog
        // build this text.
        mTvTime.setText(AppHelper.getValueByIndex(cspinquiryMes.getResponseTimeUnit(), R.array.vm_time_unit_name) + "内回复");
        mEdtShipmentContent.setText(cspinquiryMes.getContent());
        mTvCarType.setText(AppHelper.getValueByIndex(cspinquiryMes.getVehicleType(), R.array.vm_car_type_name));
        mTvCarLength.setText(AppHelper.getValueByIndex(cspinquiryMes.getCarLength(), R.array.vm_car_length_name));
        mTvCarrierMode.setText(AppHelper.getValueByIndex(cspinquiryMes.getCarriageWay(), R.array.vm_carriage_way_name));
        mEdtLoadingEffect.setText(cspinquiryMes.getLoadingEffect());
        mEdtRemarks.setText(cspinquiryMes.getAttachmentRemarks());

        mTvCustomerCompany.setText(cspinquiryMes.getClientName());
        mTvConsignor.setText(cspinquiryMes.getCustomerName());
        mTvContactNumber.setText(cspinquiryMes.getCustomerPhone());

        // The area label is the external full address with the detail part removed by
        // String.replace; for a full address "P C D 5 Road" and details "5 Road" it shows "P C D
        // ", and the detail box gets "5 Road". replace removes every occurrence, not only a
        // trailing one.
        mTvChooseShippingAddress.setText((mExternalInquiryList.getStartAddress()).replace(cspinquiryMes.getOriginDetails(), ""));
        mEdtShippingDetailAddress.setText(cspinquiryMes.getOriginDetails());
        mTvChooseDeliveryAddress.setText(mExternalInquiryList.getEndAddress().replace(cspinquiryMes.getDestinationDetails(), ""));
        mEdtDeliveryDetailAddress.setText(cspinquiryMes.getDestinationDetails());
        mTvChooseShippingTime.setText(AppHelper.formatDateNoSs(cspinquiryMes.getForeArrivalTime()));
        mTvChooseArrivalTime.setText(AppHelper.formatDateNoSs(cspinquiryMes.getForeDeliveryTime()));

        mTvChooseGoodsType.setText(cspinquiryMes.getGoodsTypeName());
        mTvChooseGoodsName.setText(cspinquiryMes.getGoodsName());
        // The quantity is parsed with Double.valueOf and then formatted by AppHelper.formatZero
        // before display.
        mEdtInputGoodsQuantity.setText(AppHelper.formatZero(Double.valueOf(cspinquiryMes.getQuantityOfGoods())));
        mTvGoodsUnit.setText(AppHelper.getValueByIndex(cspinquiryMes.getGoodsUnit(), R.array.vm_goods_unit));

        // From here the same values go into the models as keys; the text views above only hold
        // display labels, and the submit requests send these fields.
        mInquiryChild.setCarType(cspinquiryMes.getVehicleType());
        mInquiryChild.setCarLength(cspinquiryMes.getCarLength());
        mInquiryDetail.setUrgencyUnit(cspinquiryMes.getResponseTimeUnit());
        mInquiryChild.setCarrierCategory(cspinquiryMes.getCarriageWay());
        // The planner id comes from the logged-in user in SpUtils rather than from the external
        // data.
        mInquiryDetail.setPlannerId(SpUtils.getUserId(getApplicationContext()));
        mInquiryDetail.setClientId(cspinquiryMes.getClientId());
        mInquiryDetail.setClientName(cspinquiryMes.getClientName());
        mInquiryDetail.setConsignorId(cspinquiryMes.getConsignorId());
        mInquiryDetail.setConsignorName(cspinquiryMes.getCustomerName());
        mInquiryDetail.setConsignorPhone(cspinquiryMes.getCustomerPhone());
        mInquiryChild.setStartProvince(cspinquiryMes.getOriginProvince());
        mInquiryChild.setStartCity(cspinquiryMes.getOriginCity());
        mInquiryChild.setStartArea(cspinquiryMes.getOriginCounty());
        mInquiryChild.setEndProvince(cspinquiryMes.getDestinationProvince());
        mInquiryChild.setEndCity(cspinquiryMes.getDestinationCity());
        mInquiryChild.setEndArea(cspinquiryMes.getDestinationCounty());
        mInquiryChild.setPlannedArrivalTime(cspinquiryMes.getForeArrivalTime());
        mInquiryChild.setPlannedDeliveryTime(cspinquiryMes.getForeDeliveryTime());
        mInquiryChild.setGoodsTypeId(cspinquiryMes.getGoodsTypeId());
        mInquiryChild.setGoodsTypeName(cspinquiryMes.getGoodsTypeName());
        mInquiryChild.setGoodsName(cspinquiryMes.getGoodsName());
        mInquiryChild.setGoodsId(cspinquiryMes.getGoodsId());
        mInquiryChild.setGoodsQuantityUnit(cspinquiryMes.getGoodsUnit());
        // Links the new inquiry to the external child id so the release request carries it.
        mInquiryDetail.setCspInquiryChildId(mExternalInquiryList.getId());
        mInquiryDetail.setAttachment(cspinquiryMes.getAttachmentList());
    }


    @Override
    protected void onResume() {
        // The poll below restarts on each resume; an error from the interval ends it silently,
        // leaving the buttons in their last state until the next onResume.
        super.onResume();
        // 定时检查必填项，控制发布按钮是否可用
        mSubscription = Observable.interval(300L, TimeUnit.MILLISECONDS)
                .compose(TmsEngine.scheduler2())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Twenty texts are required; loading effect, remarks and kilometres are
                        // optional. The check reads the displayed text, not the model keys, so a
                        // cleared view disables both buttons even if the model still holds a key.
                        if (!TextUtils.isEmpty(mTvChooseShippingAddress.getText().toString()) &&
                                !TextUtils.isEmpty(mEdtShippingDetailAddress.getText().toString()) &&
                                !TextUtils.isEmpty(mTvChooseDeliveryAddress.getText().toString()) &&
                                !TextUtils.isEmpty(mEdtDeliveryDetailAddress.getText().toString()) &&
                                !TextUtils.isEmpty(mTvChooseShippingTime.getText().toString()) &&
                                !TextUtils.isEmpty(mTvChooseArrivalTime.getText().toString()) &&
                                !TextUtils.isEmpty(mTvChooseGoodsType.getText().toString()) &&
                                !TextUtils.isEmpty(mTvChooseGoodsName.getText().toString()) &&
                                !TextUtils.isEmpty(mEdtInputGoodsQuantity.getText().toString()) &&
                                !TextUtils.isEmpty(mEdtHowLongTime.getText().toString()) &&
                                !TextUtils.isEmpty(mTvCarType.getText().toString()) &&
                                !TextUtils.isEmpty(mTvCarLength.getText().toString()) &&
                                !TextUtils.isEmpty(mTvCarrierMode.getText().toString()) &&
                                !TextUtils.isEmpty(mTvBusinessCommissioner.getText().toString()) &&
                                !TextUtils.isEmpty(mTvServiceCommissioner.getText().toString()) &&
                                !TextUtils.isEmpty(mTvDispatchersCommissioner.getText().toString()) &&
                                !TextUtils.isEmpty(mTvCustomerCompany.getText().toString()) &&
                                !TextUtils.isEmpty(mTvConsignor.getText().toString()) &&
                                !TextUtils.isEmpty(mTvContactNumber.getText().toString()) &&
                                !TextUtils.isEmpty(mTvGoodsUnit.getText().toString())) {
                            // Both buttons are styled together on every tick even though each mode
                            // hides one of them; the style is reapplied each time the check
                            // passes.
                            mBtnRelease.setEnabled(true);
                            mBtnRelease.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnRelease.setBackgroundResource(R.drawable.btn_selector_blue_two);
                            mBtnReRelease.setEnabled(true);
                            mBtnReRelease.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnReRelease.setBackgroundResource(R.drawable.btn_selector_blue_two);
                        } else {
                            // Disabled look, with a plain background colour instead of the
                            // selector drawable.
                            mBtnRelease.setEnabled(false);
                            mBtnRelease.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnRelease.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
                            mBtnReRelease.setEnabled(false);
                            mBtnReRelease.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnReRelease.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null only when onPause runs before any onResume; unsubscribing stops the interval so
        // resumes don't stack pollers.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Shows a loading dialog, loads the inquiry by mId, stores it as mInquiryDetail and
        // renders it through initData; both success and error close the dialog.
        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryAddOrEditActivity.this, getResources().getString(R.string.loading));
        InquiryMaster.getInquiryDetail(mId, new TmsSubscriber<InquiryDetail>(InquiryAddOrEditActivity.this) {
            @Override
            public void onNext(InquiryDetail inquiryDetail) {
                super.onNext(inquiryDetail);
                LoadingDialog.closeDialog(mLoadingDialog);
                mInquiryDetail = inquiryDetail;
                initData(inquiryDetail);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * 展示数据
     *
     * @param inquiryDetail
     */
    private void initData(InquiryDetail inquiryDetail) {
        // Takes the first child as the row being edited, so the response must carry at least one
        // child; later picker writes go into this list element.
        mInquiryChild = inquiryDetail.getInquiryChildList().get(0);
        mTvInquiryId.setText(inquiryDetail.getInquiryChildId());
        // Edit mode shows the stored creation time; copy mode shows the current time because the
        // copy will be a new inquiry.
        if (mFlag == InquiryAddOrEditActivity.RETURN_INQUIRY) {
            mTvCreateTime.setText(AppHelper.formatDateNoYySs(inquiryDetail.getCreateTime()));
        } else if (mFlag == InquiryAddOrEditActivity.COPY_INQUIRY) {
            mTvCreateTime.setText(getCurrentTime());
        }
        mEdtHowLongTime.setText(String.valueOf(inquiryDetail.getUrgency()));
        mTvTime.setText(AppHelper.getValueByIndex(inquiryDetail.getUrgencyUnit(), R.array.vm_time_unit_name) + "内回复");
        mEdtShipmentContent.setText(inquiryDetail.getContent());
        mTvCarType.setText(AppHelper.getValueByIndex(mInquiryChild.getCarType(), R.array.vm_car_type_name));
        mTvCarLength.setText(AppHelper.getValueByIndex(mInquiryChild.getCarLength(), R.array.vm_car_length_name));
        mTvCarrierMode.setText(AppHelper.getValueByIndex(mInquiryChild.getCarrierCategory(), R.array.vm_carriage_way_name));
        mEdtLoadingEffect.setText(mInquiryChild.getLoadingEffect());
        mEdtRemarks.setText(inquiryDetail.getAttachmentDetails());
        mTvBusinessCommissioner.setText(inquiryDetail.getBusinessOfficerName());
        mTvServiceCommissioner.setText(inquiryDetail.getCustomerServiceOfficerName());
        mTvDispatchersCommissioner.setText(inquiryDetail.getDispatchOfficerName());
        mTvCustomerCompany.setText(inquiryDetail.getClientName());
        mTvConsignor.setText(inquiryDetail.getConsignorName());
        mTvContactNumber.setText(inquiryDetail.getConsignorPhone());
        // Splits the child's full address string into an area label and a detail box by removing
        // the detail text, the reverse of the concatenation in initBean.
        mTvChooseShippingAddress.setText(mInquiryChild.getStartAddressStr().replace(mInquiryChild.getStartAddress(), ""));
        mEdtShippingDetailAddress.setText(mInquiryChild.getStartAddress());
        mTvChooseDeliveryAddress.setText(mInquiryChild.getEndAddressStr().replace(mInquiryChild.getEndAddress(), ""));
        mEdtDeliveryDetailAddress.setText(mInquiryChild.getEndAddress());
        // The shipping-date view shows PlannedArrivalTime and the arrival view shows
        // PlannedDeliveryTime; setDeliveryTime and setArrivalTime write those same fields, so the
        // pairing stays consistent.
        mTvChooseShippingTime.setText(AppHelper.formatDateNoSs(mInquiryChild.getPlannedArrivalTime()));
        mTvChooseArrivalTime.setText(AppHelper.formatDateNoSs(mInquiryChild.getPlannedDeliveryTime()));

        //判断字符串里面数字是不是0
        if (mInquiryChild.getMileage() != null && !"0".equals(AppHelper.formatZero(mInquiryChild.getMileage())) && !"".equals(mInquiryChild.getMileage())) {
            // Mileage is shown only when it is non-null, non-empty and formatZero of it is not
            // "0"; otherwise the kilometres box stays blank. This matches initBean, which sends
            // null for an empty or zero mileage.
            mEdtInputKilometres.setText(AppHelper.formatZero(Double.parseDouble(mInquiryChild.getMileage())));
        }
        mTvChooseGoodsType.setText(mInquiryChild.getGoodsTypeName());
        mTvChooseGoodsName.setText(mInquiryChild.getGoodsName());
        // Quantity goes through Double.valueOf and formatZero, the same path fillData uses.
        mEdtInputGoodsQuantity.setText(AppHelper.formatZero(Double.valueOf(mInquiryChild.getQuantityOfGoods())));
        mTvGoodsUnit.setText(AppHelper.getValueByIndex(mInquiryChild.getGoodsQuantityUnit(), R.array.vm_goods_unit));

        // In copy mode an empty source content also clears the hint of the locked content field,
        // so the disabled box shows nothing.
        if (mFlag == InquiryAddOrEditActivity.COPY_INQUIRY) {
            if (inquiryDetail.getContent() == null || "".equals(inquiryDetail.getContent())) {
                mEdtShipmentContent.setText("");
                mEdtShipmentContent.setHint("");
            }
        }

    }

    // 复制订单时调用
    public String getCurrentTime() {
        // Formats the current moment as month, day, hour and minute without a year, using the
        // default locale; only initData's copy branch calls it.
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH: mm");
        return formatter.format(currentTime);
    }

    /**
     * A single click handler bound to twenty view ids; the switch on view id picks the action.
     */
    @OnClick({R.id.home_view, R.id.rl_choose_time, R.id.rl_goods_unit, R.id.tv_car_type, R.id.tv_car_length, R.id.tv_carrier_mode,
            R.id.tv_business_commissioner, R.id.tv_service_commissioner, R.id.tv_dispatchers_commissioner, R.id.tv_customer_company, R.id.tv_consignor,
            R.id.tv_choose_shipping_address, R.id.tv_choose_delivery_address, R.id.tv_choose_shipping_time, R.id.tv_choose_arrival_time, R.id.tv_choose_goods_type,
            R.id.tv_choose_goods_name, R.id.btn_release, R.id.btn_re_release, R.id.btn_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.rl_choose_time:// 选择时间
                // The chosen key is stored as the urgency unit and its label is shown with the
                // reply suffix; mInquiryDetail must already exist when this runs.
                DialogHelper.showUrgencyUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        mTvTime.setText(model.getValue() + "内回复");
                        mInquiryDetail.setUrgencyUnit(model.getStrKey());
                    }
                });
                break;

            case R.id.tv_business_commissioner:// 选择商务专员
                // The view is disabled before the network call so repeated taps don't open several
                // dialogs; businessListener or requestData's onError re-enables it.
                mTvBusinessCommissioner.setEnabled(false);
                // The EmployBody argument is passed to the employee list request as written; the
                // tag names the dialog fragment and tells requestData's onError which view to
                // re-enable.
                requestData(new EmployBody("5"), "商务专员", "BusinessTag", this::businessListener);
                break;
            case R.id.tv_service_commissioner:// 选择客服专员
                mTvServiceCommissioner.setEnabled(false);
                requestData(new EmployBody("4"), "客服专员", "CustomerTag", this::customerListener);
                break;
            case R.id.tv_dispatchers_commissioner:// 选择调度专员
                mTvDispatchersCommissioner.setEnabled(false);
                requestData(new EmployBody("2"), "调度专员", "DispatcherTag", this::dispatcherListener);
                break;
            // An empty choice clears the label, restores the hint and nulls the unit key, which
            // makes the poll disable release until a unit is chosen again.
            case R.id.rl_goods_unit:// 货物单位
                DialogHelper.showNoSelectedGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        if (TextUtils.isEmpty(model.getValue())) {
                            mTvGoodsUnit.setText(null);
                            mTvGoodsUnit.setHint("请选择");
                            mInquiryChild.setGoodsQuantityUnit(null);
                        } else {
                            mTvGoodsUnit.setText(model.getValue());
                            mInquiryChild.setGoodsQuantityUnit(model.getStrKey());
                        }
                    }
                });
                break;
            // The car type, car length and carrier mode pickers each show the chosen label and
            // store its string key in the child row.
            case R.id.tv_car_type:// 选择车型
                DialogHelper.showNeedCarTypeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        mTvCarType.setText(model.getValue());
                        mInquiryChild.setCarType(model.getStrKey());
                    }
                });
                break;
            case R.id.tv_car_length:// 选择车长
                DialogHelper.showNeedCarLengthDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        mTvCarLength.setText(model.getValue());
                        mInquiryChild.setCarLength(model.getStrKey());
                    }
                });
                break;
            case R.id.tv_carrier_mode:// 选择承运方式
                DialogHelper.showCarrierModeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int requestCode, KeyValueModel model) {
                        mTvCarrierMode.setText(model.getValue());
                        mInquiryChild.setCarrierCategory(model.getStrKey());
                    }
                });
                break;
            case R.id.tv_customer_company:// 选择所属客户
                // Opens the customer search with request flag 965; onActivityResult applies the
                // client when the result comes back with request code 696 and a flag extra of 965.
                SearchCustomerGoodsActivity.start(this, 965);
                break;
            case R.id.tv_consignor:// 选择发货人
                // Requires a client both on screen and in the model, because the consignor list is
                // fetched by client id; otherwise the view is re-enabled and a toast dialog asks
                // for a client first.
                mTvConsignor.setEnabled(false);
                if (TextUtils.isEmpty(mTvCustomerCompany.getText().toString().trim()) || mInquiryDetail.getClientId() == null || mInquiryDetail.getClientName() == null) {
                    mTvConsignor.setEnabled(true);
                    ToastDialog.newInstance(null, "请先选择客户单位!").show(getSupportFragmentManager(), "TAG");
                } else {
                    requestCustomerList("发货人", "CustomerRepresent", this::customerRepresentListener);
                }
                break;
            case R.id.tv_choose_shipping_address:// 发货地址
                // The result listener is attached right after show; the shipping and delivery area
                // dialogs differ only in title, tag and which child fields they set.
                AllAreaNotSelectDialog shippingArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_shippingAddress_title));
                shippingArea.show(getSupportFragmentManager(), "shipping_address");
                callBackShippingArea(shippingArea);
                break;
            case R.id.tv_choose_delivery_address:// 收货地址
                AllAreaNotSelectDialog deliveryArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_deliveryAddress_title));
                deliveryArea.show(getSupportFragmentManager(), "delivery_address");
                callBackDeliveryArea(deliveryArea);
                break;
            case R.id.tv_choose_shipping_time:// 发货日期
                // The tapped view is disabled until the time picker reports a selection or a
                // cancel.
                view.setEnabled(false);
                setDeliveryTime((TextView) view, getString(R.string.ship_date_label));
                break;
            case R.id.tv_choose_arrival_time:// 到货日期
                view.setEnabled(false);
                setArrivalTime((TextView) view, getString(R.string.arrival_time));
                break;
            case R.id.tv_choose_goods_type:// 选择货物类别
                mTvChooseGoodsType.setEnabled(false);
                // Goods types are fetched per client, so the same client check as the consignor
                // applies.
                if (TextUtils.isEmpty(mTvCustomerCompany.getText().toString().trim()) || mInquiryDetail.getClientId() == null || mInquiryDetail.getClientName() == null) {
                    mTvChooseGoodsType.setEnabled(true);
                    ToastDialog.newInstance(null, "请先选择客户单位!").show(getSupportFragmentManager(), "TAG");
                } else {
                    requestGoodsType("货物类别", "GoodsType", this::GoodsTypeListener);
                }
                break;
            case R.id.tv_choose_goods_name:
                // A goods name needs a goods type: the search is opened with the client id, the
                // type id and flag 861, and onActivityResult applies the chosen goods item.
                if (TextUtils.isEmpty(mTvChooseGoodsType.getText().toString()) || mInquiryChild.getGoodsTypeId() == null || mInquiryChild.getGoodsTypeName() == null) {
                    ToastDialog.newInstance(null, "请先选择货物类别!").show(getSupportFragmentManager(), "TAG");
                } else {
                    SearchCustomerGoodsActivity.start(this, mInquiryDetail.getClientId(), mInquiryChild.getGoodsTypeId(), 861);
                }
                break;

            case R.id.btn_release:// 发布
                // Release asks for confirmation first; on confirm, initBean completes the models
                // and addInquiry sends mInquiryDetail.
                ToastDialog toastDialog = ToastDialog.newInstance(1, "确认发布么？");
                toastDialog.show(getSupportFragmentManager(), "tag");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryAddOrEditActivity.this, getResources().getString(R.string.loading));
                        InquiryMaster.addInquiry(mInquiryDetail, new TmsSubscriber<ExtraResp>(InquiryAddOrEditActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("发布询价单成功");
                                //更新询价列表
                                EventBus.getDefault().post("jfry_order_add");
                                // After success a string event is posted on the default EventBus
                                // before the screen closes.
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
            case R.id.btn_re_release:// 重新发布
                // Re-release follows the same flow as release but sends mId along with the rebuilt
                // detail through reAddInquiry.
                ToastDialog toastDialogRe = ToastDialog.newInstance(1, "确认发布么？");
                toastDialogRe.show(getSupportFragmentManager(), "tag");
                toastDialogRe.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryAddOrEditActivity.this, getResources().getString(R.string.loading));
                        InquiryMaster.reAddInquiry(mId, mInquiryDetail, new TmsSubscriber<ExtraResp>(InquiryAddOrEditActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("发布询价单成功");
                                //更新询价列表
                                EventBus.getDefault().post("jfry_order_add");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Closes the loading dialog before the base error handling, the
                                // reverse of the order in the other error handlers.
                                LoadingDialog.closeDialog(mLoadingDialog);
                                super.onError(e);
                            }
                        });
                    }
                });
                break;
            case R.id.btn_end:// 终结
                // Ending asks for confirmation, then sends a state-change request for mId.
                ToastDialog endDialog = ToastDialog.newInstance(1, "确认终结询价单么？");
                endDialog.show(getSupportFragmentManager(), "tag");
                endDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // The state string is sent as written and the remarks are null; success
                        // shows a toast, posts the same list event and finishes.
                        TransformInquiryState param = new TransformInquiryState();
                        param.setState("12");
                        param.setInquiryChildId(mId);
                        param.setRemarks(null);
                        mLoadingDialog = LoadingDialog.createLoadingDialog(InquiryAddOrEditActivity.this, getResources().getString(R.string.loading));
                        InquiryMaster.transformInquiryState(param, new TmsSubscriber<ExtraResp>(InquiryAddOrEditActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("终结询价单成功");
                                //更新询价列表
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

    /**
     * 各种类别选择框选择结果初始化bean
     */
    private void initBean() {
        // 复制的时候将附件剔除
        if (mFlag == InquiryAddOrEditActivity.COPY_INQUIRY && mInquiryDetail.getAttachment() != null) {
            // Copy mode empties the copied attachment list in place before sending, so the new
            // inquiry carries no attachments.
            mInquiryDetail.getAttachment().clear();
        }
        // Copies the inputs that have no picker into the models, right before a request is sent:
        // planner from SpUtils, loading effect, remarks, both addresses, mileage, quantity,
        // urgency and content.
        mInquiryDetail.setPlannerName(SpUtils.getRealName(this));
        mInquiryDetail.setPlannerId(SpUtils.getUserId(this));
        mInquiryChild.setLoadingEffect(mEdtLoadingEffect.getText().toString().trim());
        mInquiryDetail.setAttachmentDetails(mEdtRemarks.getText().toString().trim());
        mInquiryChild.setStartAddress(mEdtShippingDetailAddress.getText().toString().trim());
        // The full address is the area label followed by the trimmed detail; a label "P C D " with
        // detail "5 Road" gives "P C D 5 Road", which initData splits back apart.
        mInquiryChild.setStartAddressStr(mTvChooseShippingAddress.getText().toString() + mEdtShippingDetailAddress.getText().toString().trim());
        mInquiryChild.setEndAddress(mEdtDeliveryDetailAddress.getText().toString());
        mInquiryChild.setEndAddressStr(mTvChooseDeliveryAddress.getText().toString() + mEdtDeliveryDetailAddress.getText().toString().trim());
        // An empty box or a value that parses to zero sends a null mileage; "12.5" is sent as
        // typed and "0.0" becomes null.
        if (!TextUtils.isEmpty(mEdtInputKilometres.getText().toString()) && Double.parseDouble(mEdtInputKilometres.getText().toString()) != 0) {
            mInquiryChild.setMileage(mEdtInputKilometres.getText().toString());
        } else {
            mInquiryChild.setMileage(null);
        }
        mInquiryChild.setGoodsQuantity(mEdtInputGoodsQuantity.getText().toString().trim());
        // Urgency is parsed as an int only when the box is non-empty; otherwise the value already
        // in the detail is kept.
        if (!TextUtils.isEmpty(mEdtHowLongTime.getText().toString().trim())) {
            mInquiryDetail.setUrgency(Integer.parseInt(mEdtHowLongTime.getText().toString().trim()));
        }
        mInquiryDetail.setContent(mEdtShipmentContent.getText().toString());
        // In new and external modes the child exists only in mInquiryChild, so it is wrapped in a
        // one-element list; edit and copy modes already hold it as element 0 of the loaded list.
        if (mFlag == NEW_INQUIRY || mFlag == EXTERNAL_INQUIRY) {// 新增
            List<InquiryChild> list = new ArrayList<>();
            list.add(mInquiryChild);
            mInquiryDetail.setInquiryChildList(list);
        }
    }


    /**
     * 货物类别
     */
    private void GoodsTypeListener(int requestCode, int resultCode, Intent data) {
        // The view is re-enabled first, so it becomes tappable again after both a choice and a
        // cancel; only an OK result with ModelDialog's request code is applied.
        mTvChooseGoodsType.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvChooseGoodsType.setText(value);
            mInquiryChild.setGoodsTypeName(value);
            mInquiryChild.setGoodsTypeId(key);
            // The goods name and id are cleared because a goods item is chosen within a goods
            // type; the empty name then blocks release until a new goods item is picked.
            mInquiryChild.setGoodsName(null);
            mInquiryChild.setGoodsId(null);
            mTvChooseGoodsName.setText(null);
        }
    }

    /**
     * Fetches the chosen client's goods types; the arguments after the client id are passed as
     * written. The result is mapped to key-value models by the TmsEngine transformers and shown in
     * a no-selection list dialog.
     */
    private void requestGoodsType(String title, final String tag, OnFragmentResultListener listener) {
        TmsRetrofit.createInvoiceService()
                .getGoodTypeList(mInquiryDetail.getClientId(), "", 0, -1)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.goodsTypeTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        super.onNext(keyValueModels);
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // On failure the goods type view is re-enabled, because no dialog will
                        // open to do it.
                        mTvChooseGoodsType.setEnabled(true);
                    }
                });
    }

    /**
     * 提货时间
     */
    private void setDeliveryTime(final TextView time, String title) {
        // Opens a month-day-hour-minute picker preset to now; a selection shows the formatted text
        // and stores the server form in PlannedArrivalTime, and a cancel only re-enables the view.
        TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setTitle(title);
        mTimePickerView.setCyclic(false);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                time.setEnabled(true);
                time.setText(getTime(date));
                mInquiryChild.setPlannedArrivalTime(getContractTime(getTime(date)));
            }

            @Override
            public void onCancel() {
                time.setEnabled(true);
            }
        });
        mTimePickerView.show();
    }

    /**
     * 到货时间
     */
    private void setArrivalTime(final TextView time, String title) {
        // Same as setDeliveryTime, except that the selection is stored in PlannedDeliveryTime.
        TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setTitle(title);
        mTimePickerView.setCyclic(false);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                time.setEnabled(true);
                time.setText(getTime(date));
                mInquiryChild.setPlannedDeliveryTime(getContractTime(getTime(date)));
            }

            @Override
            public void onCancel() {
                time.setEnabled(true);
            }
        });
        mTimePickerView.show();
    }

    /**
     * Display format that includes the year, in CHINA locale; getContractTime parses strings in
     * this exact pattern.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Converts a display time from getTime into the yyyy-MM-dd HH:mm:ss form, with the seconds at
     * 00 because the display has none. A parse failure falls back to the current time, and null or
     * empty input returns the four-letter text "null".
     */
    private String getContractTime(String contractTime) {
        if (contractTime != null && !contractTime.equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            SimpleDateFormat formatAgain = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = new Date();
            try {
                date = format.parse(contractTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return formatAgain.format(date);
        } else {
            return "null";
        }
    }

    /**
     * 回调发货地址信息
     *
     * @param underArea
     */
    private void callBackShippingArea(AllAreaNotSelectDialog underArea) {
        // Only a non-null result intent is applied; the province, city and county codes go into
        // the start fields of the child row, and the area label goes into the shipping address
        // view.
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseShippingAddress.setText(areaModel.getValue());
                mInquiryChild.setStartProvince(areaModel.getProvinceCode());
                mInquiryChild.setStartCity(areaModel.getCityCode());
                mInquiryChild.setStartArea(areaModel.getCountyCode());
            }
        });
    }

    /**
     * 回调收货地址信息
     *
     * @param underArea
     */
    private void callBackDeliveryArea(AllAreaNotSelectDialog underArea) {
        // Same as the shipping callback, but the codes go into the end fields and the label goes
        // into the delivery address view.
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseDeliveryAddress.setText(areaModel.getValue());
                mInquiryChild.setEndProvince(areaModel.getProvinceCode());
                mInquiryChild.setEndCity(areaModel.getCityCode());
                mInquiryChild.setEndArea(areaModel.getCountyCode());
            }
        });
    }

    /**
     * 选择商务专员、客服专员、调度专员
     */
    private void requestData(EmployBody employBody, final String title, final String tag, OnFragmentResultListener listener) {
        // Fetches employees for the given body and shows them in a no-selection list dialog; on
        // failure, the tag is matched against the three commissioner tags to re-enable the view
        // that was disabled in onViewClicked.
        TmsRetrofit.createCommonService()
                .getEmployeeList(employBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer2())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(InquiryAddOrEditActivity.this) {
                    @Override
                    public void onNext(List<KeyValueModel> items) {
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(items), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        if ("BusinessTag".equals(tag)) {
                            mTvBusinessCommissioner.setEnabled(true);
                        } else if ("CustomerTag".equals(tag)) {
                            mTvServiceCommissioner.setEnabled(true);
                        } else if ("DispatcherTag".equals(tag)) {
                            mTvDispatchersCommissioner.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Shows the list in a ModelDialog under the given fragment tag, with the listener receiving
     * its result.
     */
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> models, final String tag, OnFragmentResultListener listener) {
        ModelDialog modelDialog = ModelDialog.newInstance(title, models);
        modelDialog.setOnFragmentResultListener(listener);
        modelDialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * The list dialog used by every picker in this class; its result reaches the listener, which
     * checks for ModelDialog.REQUEST_CODE.
     */
    protected void showNoSelectedKeyValueDialog(String title, ArrayList<KeyValueModel> models, final String tag, OnFragmentResultListener listener) {
        ModelNoSelectedDialog modelDialog = ModelNoSelectedDialog.newInstance(title, models);
        modelDialog.setOnFragmentResultListener(listener);
        modelDialog.show(getSupportFragmentManager(), tag);
    }

    //商务专员
    private void businessListener(int requestCode, int resultCode, Intent data) {
        // Re-enables the view whatever the outcome; an OK result stores the employee's id and name
        // in the detail's business officer fields.
        mTvBusinessCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvBusinessCommissioner.setText(value);

            mInquiryDetail.setBusinessOfficerName(value);
            mInquiryDetail.setBusinessOfficerId(key);
        }
    }

    //调度
    private void dispatcherListener(int requestCode, int resultCode, Intent data) {
        // Same pattern as businessListener, for the dispatch officer fields.
        mTvDispatchersCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvDispatchersCommissioner.setText(value);

            mInquiryDetail.setDispatchOfficerName(value);
            mInquiryDetail.setDispatchOfficerId(key);
        }
    }

    //客服
    private void customerListener(int requestCode, int resultCode, Intent data) {
        // Same pattern as businessListener, for the customer service officer fields.
        mTvServiceCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvServiceCommissioner.setText(value);

            mInquiryDetail.setCustomerServiceOfficerName(value);
            mInquiryDetail.setCustomerServiceOfficerId(key);
        }
    }


    /**
     * 发货人
     */
    private void requestCustomerList(String title, final String tag, OnFragmentResultListener listener) {
        // Fetches the client's consignor representatives by the detail's client id, with the
        // remaining arguments passed as written, and shows them in a no-selection list dialog; on
        // failure the consignor view is re-enabled.
        TmsRetrofit.createInvoiceService()
                .getCustomerRepresentativeList(mInquiryDetail.getClientId(), "", "", 0, -1)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.customerTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        super.onNext(keyValueModels);
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mTvConsignor.setEnabled(true);
                    }
                });
    }

    // 发货人
    private void customerRepresentListener(int requestCode, int resultCode, Intent data) {
        // Besides key and value, reads the phone extra and fills the contact number from it, so
        // choosing a consignor also sets the phone the poll requires.
        mTvConsignor.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            String phone = data.getStringExtra("extra_phone");
            mTvConsignor.setText(value);
            mTvContactNumber.setText(phone);

            mInquiryDetail.setConsignorPhone(phone);
            mInquiryDetail.setConsignorId(key);
            mInquiryDetail.setConsignorName(value);

        }
    }

    /**
     * Handles results from the customer and goods searches; focus is moved onto the time text view
     * before the base handling runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTvTime.requestFocus();
        mTvTime.setFocusable(true);
        mTvTime.setFocusableInTouchMode(true);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results count only with RESULT_OK, request code 696 and a data intent; the flag
            // extra then tells a goods choice (861) from a client choice (965).
            if (data != null && requestCode == 696) {
                int flag = data.getIntExtra("flag", -1);
                if (flag == 861) {
                    GoodItem goodItem = (GoodItem) data.getSerializableExtra("goods_model");
                    // A goods choice updates only the goods id and name; the type was already
                    // fixed when the search was opened.
                    mInquiryChild.setGoodsId(goodItem.getId());
                    mInquiryChild.setGoodsName(goodItem.getName());
                    mTvChooseGoodsName.setText(goodItem.getName());
                } else if (flag == 965) {
                    ClientListItem clientListItem = (ClientListItem) data.getSerializableExtra("client_model");
                    mTvCustomerCompany.setText(clientListItem.getName());
                    mTvConsignor.setText(null);
                    mTvContactNumber.setText(null);
                    mTvChooseGoodsName.setText(null);
                    mTvChooseGoodsType.setText(null);
                    //所属客户
                    mInquiryDetail.setClientName(clientListItem.getName());
                    // A new client invalidates everything chosen under the old one, so the
                    // consignor, phone, goods type and goods name are cleared in both the views
                    // and the models; quantity and unit are kept.
                    mInquiryDetail.setClientId(clientListItem.getId());
                    //----发货人信息
                    mInquiryDetail.setConsignorName(null);
                    // The consignor fields are nulled so the consignor picker must be used again
                    // for the new client.
                    mInquiryDetail.setConsignorId(null);
                    mInquiryDetail.setConsignorPhone(null);
                    //货物类别
                    mInquiryChild.setGoodsTypeName(null);
                    // The goods type and goods are cleared too; the poll then keeps release
                    // disabled until they are picked again.
                    mInquiryChild.setGoodsTypeId(null);
                    //货物名称：
                    mInquiryChild.setGoodsName(null);
                    mInquiryChild.setGoodsId(null);


                }
            }
        }
    }

}
