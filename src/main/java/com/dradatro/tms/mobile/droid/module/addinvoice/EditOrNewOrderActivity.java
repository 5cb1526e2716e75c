/*
 * Runs one screen that creates, copies or edits a freight order, or turns an externally sourced
 * order into a local one, and then publishes it or ends it. The static start methods put a mode
 * flag and an optional id in the intent. initViews branches on the flag and may load data through
 * getData or getCspData. Those loaders fill the single shared mOrderDetail, render it with
 * initData, and then call getClient. Pickers, the sub-screens for the total line and the child
 * lines (handled in onActivityResult), and initBean all write into that object. While the screen
 * is resumed, a 300 ms poll decides whether the publish controls are enabled. Publishing asks for
 * confirmation, runs initBean, and sends mOrderDetail with addOrder or reAddOrder.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelNoSelectedDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderChildModel;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderModel;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.order.Client;
import com.dradatro.tms.mobile.droid.model.order.OrderChild;
import com.dradatro.tms.mobile.droid.model.order.OrderDetail;
import com.dradatro.tms.mobile.droid.module.addinvoice.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CspInvoiceMaster;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * desc : 编辑订单或者直接新建一个订单
 */

public class EditOrNewOrderActivity extends BaseBackActivity {
    /**
     * Intent extra key for the mode flag. initViews reads it with -1 as the default; -1 matches
     * none of the four mode constants, so no branch runs and mOrderDetail stays null.
     */
    private static final String RETURN_COPY_NEW = "return_copy_new";
    /**
     * Intent extra key for the id of the order to load. It is absent, and mOrderId is null, when
     * the screen is opened through the two-argument start.
     */
    private static final String ORDER_ID = "order_id";
    /**
     * Mode for a blank new order. initViews creates an empty OrderDetail, hides the total-line
     * summary row, and shows the release icon, which publishes with addOrder.
     */
    public static final int NEW_ORDER = 0X1B4;
    /**
     * Mode for editing an existing order. The order is loaded by getData, and tv_release sends it
     * back with reAddOrder under its existing id.
     */
    public static final int RETURN_ORDER = 0X1B7;
    /**
     * Mode for copying an existing order into a new one. The order is loaded by getData, and
     * initBean empties its attachment list before it is sent.
     */
    public static final int COPY_ORDER = 0X112C;
    /**
     * Mode for an order built from an external record. The record is loaded by getCspData and
     * converted by reviseBean, and tv_release publishes it with addOrder, linked through
     * cspOrderId.
     */
    public static final int CSP_INVOICE = 0X2537;
    /**
     * ButterKnife fills these view fields from activity_edit_or_new_order when binding runs. Each
     * id must exist in that layout, and the fields are null before binding.
     */
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @BindView(R.id.iv_release)
    ImageView mIvRelease;
    /**
     * Read-only display of the inquiry number. initBean copies its text back into the order as the
     * inquiry child id.
     */
    @BindView(R.id.edt_son_inquiry_num)
    TextView mEdtSonInquiryNum;
    @BindView(R.id.edt_customer_order_number)
    EditText mEdtCustomerOrderNumber;
    @BindView(R.id.rl_choose_time)
    RelativeLayout mRlChooseTime;
    @BindView(R.id.tv_business_commissioner)
    TextView mTvBusinessCommissioner;
    @BindView(R.id.tv_service_commissioner)
    TextView mTvServiceCommissioner;
    @BindView(R.id.tv_dispatchers_commissioner)
    TextView mTvDispatchersCommissioner;
    @BindView(R.id.tv_planner_commissioner)
    TextView mTvPlannerCommissioner;
    @BindView(R.id.tv_customer_company)
    TextView mTvCustomerCompany;
    @BindView(R.id.tv_consignor)
    TextView mTvConsignor;
    @BindView(R.id.tv_contact_number)
    TextView mTvContactNumber;
    @BindView(R.id.shipping_address)
    TextView mShippingAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.edt_shipment_content)
    EditText mEdtShipmentContent;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    /**
     * Button that opens AddTotalLineActivity to create the total line. It is greyed out and
     * disabled in the edit, copy and external modes, and it is turned back on only when a
     * total-line result reports a delete.
     */
    @BindView(R.id.tv_total_new)
    TextView mTvTotalNew;
    /**
     * Button that opens AddSonLinesActivity to add a child line. It works only once a client id is
     * set.
     */
    @BindView(R.id.tv_son_add)
    TextView mTvSonAdd;
    /**
     * Number of time units within which a reply is expected. initBean parses this text with
     * Integer.parseInt, so it must hold digits when not empty.
     */
    @BindView(R.id.edt_how_long_time)
    EditText mEdtHowLongTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_carrier_mode)
    TextView mTvCarrierMode;
    @BindView(R.id.edt_remarks)
    EditText mEdtRemarks;
    /**
     * Button that ends the order through editOrderStatus. It is hidden in the external mode.
     */
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    /**
     * Container that is shown in the edit and external modes and hidden in the new and copy modes.
     */
    @BindView(R.id.ll_char)
    LinearLayout mLlChar;
    /**
     * List of child lines. The publish check requires it to be visible, and a child-line result
     * makes it visible.
     */
    @BindView(R.id.list_lines)
    NoReuseListView mListLines;
    /**
     * Summary row for the total line. The publish check requires it to be visible. It starts
     * hidden in the new mode, editTotalLine shows it, and a delete result hides it.
     */
    @BindView(R.id.ll_total_line_info)
    LinearLayout mLlTotalLineInfo;
    @BindView(R.id.edt_loading_effect)
    EditText mEdtLoadingEffect;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    /**
     * The one order object the whole screen edits. Pickers, listeners, setBean and initBean write
     * into it, and it is what addOrder and reAddOrder send. getData replaces it with the server's
     * object, whereas getCspData fills the instance created in initViews.
     */
    private OrderDetail mOrderDetail;
    /**
     * Mode flag taken from the intent. initData, the release buttons and onActivityResult branch
     * on it after startup.
     */
    private int mFlag;
    /**
     * Child lines shown in the list. The same list instance is held by LineAdapter and attached to
     * mOrderDetail as its child list. Adding, replacing or removing items here therefore changes
     * what is published, followed by notifyDataSetChanged.
     */
    private List<OrderChild> mOrderChildModels = new ArrayList<>();
    private int mTotalLineCount = 1;
    private int mSonLinesCount = 1;
    private OrderChild mOrderChild = new OrderChild();
    private String mOrderId;
    /**
     * One field is reused by every request. Each new request overwrites it, so a dialog must be
     * closed before the next request creates its own.
     */
    private Dialog mLoadingDialog;
    /**
     * Poll subscription created in onResume and cancelled in onPause. Each resume replaces it with
     * a new one.
     */
    private Subscription mSubscription;
    /**
     * Stays null until initData or the first added child line creates it. The child-line branch of
     * onActivityResult checks for null and builds it lazily.
     */
    private LineAdapter mLineAdapter;
    private CspOrderModel mCspOrderModel;

    /**
     * Source-retention marker placed on the flag parameters of start. It is discarded at compile
     * time and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InvoiceAdd {
    }

    /**
     * Opens the screen without an order id. This suits NEW_ORDER, because the loading branches
     * skip getData and getCspData when mOrderId is null.
     */
    public static void start(Context context, @InvoiceAdd int flag) {
        Intent starter = new Intent(context,
                EditOrNewOrderActivity.class);
        starter.putExtra(RETURN_COPY_NEW, flag);
        context.startActivity(starter);
    }

    /**
     * Opens the screen for an existing record. The id is passed to getData in the edit and copy
     * modes and to getCspData in the external mode.
     */
    public static void start(Context context, @InvoiceAdd int flag, String id) {
        Intent starter = new Intent(context,
                EditOrNewOrderActivity.class);
        starter.putExtra(RETURN_COPY_NEW, flag);
        starter.putExtra(ORDER_ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_edit_or_new_order;
    }

    /**
     * Sets the title and visible controls for the mode, and for the loading modes starts the
     * request that later fills the form. Requests run asynchronously, so the form is still empty
     * when this method returns.
     */
    @Override
    public void initViews() {
        // The planner field shows the stored real name of the current user. initBean writes the
        // same value into the order as planner.
        mTvPlannerCommissioner.setText(SpUtils.getRealName(this));
        // Publishing starts off until the form check in onResume finds the form filled (an
        // ImageView takes no android:enabled from its layout, unlike tv_release).
        mIvRelease.setEnabled(false);
        // The id may be absent. In that case the loading modes below show their controls but never
        // fetch data.
        if (getIntent() != null) {
            mFlag = getIntent().getIntExtra(RETURN_COPY_NEW, -1);
            mOrderId = getIntent().getStringExtra(ORDER_ID);
        }
        // Edit mode: the total-line button is greyed out and disabled, the release icon is hidden,
        // and publishing goes through tv_release.
        if (mFlag == RETURN_ORDER) {
            mTitleView.setText(AppHelper.getString(R.string.edit_order));
            mTvTotalNew.setEnabled(false);
            mTvTotalNew.setBackgroundColor(AppHelper.getColor(R.color.colorDivider));
            mTvTotalNew.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mLlChar.setVisibility(View.VISIBLE);
            mIvRelease.setVisibility(View.GONE);
            // Without an id, mOrderDetail stays null in this mode.
            if (mOrderId != null) {
                getData(mOrderId);
            }
        } else if (mFlag == NEW_ORDER) {
            mTitleView.setText(AppHelper.getString(R.string.add_order));
            mLlChar.setVisibility(View.GONE);
            mIvRelease.setVisibility(View.VISIBLE);
            mLlTotalLineInfo.setVisibility(View.GONE);
            // The new mode gets a fresh order with urgency unit key "1". Choosing a value in the
            // rl_choose_time picker overwrites that key.
            mOrderDetail = new OrderDetail();
            mOrderDetail.setUrgencyUnit("1");
        } else if (mFlag == COPY_ORDER) {
            mTitleView.setText(AppHelper.getString(R.string.copy_add_order));
            mLlChar.setVisibility(View.GONE);
            mIvRelease.setVisibility(View.VISIBLE);
            mTvTotalNew.setEnabled(false);
            mTvTotalNew.setBackgroundColor(AppHelper.getColor(R.color.colorDivider));
            mTvTotalNew.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            if (mOrderId != null) {
                getData(mOrderId);
            }
        } else if (mFlag == CSP_INVOICE) {
            mTitleView.setText("外接发布订单");
            mLlChar.setVisibility(View.VISIBLE);
            mIvRelease.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            mTvEnd.setVisibility(View.GONE);
            mTvTotalNew.setEnabled(false);
            mTvTotalNew.setBackgroundColor(AppHelper.getColor(R.color.colorDivider));
            mTvTotalNew.setTextColor(AppHelper.getColor(R.color.colorLightGray));
            mOrderDetail = new OrderDetail();
            if (mOrderId != null) {
                getCspData(mOrderId);
            }
        }
    }

    /**
     * Loads the external record, converts it into mOrderDetail, renders it, then fetches the
     * client's contract number. The order is required: initData reads the converted fields, and
     * getClient needs the client id that reviseBean copies in.
     */
    private void getCspData(String orderId) {
        mLoadingDialog = LoadingDialog.createLoadingDialog(this,
                getResources().getString(R.string.loading));
        CspInvoiceMaster.getCspInvoiceDetail(orderId, new TmsSubscriber<CspOrderModel>(this) {
            @Override
            public void onNext(CspOrderModel cspOrderModel) {
                super.onNext(cspOrderModel);
                // The raw response is kept in a field. The form itself is built only from the
                // converted mOrderDetail.
                mCspOrderModel = cspOrderModel;
                // The loading dialog is closed before getClient runs. getClient creates a new
                // dialog in the same field, so closing afterwards would close the wrong one.
                LoadingDialog.closeDialog(mLoadingDialog);
                reviseBean(cspOrderModel);
                initData(mOrderDetail);
                getClient();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * desc : 进行数据校正
     *
     * @param cspOrderModel
     */
    private void reviseBean(CspOrderModel cspOrderModel) {
        // Copies the external record onto mOrderDetail field by field. Local ids, officers,
        // officer ids and order time are cleared, so the result is sent as a new order. initData
        // then shows empty commissioner fields, and the poll keeps publishing disabled until each
        // commissioner is picked again.
        mOrderDetail.setClientOrderId(cspOrderModel.getClientOrderId());
        mOrderDetail.setId(null);
        mOrderDetail.setPlanOfficer(null);
        mOrderDetail.setBusinessOfficer(null);
        mOrderDetail.setCustomerServiceOfficer(null);
        mOrderDetail.setDispatchOfficer(null);
        mOrderDetail.setPlaceOrderTime(null);
        mOrderDetail.setUrgencyDegree(cspOrderModel.getResponseTimeStr());
        mOrderDetail.setClientName(cspOrderModel.getClientName());
        mOrderDetail.setConsignorName(cspOrderModel.getConsignorName());
        mOrderDetail.setConsignorPhone(cspOrderModel.getConsignorPhone());
        mOrderDetail.setViaAddressList(cspOrderModel.getViaList());
        mOrderDetail.setQuantityOfGoods(cspOrderModel.getQuantityOfGoods());
        mOrderDetail.setOrderId(null);
        // The response time arrives as text and is parsed into the urgency number. It must be a
        // decimal integer: "24", for example, becomes 24, and initData shows it again as "24".
        mOrderDetail.setUrgency(Integer.valueOf(cspOrderModel.getResponseTime()));
        mOrderDetail.setUrgencyUnit(cspOrderModel.getResponseTimeUnit());
        mOrderDetail.setBusinessOfficerId(null);
        mOrderDetail.setCustomerServiceOfficerId(null);
        mOrderDetail.setDispatchOfficerId(null);
        mOrderDetail.setClientId(cspOrderModel.getClientId());

        mOrderDetail.setClientCornet(null);
        mOrderDetail.setConsignorId(cspOrderModel.getConsignorId());
        mOrderDetail.setShipPriceContent(cspOrderModel.getContent());
        mOrderDetail.setCarLength(cspOrderModel.getCarLength());
        mOrderDetail.setCarType(cspOrderModel.getVehicleType());
        mOrderDetail.setCarriageWay(cspOrderModel.getCarriageWay());
        mOrderDetail.setLoadingResult(cspOrderModel.getLoadingEffect());
        mOrderDetail.setRemarks(cspOrderModel.getRemarks());
        mOrderDetail.setViaList(cspOrderModel.getViaAddressList());
        mOrderDetail.setShipProvince(cspOrderModel.getOriginProvince());
        mOrderDetail.setShipCity(cspOrderModel.getOriginCity());
        mOrderDetail.setShipArea(cspOrderModel.getOriginCounty());
        mOrderDetail.setShipProvinceStr(cspOrderModel.getOriginProvinceStr());
        mOrderDetail.setShipCityStr(cspOrderModel.getOriginCityStr());
        mOrderDetail.setShipAreaStr(cspOrderModel.getOriginCountyStr());
        mOrderDetail.setShipDetail(cspOrderModel.getOriginDetails());
        mOrderDetail.setShipAddress(cspOrderModel.getOriginAddress());

        mOrderDetail.setDeliverProvince(cspOrderModel.getDestinationProvince());
        mOrderDetail.setDeliverCity(cspOrderModel.getDestinationCity());
        mOrderDetail.setDeliverArea(cspOrderModel.getDestinationCounty());
        mOrderDetail.setDeliverProvinceStr(cspOrderModel.getDestinationProvinceStr());
        mOrderDetail.setDeliverCityStr(cspOrderModel.getDestinationCityStr());
        mOrderDetail.setDeliverAreaStr(cspOrderModel.getDestinationCountyStr());
        mOrderDetail.setDeliverDetail(cspOrderModel.getDestinationDetails());
        mOrderDetail.setDeliverAddress(cspOrderModel.getDestinationAddress());

        mOrderDetail.setShipTime(cspOrderModel.getDeliveryTime());
        mOrderDetail.setArriveTime(cspOrderModel.getArrivalTime());
        mOrderDetail.setMileage(cspOrderModel.getMileage());
        mOrderDetail.setGoodsTypeId(cspOrderModel.getGoodsTypeId());
        mOrderDetail.setGoodsType(cspOrderModel.getGoodsTypeName());
        mOrderDetail.setGoodsId(cspOrderModel.getGoodsId());
        mOrderDetail.setGoodsName(cspOrderModel.getGoodsName());
        // The goods count takes the same quantity value that was stored as quantityOfGoods above.
        mOrderDetail.setGoodsNum(cspOrderModel.getQuantityOfGoods());
        mOrderDetail.setGoodsNumUnit(cspOrderModel.getGoodsUnit());
        mOrderDetail.setGoodsNumTwo(cspOrderModel.getQuantityOfGoodsTwo());
        mOrderDetail.setGoodsNumUnitTwo(cspOrderModel.getGoodsUnitTwo());
        mOrderDetail.setTonRange(cspOrderModel.getTonnageRange());
        mOrderDetail.setDispatcherName(null);
        mOrderDetail.setDispatcherPhone(null);
        mOrderDetail.setBusinessAffairsName(null);
        mOrderDetail.setCustomerServiceName(null);
        mOrderDetail.setPlannerName(null);
        // Links the new order to the external record. tv_release sets this id again right before
        // sending.
        mOrderDetail.setCspOrderId(mOrderId);
        mOrderDetail.setAttachment(cspOrderModel.getAttachmentList());
        // A fresh list is attached before it is filled, so no earlier child list survives. If the
        // record has no items, the list stays empty but non-null, and initData adopts it as
        // mOrderChildModels.
        List<OrderChild> orderChildModels = new ArrayList<>();
        mOrderDetail.setOrderChildList(orderChildModels);
        if (cspOrderModel.getItems() != null) {
            for (CspOrderChildModel cspOrderChildModel : cspOrderModel.getItems()) {
                // Each external item becomes one child line with no order id and no consignee
                // company id. Its ship address comes from the item's origin details, whereas the
                // total order uses the origin address and keeps the details separately.
                OrderChild orderChild = new OrderChild();
                orderChild.setOrderId(null);
                orderChild.setShipProvince(cspOrderChildModel.getOriginProvince());
                orderChild.setShipCity(cspOrderChildModel.getOriginCity());
                orderChild.setShipArea(cspOrderChildModel.getOriginCounty());
                orderChild.setShipProvinceStr(cspOrderChildModel.getOriginProvinceStr());
                orderChild.setShipCityStr(cspOrderChildModel.getOriginCityStr());
                orderChild.setShipAreaStr(cspOrderChildModel.getOriginCountyStr());
                orderChild.setShipAddress(cspOrderChildModel.getOriginDetails());
                orderChild.setViaList(cspOrderChildModel.getViaList());
                orderChild.setViaAddressList(cspOrderChildModel.getViaAddressList());

                orderChild.setDeliverProvince(cspOrderChildModel.getDestinationProvince());
                orderChild.setDeliverCity(cspOrderChildModel.getDestinationCity());
                orderChild.setDeliverArea(cspOrderChildModel.getDestinationCounty());
                orderChild.setDeliverProvinceStr(cspOrderChildModel.getDestinationProvinceStr());
                orderChild.setDeliverCityStr(cspOrderChildModel.getDestinationCityStr());
                orderChild.setDeliverAreaStr(cspOrderChildModel.getDestinationCountyStr());
                orderChild.setDeliverAddress(cspOrderChildModel.getDestinationDetails());
                orderChild.setShipTime(cspOrderChildModel.getDeliveryTime());
                orderChild.setArriveTime(cspOrderChildModel.getArrivalTime());
                orderChild.setMileage(cspOrderChildModel.getMileage());
                orderChild.setGoodsTypeId(cspOrderChildModel.getGoodsTypeId());
                orderChild.setGoodsType(cspOrderChildModel.getGoodsTypeName());
                orderChild.setGoodsId(cspOrderChildModel.getGoodsId());
                orderChild.setGoodsName(cspOrderChildModel.getGoodsName());
                orderChild.setGoodsNum(cspOrderChildModel.getQuantityOfGoods());
                // The same item quantity fills both goodsNum and quantityOfGoods on the child
                // line.
                orderChild.setQuantityOfGoods(cspOrderChildModel.getQuantityOfGoods());

                orderChild.setGoodsNumUnit(cspOrderChildModel.getGoodsUnit());
                orderChild.setGoodsNumTwo(cspOrderChildModel.getQuantityOfGoodsTwo());
                orderChild.setGoodsNumUnitTwo(cspOrderChildModel.getGoodsUnitTwo());
                orderChild.setTonRange(cspOrderChildModel.getTonnageRange());
                orderChild.setReceivablePrice(cspOrderChildModel.getReceivablePrice());
                orderChild.setReceivablePriceUnit(cspOrderChildModel.getReceivablePriceUnit());
                orderChild.setReceivableTotal(cspOrderChildModel.getReceivableTotalPrice());
                orderChild.setSettleType(cspOrderChildModel.getSettlementType());
                orderChild.setIncludeTax(cspOrderChildModel.getIncludeTax());
                orderChild.setReceivableRemarks(cspOrderChildModel.getReceivableSummary());
                orderChild.setSettleId(cspOrderChildModel.getSettleId());
                orderChild.setReckoner(cspOrderChildModel.getSettle());
                orderChild.setProjectId(cspOrderChildModel.getProjectId());
                orderChild.setProjectCode(cspOrderChildModel.getProjectCode());
                orderChild.setProjectName(cspOrderChildModel.getProjectName());
                orderChild.setShipOrderId(cspOrderChildModel.getOrderNumber());
                orderChild.setTakeGoodsCompanyId(null);
                orderChild.setTakeGoodsCompany(cspOrderChildModel.getConsigneeCompany());
                orderChild.setConsignee(cspOrderChildModel.getConsignee());
                orderChild.setConsigneePhone(cspOrderChildModel.getConsigneePhone());
                orderChild.setProjectTotal(cspOrderChildModel.getProjectMax());
                orderChild.setProjectTotalUnit(cspOrderChildModel.getProjectMaxUnit());
                orderChildModels.add(orderChild);
            }
            // Points mOrderChild at the first converted child line. The check skips this when the
            // record had no items.
            if (!orderChildModels.isEmpty()) {
                mOrderChild = mOrderDetail.getOrderChildList().get(0);
            }
        }
    }

    /**
     * While the screen is resumed, a 300 ms interval re-evaluates every required value and
     * switches both publish controls on or off together. Any change made by a picker, a sub-screen
     * result or typing shows in the controls within one tick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                .compose(TmsEngine.scheduler2()).subscribe(new Subscriber<Long>() {
                    // The interval never completes on its own, and both terminal callbacks do
                    // nothing. The ticks stop only when onPause unsubscribes.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Every condition must hold. The text views come first, mOrderDetail !=
                        // null guards the field reads after it, and the child lines and the
                        // summary row must be present and visible. For example, a new order with
                        // every total field filled but no child line fails at
                        // mOrderChildModels.size() > 0.
                        if (!TextUtils.isEmpty(mEdtHowLongTime.getText().toString()) &&    //几小时内回复
                                !TextUtils.isEmpty(mTvCarType.getText().toString()) &&    //车型
                                !TextUtils.isEmpty(mTvCarLength.getText().toString()) &&    //车长
                                !TextUtils.isEmpty(mTvCarrierMode.getText().toString()) &&    //运输方式
                                !TextUtils.isEmpty(mTvBusinessCommissioner.getText().toString()) && //商务专员
                                !TextUtils.isEmpty(mTvServiceCommissioner.getText().toString()) && //客服专员
                                !TextUtils.isEmpty(mTvDispatchersCommissioner.getText().toString()) &&
                                !TextUtils.isEmpty(mTvCustomerCompany.getText().toString()) &&              //客户单位
                                !TextUtils.isEmpty(mTvConsignor.getText().toString()) &&                    //发货人
                                !TextUtils.isEmpty(mTvContactNumber.getText().toString()) &&                //联系电话
                                mOrderDetail != null &&
                                !TextUtils.isEmpty(mOrderDetail.getShipProvince()) &&
                                !TextUtils.isEmpty(mOrderDetail.getShipAddress()) &&                          //发货地址
                                !TextUtils.isEmpty(mOrderDetail.getDeliverProvince()) &&                  //收货省市
                                !TextUtils.isEmpty(mOrderDetail.getDeliverAddress()) &&                  //收货地址
                                !TextUtils.isEmpty(mOrderDetail.getShipTime()) &&                                 //发货时间
                                !TextUtils.isEmpty(mOrderDetail.getArriveTime()) &&                               //收货时间
                                !TextUtils.isEmpty(mOrderDetail.getGoodsId()) &&                                //货物名称
                                !TextUtils.isEmpty(mOrderDetail.getGoodsTypeId()) &&                            //货物类别
                                !TextUtils.isEmpty(mOrderDetail.getGoodsNumUnit()) &&              //货物数量
                                !TextUtils.isEmpty(mOrderDetail.getTonRange()) &&                               //载重范围
                                mListLines.getVisibility() == View.VISIBLE &&
                                mOrderChildModels.size() > 0 &&
                                checkList(mOrderChildModels) &&
                                mLlTotalLineInfo.getVisibility() == View.VISIBLE) {
                            // Enabled state: white text and the active release drawable.
                            mTvRelease.setEnabled(true);
                            mTvRelease.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mIvRelease.setEnabled(true);
                            mIvRelease.setImageDrawable(AppHelper.getDrawable(R.drawable.release_use));

                        } else {
                            // Disabled state: blue-grey text and the inactive drawable, so a
                            // half-filled form cannot be published.
                            mTvRelease.setEnabled(false);
                            mTvRelease.setTextColor(AppHelper.getColor(R.color.colorBlueGray));
                            mIvRelease.setEnabled(false);
                            mIvRelease.setImageDrawable(AppHelper.getDrawable(R.drawable.release_unuse));
                        }
                    }
                });

    }

    /**
     * desc : 因为有分行的存在，所以分行也要检验
     *
     * @param orderChildModels
     */
    private boolean checkList(List<OrderChild> orderChildModels) {
        // Returns true only when the list is non-empty and every child line has all listed fields
        // filled. For an empty list, isEnable stays false. With three lines where the second lacks
        // a consignee phone, the method returns false on the second iteration without looking at
        // the third.
        boolean isEnable = false;
        Iterator<OrderChild> iterator = orderChildModels.iterator();
        while (iterator.hasNext()) {
            OrderChild orderChild = iterator.next();
            if (!TextUtils.isEmpty(orderChild.getShipProvince()) &&
                    !TextUtils.isEmpty(orderChild.getShipAddress()) &&             //发货地址
                    !TextUtils.isEmpty(orderChild.getDeliverProvince()) &&     //收货省市
                    !TextUtils.isEmpty(orderChild.getDeliverAddress()) &&     //收货地址
                    !TextUtils.isEmpty(orderChild.getShipTime()) &&                    //发货时间
                    !TextUtils.isEmpty(orderChild.getArriveTime()) &&                  //收货时间
                    !TextUtils.isEmpty(orderChild.getGoodsId()) &&                  //货物名称
                    !TextUtils.isEmpty(orderChild.getGoodsTypeId()) &&               //货物类别
                    !TextUtils.isEmpty(orderChild.getGoodsNumUnit()) &&    //货物数量
                    !TextUtils.isEmpty(orderChild.getTonRange()) &&             //载重范围
                    !TextUtils.isEmpty(orderChild.getSettleId()) &&
                    !TextUtils.isEmpty(orderChild.getSettleType()) &&
                    !TextUtils.isEmpty(orderChild.getIncludeTax()) &&
                    !TextUtils.isEmpty(orderChild.getReceivablePriceUnit()) &&
                    !TextUtils.isEmpty(orderChild.getConsignee()) &&
                    !TextUtils.isEmpty(orderChild.getConsigneePhone())) {

                isEnable = true;
            } else {
                return false;
            }
        }
        return isEnable;
    }

    /**
     * Stops the poll while the screen is not in front. onResume starts a new one each time, so
     * exactly one runs per resumed period.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Fetches an existing order and makes the response the new mOrderDetail, discarding the
     * instance and defaults set in initViews. It then renders the order and fetches the contract
     * number.
     */
    private void getData(String id) {
        mLoadingDialog = LoadingDialog.createLoadingDialog(this,
                getResources().getString(R.string.loading));
        OrderMaster.getNewOrderDetail(id, new TmsSubscriber<OrderDetail>(this) {
            @Override
            public void onNext(OrderDetail orderDetail) {
                super.onNext(orderDetail);
                mOrderDetail = orderDetail;
                initData(orderDetail);
                // Closed before getClient, which stores its own dialog in the same field.
                LoadingDialog.closeDialog(mLoadingDialog);
                getClient();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Fetches the client by mOrderDetail's client id and copies only the contract number into
     * mOrderDetail. It runs after each load and after every total-line result, so it expects the
     * client id to be set.
     */
    private void getClient() {
        mLoadingDialog = LoadingDialog.createLoadingDialog(this,
                getResources().getString(R.string.loading));
        OrderMaster.getClient(mOrderDetail.getClientId(), new TmsSubscriber<Client>(this) {
            @Override
            public void onNext(Client client) {
                super.onNext(client);
                LoadingDialog.closeDialog(mLoadingDialog);
                mOrderDetail.setContractNumber(client.getContractNumber());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Writes the loaded order into the views. The commissioner name fields are copied from the
     * officer fields so both hold the same value. The three loading modes also get the address
     * lines, the goods summary and the child-line list.
     */
    private void initData(OrderDetail orderDetail) {
        mEdtSonInquiryNum.setText(orderDetail.getInquiryChildId());//询价单号
        mEdtCustomerOrderNumber.setText(orderDetail.getClientOrderId());
        mOrderDetail.setDispatcherName(mOrderDetail.getDispatchOfficer());
        mOrderDetail.setBusinessAffairsName(mOrderDetail.getBusinessOfficer());
        mOrderDetail.setCustomerServiceName(mOrderDetail.getCustomerServiceOfficer());
        // The urgency number is shown as text, for example 24 becomes "24". initBean parses it
        // back when publishing.
        mEdtHowLongTime.setText(String.valueOf(mOrderDetail.getUrgency()));
        // The unit key is turned into a label by looking it up in the time-unit array, and a fixed
        // reply suffix is appended. The urgency-unit picker writes the same format.
        mTvTime.setText(AppHelper.getValueByIndex(mOrderDetail.getUrgencyUnit(), R.array.vm_time_unit_name) + "内回复");//内回复单位
        mEdtShipmentContent.setText(orderDetail.getShipPriceContent());
        // The car type, car length and carriage way keys are shown as labels through their arrays.
        // Their pickers later store the key and show the label in the same way.
        mTvCarType.setText(AppHelper.getValueByIndex(orderDetail.getCarType(), R.array.vm_car_type_name));//车型
        mTvCarLength.setText(AppHelper.getValueByIndex(orderDetail.getCarLength(), R.array.vm_car_length_name));//车长
        mTvCarrierMode.setText(AppHelper.getValueByIndex(orderDetail.getCarriageWay(), R.array.vm_carriage_way_name));//运输方式
        mEdtLoadingEffect.setText(orderDetail.getLoadingResult());
        mEdtRemarks.setText(orderDetail.getRemarks());
        mTvBusinessCommissioner.setText(orderDetail.getBusinessOfficer());
        mTvServiceCommissioner.setText(orderDetail.getCustomerServiceOfficer());
        mTvDispatchersCommissioner.setText(orderDetail.getDispatchOfficer());
        mTvCustomerCompany.setText(orderDetail.getClientName());
        mTvConsignor.setText(orderDetail.getConsignorName());
        mTvContactNumber.setText(orderDetail.getConsignorPhone());
        // In each loading mode, the client company cannot be changed once an order is shown. The
        // address text is shown exactly as stored.
        if (mFlag == RETURN_ORDER || mFlag == CSP_INVOICE || mFlag == COPY_ORDER) {
            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
            mTvCustomerCompany.setEnabled(false);
            mShippingAddress.setText(orderDetail.getShipAddress());
            mDeliveryAddress.setText(orderDetail.getDeliverAddress());
            // A null goods type or name becomes empty text. With type "A", name "B" and the
            // quantity-plus-unit text "10t", the line reads "A，B，10t", using full-width commas.
            String strGoodsType = orderDetail.getGoodsType() == null ? "" : orderDetail.getGoodsType();
            String strGoodsName = orderDetail.getGoodsName() == null ? "" : orderDetail.getGoodsName();
            String strBigNum = orderDetail.getQuantityOfGoods() + AppHelper.getValueByIndex(orderDetail.getGoodsNumUnit(),
                    R.array.vm_goods_unit);
            String orderInfo = String.format("%s，%s，%s", strGoodsType, strGoodsName, strBigNum);
            mOrderLineDetail.setText(orderInfo);
            // If the server sends no child list, the field keeps its own empty list and attaches
            // it to mOrderDetail.
            if (orderDetail.getOrderChildList() != null) {
                mOrderChildModels = orderDetail.getOrderChildList();
            } else {
                orderDetail.setOrderChildList(mOrderChildModels);
            }
            // The adapter wraps the same list instance that is attached to the order. The click
            // listener takes the client id from the orderDetail parameter, not from mOrderDetail.
            // It passes the child line and its position so a later result can replace or remove
            // that exact item.
            mLineAdapter = new LineAdapter(mOrderChildModels, this);
            mListLines.setAdapter(mLineAdapter);
            mListLines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AddSonLinesActivity.start(EditOrNewOrderActivity.this, orderDetail.getClientId(),
                            mOrderChildModels.get(position), position);
                }
            });
        }
    }

    /**
     * Dispatches all tappable views by id. Each case either opens a picker or sub-screen, or
     * confirms and sends a request.
     */
    @OnClick({R.id.tv_business_commissioner, R.id.tv_service_commissioner, R.id.tv_dispatchers_commissioner,
            R.id.tv_customer_company, R.id.tv_consignor, R.id.tv_car_type, R.id.tv_car_length, R.id.tv_carrier_mode,
            R.id.rl_choose_time, R.id.tv_son_add, R.id.home_view, R.id.ll_total_line_info, R.id.iv_release, R.id.tv_release,
            R.id.tv_end, R.id.tv_total_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_business_commissioner:
                // The commissioner view is disabled until its listener runs. businessListener
                // re-enables it on any result, including the cancel sent when the request fails,
                // so a second tap cannot start a parallel request. The next two cases do the same
                // with their own code and tag.
                mTvBusinessCommissioner.setEnabled(false);
                requestData(new EmployBody("5"), "商务专员",
                        "BusinessTag", this::businessListener);
                break;
            case R.id.tv_service_commissioner:
                mTvServiceCommissioner.setEnabled(false);
                requestData(new EmployBody("4"), "客服专员",
                        "CustomerTag", this::customerListener);
                break;
            case R.id.tv_dispatchers_commissioner:
                mTvDispatchersCommissioner.setEnabled(false);
                requestData(new EmployBody("2"), "调度专员",
                        "DispatcherTag", this::dispatcherListener);
                break;
            case R.id.tv_customer_company:
                // Opens the client search with flag 965. The client-selection branch of
                // onActivityResult acts only when the result carries the same flag back.
                SearchCustomerGoodsActivity.start(this, 965);
                break;
            case R.id.tv_consignor:
                // The consignor list belongs to a client, so a client must be chosen first. Both
                // the visible company text and the stored client id and name are checked;
                // otherwise a prompt is shown.
                if (!TextUtils.isEmpty(mTvCustomerCompany.getText().toString().trim()) &&
                        mOrderDetail.getClientId() != null && mOrderDetail.getClientName() != null) {
                    mTvConsignor.setEnabled(false);
                    requestCustomerList("发货人", "CustomerRepresent", this::customerRepresentListener);
                } else {
                    ToastDialog.newInstance(null, "请先选择客户单位!").show(getSupportFragmentManager(), "TAG");
                }
                break;
            // Each picker below shows the chosen label and stores its key in mOrderDetail.
            // initData turns keys back into labels through the same arrays.
            case R.id.tv_car_type:
                DialogHelper.showNeedCarTypeDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int resultCode, KeyValueModel model) {
                                mTvCarType.setText(model.getValue());
                                mOrderDetail.setCarType(model.getStrKey());
                            }
                        });
                break;
            case R.id.tv_car_length:
                DialogHelper.showNeedCarLengthDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int resultCode, KeyValueModel model) {
                                mTvCarLength.setText(model.getValue());
                                mOrderDetail.setCarLength(model.getStrKey());
                            }
                        });
                break;
            case R.id.tv_carrier_mode:
                DialogHelper.showCarrierModeDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int resultCode, KeyValueModel model) {
                                mTvCarrierMode.setText(model.getValue());
                                mOrderDetail.setCarriageWay(model.getStrKey());
                            }
                        });
                break;
            // The urgency-unit label gets the same reply suffix that initData appends, and the key
            // goes into urgencyUnit.
            case R.id.rl_choose_time:
                DialogHelper.showUrgencyUnitDialog(getSupportFragmentManager(),
                        new KeyValueDialog.OnClickListener() {
                            @Override
                            public void onClick(int resultCode, KeyValueModel model) {
                                mTvTime.setText(model.getValue() + "内回复");
                                mOrderDetail.setUrgencyUnit(model.getStrKey());
                            }
                        });
                break;
            // A child line needs a client id. Both a null id and an empty id lead to the prompt
            // instead.
            case R.id.tv_son_add:
                if (mOrderDetail.getClientId() != null && !TextUtils.isEmpty(mOrderDetail.getClientId())) {
                    AddSonLinesActivity.start(this, mOrderDetail.getClientId());
                } else {
                    ToastDialog.newInstance(null, "请先选择客户单位!").show(getSupportFragmentManager(), "TAG");
                }
                break;
            case R.id.home_view:
                onBackPressed();
                break;
            // Opens the total-line editor with the whole current order, so existing values appear
            // pre-filled.
            case R.id.ll_total_line_info:
                AddTotalLineActivity.start(this, mOrderDetail);
                break;
            // The release icon is visible only in the new and copy modes, and this path always
            // creates a new order with addOrder. On success it posts the "jfry_order_add" string
            // on EventBus and closes the screen.
            case R.id.iv_release:
                ToastDialog toastDialog2 = ToastDialog.newInstance(1, "确认发布么？");
                toastDialog2.show(getSupportFragmentManager(), "tag");
                toastDialog2.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // initBean must run before sending, because it copies the typed fields
                        // into mOrderDetail and trims the address prefixes.
                        initBean();
                        mLoadingDialog = LoadingDialog.createLoadingDialog(EditOrNewOrderActivity.this,
                                getResources().getString(R.string.loading));
                        OrderMaster.addOrder(mOrderDetail, new TmsSubscriber<ExtraResp>(EditOrNewOrderActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("发布订单成功");
                                EventBus.getDefault().post("jfry_order_add");//新增订单成功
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
            // In the external mode the order is created with addOrder. In every other mode it is
            // resent with reAddOrder under mOrderDetail's existing id.
            case R.id.tv_release:
                if (mFlag == CSP_INVOICE) {
                    ToastDialog toastDialog3 = ToastDialog.newInstance(1, "确认发布么？");
                    toastDialog3.show(getSupportFragmentManager(), "tag");
                    toastDialog3.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
                            initBean();
                            // The external record id is set again after initBean and right before
                            // sending, so the created order stays linked to that record.
                            mOrderDetail.setCspOrderId(mOrderId);
                            mLoadingDialog = LoadingDialog.createLoadingDialog(EditOrNewOrderActivity.this,
                                    getResources().getString(R.string.loading));
                            OrderMaster.addOrder(mOrderDetail, new TmsSubscriber<ExtraResp>(EditOrNewOrderActivity.this) {
                                @Override
                                public void onNext(ExtraResp extraRespResp) {
                                    super.onNext(extraRespResp);
                                    LoadingDialog.closeDialog(mLoadingDialog);
                                    ToastUtils.showSuccessToast("发布订单成功");
                                    EventBus.getDefault().post("jfry_order_add");//新增订单成功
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

                } else {
                    ToastDialog toastDialog = ToastDialog.newInstance(1, "确认发布么？");
                    toastDialog.show(getSupportFragmentManager(), "tag");
                    toastDialog.setOnTrueListener(new OnTrueListener() {
                        @Override
                        public void onTrue() {
                            initBean();
                            mLoadingDialog = LoadingDialog.createLoadingDialog(EditOrNewOrderActivity.this,
                                    getResources().getString(R.string.loading));
                            OrderMaster.reAddOrder(mOrderDetail.getId(), mOrderDetail,
                                    new TmsSubscriber<ExtraResp>(EditOrNewOrderActivity.this) {
                                        @Override
                                        public void onNext(ExtraResp extraRespResp) {
                                            super.onNext(extraRespResp);
                                            LoadingDialog.closeDialog(mLoadingDialog);
                                            ToastUtils.showSuccessToast("发布订单成功");
                                            EventBus.getDefault().post("jfry_order_add");//新增订单成功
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
                }
                break;
            // After confirmation, ends the order identified by mOrderId with status "8" and null
            // times and remarks. It then posts the same EventBus string and closes.
            case R.id.tv_end:
                ToastDialog toastDialog4 = ToastDialog.newInstance(1, "确认终结订单么？");
                toastDialog4.show(getSupportFragmentManager(), "tag");
                toastDialog4.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        mLoadingDialog = LoadingDialog.createLoadingDialog(mContext,
                                getResources().getString(R.string.loading));
                        OrderStateReq orderStateReq = new OrderStateReq();
                        orderStateReq.setStatus("8");
                        orderStateReq.setArrivalTime(null);
                        orderStateReq.setDeliveryTime(null);
                        orderStateReq.setRemarks(null);
                        OrderMaster.editOrderStatus(mOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(EditOrNewOrderActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("终结订单成功");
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
            // The default case sits before the tv_total_new case. A switch matches by value, so a
            // tap on tv_total_new still reaches its case.
            default:
                break;

            // Creating a total line needs a client id. Only that id is passed, so the editor
            // starts empty.
            case R.id.tv_total_new:
                if (mOrderDetail.getClientId() != null && !TextUtils.isEmpty(mOrderDetail.getClientId())) {
                    AddTotalLineActivity.start(this, mOrderDetail.getClientId());
                } else {
                    ToastDialog.newInstance(null, "请先选择客户单位!").show(getSupportFragmentManager(), "TAG");
                }
                break;
        }
    }

    /**
     * desc : 组合需要修改的字段组成bean
     */
    private void initBean() {
        // Copies the typed fields into mOrderDetail right before publishing. A copy drops its
        // attachment list in place, so the new order carries none.
        if (mFlag == COPY_ORDER && mOrderDetail.getAttachment() != null) {
            mOrderDetail.getAttachment().clear();
        }
        //防止重复添加省市区
        if (mOrderDetail.getShipAddress().contains(mOrderDetail.getShipProvinceStr() + mOrderDetail.getShipCityStr()
                + mOrderDetail.getShipAreaStr())) {
            mOrderDetail.setShipAddress(mOrderDetail.getShipAddress().replace(mOrderDetail.getShipProvinceStr() +
                    mOrderDetail.getShipCityStr() + mOrderDetail.getShipAreaStr(), ""));
        }
        if (mOrderDetail.getDeliverAddress().contains(mOrderDetail.getDeliverProvinceStr() + mOrderDetail.getDeliverCityStr()
                + mOrderDetail.getDeliverAreaStr())) {
            mOrderDetail.setDeliverAddress(mOrderDetail.getDeliverAddress().replace(mOrderDetail.getDeliverProvinceStr() +
                    mOrderDetail.getDeliverCityStr() + mOrderDetail.getDeliverAreaStr(), ""));
        }
        // The inquiry number and customer order number are always taken from the views,
        // overwriting loaded values.
        mOrderDetail.setInquiryChildId(mEdtSonInquiryNum.getText().toString());  //询价单号
        mOrderDetail.setClientOrderId(mEdtCustomerOrderNumber.getText().toString());  //客户单号
        // The address details are cleared, so only the address strings are sent.
        mOrderDetail.setDeliverDetail(null);
        mOrderDetail.setShipDetail(null);
        mOrderDetail.setPlanOfficer(SpUtils.getRealName(this));
        mOrderDetail.setPlannerName(SpUtils.getRealName(this));
        // The planner id is parsed from the stored user id text, which must be a decimal integer.
        mOrderDetail.setPlannerId(Integer.parseInt(SpUtils.getUserId(this)));
        mOrderDetail.setShipPriceContent(mEdtShipmentContent.getText().toString().trim());  //发货方单价
        mOrderDetail.setLoadingResult(mEdtLoadingEffect.getText().toString().trim());  //装载效果
        mOrderDetail.setRemarks(mEdtRemarks.getText().toString().trim());
        // Urgency is updated only when a number was typed. The degree text joins the typed number
        // with the full label in mTvTime, suffix included, for example "2" followed by that label.
        if (!TextUtils.isEmpty(mEdtHowLongTime.getText().toString().trim())) {
            mOrderDetail.setUrgency(Integer.parseInt(mEdtHowLongTime.getText().toString().trim()));
            mOrderDetail.setUrgencyDegree(mEdtHowLongTime.getText().toString() + mTvTime.getText().toString());
        }
    }

    /**
     * Re-enables the consignor view whatever the outcome. Only an OK result for ModelDialog's
     * request code updates the consignor's name, id and phone in both the views and mOrderDetail.
     */
    private void customerRepresentListener(int requestCode, int resultCode, Intent data) {
        mTvConsignor.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            String phone = data.getStringExtra("extra_phone");
            mTvConsignor.setText(value);
            mTvContactNumber.setText(phone);
            mOrderDetail.setConsignorPhone(phone);
            mOrderDetail.setConsignorId(key);    //发货人id
            mOrderDetail.setConsignorName(value);
        }

    }

    /**
     * 选择发货人
     *
     * @param title
     * @param tag
     * @param listener
     */
    private void requestCustomerList(String title, String tag, OnFragmentResultListener listener) {
        // Lists the representatives of the current client with fixed filter and paging arguments.
        // The transformer chain turns them into KeyValueModel items for the picker.
        TmsRetrofit.createInvoiceService().getCustomerRepresentativeList(mOrderDetail.getClientId(), "", "",
                0, -1)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.customerTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        super.onNext(keyValueModels);
                        // The items are copied into an ArrayList because
                        // showNoSelectedKeyValueDialog accepts only that type.
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    // TmsSubscriber's no-argument onError hook sends a cancel result to the
                    // listener. That skips the listener's RESULT_OK branch but still re-enables
                    // the consignor view.
                    @Override
                    public void onError() {
                        super.onError();
                        listener.onFragmentResult(0, RESULT_CANCELED, null);
                    }
                });
    }

    /**
     * 人员信息请求
     *
     * @param title
     * @param tag
     * @param listener
     */
    private void requestData(EmployBody employBody, String title, String tag, OnFragmentResultListener listener) {
        // Loads the employees for the EmployBody code and shows them in a picker. A failure
        // reaches the listener as a cancel, which re-enables the calling view.
        TmsRetrofit.createCommonService().getEmployeeList(employBody)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.employTransformer2())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> models) {
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(models), tag,
                                listener);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        listener.onFragmentResult(0, RESULT_CANCELED, null);
                    }
                });
    }

    /**
     * Opens the list picker and hands it the listener that receives the choice. The tag names the
     * dialog in the fragment manager.
     */
    protected void showNoSelectedKeyValueDialog(String title, ArrayList<KeyValueModel> items
            , String tag, OnFragmentResultListener listener) {
        ModelNoSelectedDialog dialog = ModelNoSelectedDialog.newInstance(title, items);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * Re-enables the business view on every result. On a valid choice, it stores the name as both
     * officer and business-affairs name, plus the id.
     */
    private void businessListener(int requestCode, int resultCode, Intent data) {
        mTvBusinessCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvBusinessCommissioner.setText(value);
            mOrderDetail.setBusinessOfficer(value);  //商务专员
            mOrderDetail.setBusinessOfficerId(key);    //商务专员id
            mOrderDetail.setBusinessAffairsName(value);
        }
    }

    /**
     * Same pattern for the dispatcher, but the selected item's phone is stored too.
     */
    private void dispatcherListener(int requestCode, int resultCode, Intent data) {
        mTvDispatchersCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            String phone = data.getStringExtra("extra_phone");
            mTvDispatchersCommissioner.setText(value);
            mOrderDetail.setDispatchOfficer(value);   //调度专员
            mOrderDetail.setDispatchOfficerId(key);    //调度专员id
            mOrderDetail.setDispatcherName(value);
            mOrderDetail.setDispatcherPhone(phone);
        }
    }

    /**
     * Same pattern for the customer-service officer, setting the officer, id and name fields.
     */
    private void customerListener(int requestCode, int resultCode, Intent data) {
        mTvServiceCommissioner.setEnabled(true);
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvServiceCommissioner.setText(value);
            mOrderDetail.setCustomerServiceOfficer(value);  //客服专员
            mOrderDetail.setCustomerServiceOfficerId(key);    //客服专员id
            mOrderDetail.setCustomerServiceName(value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //将焦点移到mTvTime上
        mTvTime.requestFocus();
        // Makes mTvTime focusable, including in touch mode, so the time row can hold focus.
        mTvTime.setFocusable(true);
        mTvTime.setFocusableInTouchMode(true);

        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are handled. A cancelled sub-screen leaves the form as it was.
        if (resultCode == RESULT_OK && data != null) {
            // Total-line result. Route and goods fields are merged through setBean even when the
            // result is a delete, and the contract number is fetched again.
            if (requestCode == 111) {
                OrderDetail orderDetail = (OrderDetail) data.getSerializableExtra("order_model");
                boolean delete = data.getBooleanExtra("delete", false);
                setBean(orderDetail);
                getClient();
                // On delete, the summary row is hidden and the total-line button turns blue and
                // enabled again. Outside the external mode, the client company is unlocked only
                // when no visible child lines remain.
                if (delete) {
                    mLlTotalLineInfo.setVisibility(View.GONE);
                    mTvTotalNew.setEnabled(true);
                    mTvTotalNew.setBackgroundColor(AppHelper.getColor(R.color.blueBackground));
                    mTvTotalNew.setTextColor(AppHelper.getColor(R.color.colorWhite));

                    if (mFlag != CSP_INVOICE) {
                        if (mOrderChildModels != null && mOrderChildModels.size() > 0 && mListLines.getVisibility() == View.VISIBLE) {
                            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
                            mTvCustomerCompany.setEnabled(false);
                        } else {
                            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.black));
                            mTvCustomerCompany.setEnabled(true);
                        }
                    }
                } else {
                    // Otherwise the summary row is shown with the returned values.
                    editTotalLine(orderDetail);
                }
            } else if (requestCode == 985) {
                // Child-line result. A position of -1 means a new line; any other value is the
                // index that the list's click listener sent.
                mListLines.setVisibility(View.VISIBLE);
                OrderChild orderChild = (OrderChild) data.getSerializableExtra("order_child_model");
                int position = data.getIntExtra("position", -1);
                boolean delete = data.getBooleanExtra("delete", false);
                if (delete) {
                    // remove needs a valid index. For a delete, that is the position sent by the
                    // item click.
                    mOrderChildModels.remove(position);
                    mLineAdapter.notifyDataSetChanged();
                    // After a child line is deleted, the client company stays locked while the
                    // total-line summary is visible.
                    if (mFlag != CSP_INVOICE) {
                        if (mLlTotalLineInfo.getVisibility() == View.VISIBLE) {
                            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
                            mTvCustomerCompany.setEnabled(false);
                        } else {
                            mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.black));
                            mTvCustomerCompany.setEnabled(true);
                        }
                    }

                } else {
                    // New line: it is appended and the client company is locked. The first one
                    // creates the adapter and attaches the list to mOrderDetail, which the new
                    // mode needs because initData never ran there.
                    if (position == -1) {
                        mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
                        mTvCustomerCompany.setEnabled(false);
                        mOrderChildModels.add(orderChild);                                  //添加进分行计划单集合
                        if (mLineAdapter == null) {
                            mOrderDetail.setOrderChildList(mOrderChildModels);
                            mLineAdapter = new LineAdapter(mOrderChildModels, EditOrNewOrderActivity.this);
                            mListLines.setAdapter(mLineAdapter);
                            mListLines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    AddSonLinesActivity.start(EditOrNewOrderActivity.this, mOrderDetail.getClientId(),
                                            mOrderChildModels.get(position), position);
                                }
                            });
                        } else {
                            mLineAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
                        mTvCustomerCompany.setEnabled(false);
                        // Edited line: the item is replaced at its original index and the list is
                        // refreshed.
                        mOrderChildModels.set(position, orderChild);
                        mLineAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == 696) {
                // Client chosen through the search opened with flag 965. The consignor and all
                // goods fields on the total order and on every child line are cleared, so they
                // must be picked again. The poll keeps publishing disabled until goods ids are set
                // again.
                if (data.getIntExtra("flag", -1) == 965) {//总单处客户单位选择
                    ClientListItem clientListItem = (ClientListItem) data.getSerializableExtra("client_model");
                    mTvCustomerCompany.setText(clientListItem.getName());
                    mTvConsignor.setText(null);
                    mTvContactNumber.setText(null);
                    mOrderDetail.setClientName(clientListItem.getName());
                    mOrderDetail.setClientId(clientListItem.getId());
                    mOrderDetail.setConsignorName(null);
                    mOrderDetail.setConsignorId(null);
                    mOrderDetail.setConsignorPhone(null);
                    //删除总单和分行货物的名称和类别
                    mOrderDetail.setGoodsType(null);
                    mOrderDetail.setGoodsTypeId(null);
                    mOrderDetail.setGoodsName(null);
                    mOrderDetail.setGoodsId(null);
                    if (mOrderChildModels.size() > 0) {
                        for (OrderChild orderChild : mOrderChildModels) {
                            orderChild.setGoodsId(null);
                            orderChild.setGoodsName(null);
                            orderChild.setGoodsType(null);
                            orderChild.setGoodsTypeId(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * desc : 用总单返回的数据更新部分字段
     *
     * @param orderDetail
     */
    private void setBean(OrderDetail orderDetail) {
        // Copies only the route, via-points, times, mileage, goods, quantities and tonnage from
        // the returned order. Client, consignor, officers and child lines in mOrderDetail keep
        // their current values.
        mOrderDetail.setShipProvince(orderDetail.getShipProvince());
        mOrderDetail.setShipCity(orderDetail.getShipCity());
        mOrderDetail.setShipArea(orderDetail.getShipArea());
        mOrderDetail.setShipProvinceStr(orderDetail.getShipProvinceStr());
        mOrderDetail.setShipCityStr(orderDetail.getShipCityStr());
        mOrderDetail.setShipAreaStr(orderDetail.getShipAreaStr());
        mOrderDetail.setShipAddress(orderDetail.getShipAddress());
        mOrderDetail.setShipDetail(orderDetail.getShipDetail());

        mOrderDetail.setDeliverProvince(orderDetail.getDeliverProvince());
        mOrderDetail.setDeliverCity(orderDetail.getDeliverCity());
        mOrderDetail.setDeliverArea(orderDetail.getDeliverArea());
        mOrderDetail.setDeliverProvinceStr(orderDetail.getDeliverProvinceStr());
        mOrderDetail.setDeliverCityStr(orderDetail.getDeliverCityStr());
        mOrderDetail.setDeliverAreaStr(orderDetail.getDeliverAreaStr());
        mOrderDetail.setDeliverAddress(orderDetail.getDeliverAddress());
        mOrderDetail.setDeliverDetail(orderDetail.getDeliverDetail());

        mOrderDetail.setViaList(orderDetail.getViaList());   //途经其他省市
        mOrderDetail.setViaAddressList(orderDetail.getViaAddressList());//途经其他省详细地址

        mOrderDetail.setShipTime(orderDetail.getShipTime());   //发货时间
        mOrderDetail.setArriveTime(orderDetail.getArriveTime());  //收货时间

        mOrderDetail.setQuantityOfGoods(orderDetail.getQuantityOfGoods());  //货物重量
        mOrderDetail.setMileage(orderDetail.getMileage());                     //配送里程
        mOrderDetail.setGoodsTypeId(orderDetail.getGoodsTypeId());            //货物类别
        mOrderDetail.setGoodsType(orderDetail.getGoodsType());            //货物类别
        mOrderDetail.setGoodsId(orderDetail.getGoodsId());              //货物名称
        mOrderDetail.setGoodsName(orderDetail.getGoodsName());              //货物名称

        mOrderDetail.setGoodsNum(orderDetail.getGoodsNum());              //货物数量
        mOrderDetail.setGoodsNumTwo(orderDetail.getGoodsNumTwo());              //货物数量
        mOrderDetail.setGoodsNumUnit(orderDetail.getGoodsNumUnit());    //货物重量单位
        mOrderDetail.setGoodsNumUnitTwo(orderDetail.getGoodsNumUnitTwo());    //货物重量单位
        mOrderDetail.setTonRange(orderDetail.getTonRange());
    }

    /**
     * desc : 总单处编辑
     *
     * @param orderDetail
     */
    private void editTotalLine(OrderDetail orderDetail) {
        // Shows the total line after an edit and locks the client company. Each address line is
        // built from mOrderDetail's province, city and area text, which setBean has just updated,
        // followed by the returned address. initBean later strips that prefix again.
        mTvCustomerCompany.setTextColor(AppHelper.getColor(R.color.textHint));
        mTvCustomerCompany.setEnabled(false);
        mShippingAddress.setText(mOrderDetail.getShipProvinceStr() + mOrderDetail.getShipCityStr() +
                mOrderDetail.getShipAreaStr() + orderDetail.getShipAddress());
        mDeliveryAddress.setText(mOrderDetail.getDeliverProvinceStr() + mOrderDetail.getDeliverCityStr() +
                mOrderDetail.getDeliverAreaStr() + orderDetail.getDeliverAddress());
        String strGoodsType = orderDetail.getGoodsType() == null ? "" : orderDetail.getGoodsType();
        String strGoodsName = orderDetail.getGoodsName() == null ? "" : orderDetail.getGoodsName();
        // Quantity followed by the unit label. A quantity "10" with a unit key whose label is "t"
        // gives "10t", and the summary line becomes "type，name，10t".
        String strBigNum = orderDetail.getQuantityOfGoods() +
                AppHelper.getValueByIndex(orderDetail.getGoodsNumUnit(), R.array.vm_goods_unit);
        String orderInfo = String.format("%s，%s，%s", strGoodsType, strGoodsName, strBigNum);
        mOrderLineDetail.setText(orderInfo);
        // The summary row becomes visible, which the poll requires for publishing. The total-line
        // button is disabled so a second total line cannot be started.
        mLlTotalLineInfo.setVisibility(View.VISIBLE);
        mTvTotalNew.setEnabled(false);
        mTvTotalNew.setBackgroundColor(AppHelper.getColor(R.color.colorDivider));
        mTvTotalNew.setTextColor(AppHelper.getColor(R.color.colorLightGray));
    }
}
