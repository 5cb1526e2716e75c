/*
 * Shows one transport order's details. The two start methods pack an OrderItem, an optional page
 * flag and a show-price flag into the Intent; initViews reads them back and requests the full
 * OrderModel by the item's id, and the response fills the detail text views, the child-line list
 * and the bottom button bar. The loaded OrderModel is kept so that tapping the top line row or a
 * child row can open LineInfoActivity with it. When the bottom bar is visible, each of its two
 * buttons asks for confirmation. It then either deletes the order or sends a status change, posts
 * a refresh event and closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.dradatro.tms.mobile.droid.model.invoice.OrderStateReq;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.module.register.ui.LineInfoActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseBackActivity {
    /**
     * Intent key for the Serializable OrderItem. Both start methods always set it, and initViews
     * depends on it because it calls getId on the item it reads back.
     */
    public static final String EXTRA_ORDER_ITEM = "extra_order_item";
    /**
     * Intent key for the optional page flag. Only the four-argument start sets it, so after the
     * three-argument start mFromWhich is null.
     */
    private static final String FROMWHICK = "addInvoice";
    /**
     * Intent key for the show-price flag. It is read with a default of false and only passed on to
     * LineInfoActivity.
     */
    private static final String IS_SHOW_PRICE = "show_price";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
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
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceServicer;
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.list_line)
    NoReuseListView mListLine;
    @BindView(R.id.shippingaddress)
    TextView mShippingAddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryAddress;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.item_line_name)
    TextView mItemLineName;
    @BindView(R.id.tv_return_item)
    TextView mTvReturnItem;
    @BindView(R.id.tv_affirm_item)
    TextView mTvAffirmItem;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    /**
     * mOrderId, mFromWhich and mIsShowPrice are read from the Intent once in initViews;
     * mOrderModel stays null until the detail request succeeds.
     */
    private String mOrderId;
    private String mFromWhich;

    /**
     * Loading dialog for the delete or terminate request, kept in a field so the anonymous
     * callbacks can close it; the detail request uses its own local dialog instead.
     */
    private Dialog mLoadingDialog;
    private boolean mIsShowPrice;
    private OrderModel mOrderModel;

    /**
     * 开启当前activity
     *
     * @param context   当前context
     * @param orderItem 订单对象
     * @param isShowPrice 是否显示费用
     */
    public static void start(Context context, OrderItem orderItem, boolean isShowPrice) {
        // Omits the page flag, so on a screen opened this way the bottom button bar stays hidden.
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra(EXTRA_ORDER_ITEM, orderItem);
        starter.putExtra(IS_SHOW_PRICE, isShowPrice);
        context.startActivity(starter);
    }

    /**
     * 开启当前activity
     *
     * @param context   当前context
     * @param orderItem 订单对象
     * @param fromWhich 页面标志
     * @param isShowPrice 是否显示费用
     */
    public static void start(Context context, OrderItem orderItem, String fromWhich, boolean isShowPrice) {
        // Also stores fromWhich; the bottom bar is shown only when this value exactly equals the
        // literal checked in initOrderData.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ITEM, orderItem);
        intent.putExtra(FROMWHICK, fromWhich);
        intent.putExtra(IS_SHOW_PRICE, isShowPrice);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText("订单详情");
        if (getIntent() != null) {
            // Requires the extra to be present, since getId is called on the cast result straight
            // away.
            OrderItem orderItem = (OrderItem) getIntent().getSerializableExtra(EXTRA_ORDER_ITEM);
            mOrderId = orderItem.getId();
            mFromWhich = getIntent().getStringExtra(FROMWHICK);
            mIsShowPrice = getIntent().getBooleanExtra(IS_SHOW_PRICE, false);
        }
        // When the item has no id, no request is made, the views keep their layout defaults and
        // mOrderModel stays null.
        if (mOrderId != null) {
            requestData(mOrderId);
        }
        // The row listener is attached whether or not data loads; it reads mOrderModel at tap
        // time, not now.
        showLineDetail();
    }

    /**
     * 网络请求获取数据
     *
     * @param orderId 订单id
     */
    private void requestData(String orderId) {
        // A new local dialog for each request, dismissed in both onNext and onError so it does not
        // outlive either outcome.
        final Dialog loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        OrderMaster.getOrderDetail(orderId, new TmsSubscriber<OrderModel>(this) {
            @Override
            public void onNext(OrderModel orderModel) {
                loadDialog.dismiss();
                // A null body leaves the screen unfilled and mOrderModel unchanged; otherwise the
                // views are filled first and then the model is stored for the line clicks.
                if (orderModel != null) {
                    initOrderData(orderModel);
                    mOrderModel = orderModel;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs TmsSubscriber's own error handling before closing the local dialog.
                super.onError(e);
                loadDialog.dismiss();
            }
        });
    }

    /**
     * 初始化订单数据
     *
     * @param orderModel 订单对象
     */
    private void initOrderData(OrderModel orderModel) {
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId()); //子询价单编号
        mTvCustomerOrderId.setText(orderModel.getClientOrderId()); //客户订单号
        mOrderNumber.setText(orderModel.getOrderId());//订单号
        mShippingdate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));//要求装车时间
        mOrderShiphw.setText(orderModel.getContent());//货物及装卸货要求
        mOrderLoadingresult.setText(orderModel.getLoadingEffect());//装卸车结果
        // Each null part becomes an empty string so the text "null" is not shown, but the
        // full-width comma always stays; e.g. vehicle type null and car length "9.6" gives "，9.6".
        String OrderInfo = String.format("%s，%s",
                orderModel.getVehicleType() == null ? "" : orderModel.getVehicleType(),
                orderModel.getCarLength() == null ? "" : orderModel.getCarLength());
        mOrderCarNeeddetail.setText(OrderInfo);//用车要求
        mOrderCarType.setText(orderModel.getCarriageWay());//运输方式
        mOrderReceiptDate.setText(orderModel.getResponseTime());//响应时间
        mInvoicePlanner.setText(orderModel.getPlannerName());//计划员
        mInvoiceBusiness.setText(orderModel.getBusinessAffairsName());//业务员
        mInvoiceDispatchers.setText(orderModel.getDispatcherName());//调度员
        mInvoiceServicer.setText(orderModel.getCustomerServiceName());//客服
        mInvoiceCustomerunit.setText(orderModel.getClientName());//客户单位
        mInvoiceConsigner.setText(orderModel.getConsignorName());//委托人
        mInvoicePhone.setText(orderModel.getConsignorPhone());//电话
        // Parts are joined with no separator in province, city, county, details order, and a null
        // part drops out as an empty string; the origin address below is built the same way.
        String DeliveryAddress = String.format("%s%s%s%s",
                orderModel.getDestinationProvinceStr() == null ? "" : orderModel.getDestinationProvinceStr(),
                orderModel.getDestinationCityStr() == null ? "" : orderModel.getDestinationCityStr(),
                orderModel.getDestinationCountyStr() == null ? "" : orderModel.getDestinationCountyStr(),
                orderModel.getDestinationDetails() == null ? "" : orderModel.getDestinationDetails());
        String ShipAddress = String.format("%s%s%s%s",
                orderModel.getOriginProvinceStr() == null ? "" : orderModel.getOriginProvinceStr(),
                orderModel.getOriginCityStr() == null ? "" : orderModel.getOriginCityStr(),
                orderModel.getOriginCountyStr() == null ? "" : orderModel.getOriginCountyStr(),
                orderModel.getOriginDetails() == null ? "" : orderModel.getOriginDetails());
        mShippingAddress.setText(ShipAddress);//发货地
        mDeliveryAddress.setText(DeliveryAddress);//收货地
        // Goods type and name are separated by full-width commas; the quantity is formatted as
        // returned and the unit is appended to it with no space between.
        String orderInfo1 = String.format("%s，%s，%s%s",
                orderModel.getGoodsTypeName() == null ? "" : orderModel.getGoodsTypeName(),
                orderModel.getGoodsName() == null ? "" : orderModel.getGoodsName(),
                orderModel.getRealQuantityOfGoods(),
                orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderInfo1); //货物信息

        List<OrderChildModel> orderChildLists = orderModel.getChildList();
        // The adapter gets the child list exactly as returned; clicks on its rows are handled by
        // the listener from showLineDetail.
        LineAdapter lineAdapter = new LineAdapter(orderChildLists, this);
        mListLine.setAdapter(lineAdapter);
        // TextUtils.equals accepts null, so a missing page flag simply hides the bar; only an
        // exact match shows the delete and terminate buttons.
        if (TextUtils.equals(mFromWhich, "派车中")) { //查看运输订单，派车中状态，下方有两个按钮
            mLlBottomButton.setVisibility(View.VISIBLE);
        } else {
            mLlBottomButton.setVisibility(View.GONE);
        }

    }

    /**
     * 查看物流详情
     */
    private void showLineDetail() {
        mListLine.setOnItemClickListener((parent, view, position, id) -> {
            // Child rows are numbered from 1 because 0 is used for the top line row in OnClick;
            // e.g. the first list row, position 0, opens LineInfoActivity with 1.
            int p = position + 1;
            // Passes whatever mOrderModel holds at the moment of the tap, which is null until the
            // detail request has stored it.
            LineInfoActivity.start(this, mOrderModel, p, mIsShowPrice);
        });
    }

    @OnClick(R.id.top_line)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.top_line:
                // Index 0 selects the top line entry, distinct from child rows, which start at 1.
                LineInfoActivity.start(this, mOrderModel, 0, mIsShowPrice);
                break;
            default:
                break;
        }
    }

    /**
     * 删除和终结订单
     *
     * @param view 被点击的按钮
     */
    @OnClick({R.id.tv_return_item, R.id.tv_affirm_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_item:
                // Nothing is sent to the server unless this dialog's OnTrueListener fires.
                ToastDialog toastDialog = ToastDialog.newInstance(1, "确认删除订单么？");
                toastDialog.show(getSupportFragmentManager(), "tag");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // Stored in mLoadingDialog so both callbacks below can close it through
                        // LoadingDialog.closeDialog.
                        mLoadingDialog = LoadingDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
                        OrderMaster.deleteOrder(mOrderId, new TmsSubscriber<ExtraResp>(OrderDetailActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("删除订单成功");
                                // Posts this plain string on the default EventBus before finish,
                                // so screens subscribed to String events can react to the change.
                                EventBus.getDefault().post("jfry_order_add");
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the dialog closes but the screen stays open, so the
                                // action can be tried again.
                                LoadingDialog.closeDialog(mLoadingDialog);
                            }
                        });
                    }
                });
                break;
            case R.id.tv_affirm_item:
                ToastDialog toastDialog2 = ToastDialog.newInstance(1, "确认终结订单么？");
                toastDialog2.show(getSupportFragmentManager(), "tag");
                toastDialog2.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        mLoadingDialog = LoadingDialog.createLoadingDialog(mContext, getResources().getString(R.string.loading));
                        // The status change sends status "8" with remarks, delivery time and
                        // arrival time explicitly null.
                        OrderStateReq orderStateReq = new OrderStateReq();
                        orderStateReq.setRemarks(null);
                        orderStateReq.setDeliveryTime(null);
                        orderStateReq.setArrivalTime(null);
                        orderStateReq.setStatus("8");
                        OrderMaster.editOrderStatus(mOrderId, orderStateReq, new TmsSubscriber<ExtraResp>(OrderDetailActivity.this) {
                            @Override
                            public void onNext(ExtraResp extraRespResp) {
                                super.onNext(extraRespResp);
                                LoadingDialog.closeDialog(mLoadingDialog);
                                ToastUtils.showSuccessToast("终结订单成功");
                                // Posts the same event and exits the same way as a successful
                                // delete, so a listener cannot tell the two apart from the event
                                // alone.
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
