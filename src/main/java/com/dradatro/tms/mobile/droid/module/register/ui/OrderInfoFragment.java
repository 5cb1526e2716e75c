/*
 * Shows one order's details in a fragment. An order arrives either wrapped in a ManageDetail
 * through setManageDetail or directly through initOrderData, and its fields are written into the
 * bound text views, with the address and cargo texts built from null-guarded parts. The order's
 * child lines feed a LineAdapter in the list. Taps on the top row or on a list row open
 * LineInfoActivity with the stored order, a line index and the price flag that newInstance stores
 * in the arguments and onCreate reads back.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoFragment extends BaseLazyFragment {


    @BindView(R.id.invoice_planner)
    TextView invoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView invoiceService;
    @BindView(R.id.invoice_business)
    TextView invoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView invoiceDispatchers;
    @BindView(R.id.invoice_consigner)
    TextView invoiceConSigner;
    @BindView(R.id.invoice_phone)
    TextView invoicePhone;
    @BindView(R.id.invoice_customerunit)
    TextView invoiceCustomerUnit;
    @BindView(R.id.list_line)
    ListView listLine;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.shippingdate)
    TextView shippingDate;
    @BindView(R.id.order_shiphw)
    TextView orderShipHw;
    @BindView(R.id.order_loadingresult)
    TextView orderLoadingResult;
    @BindView(R.id.order_car_needdetail)
    TextView orderCarNeedDetail;
    @BindView(R.id.order_car_type)
    TextView orderCarType;
    @BindView(R.id.order_receipt_date)
    TextView orderReceiptDate;
    @BindView(R.id.shippingaddress)
    TextView mShippingAddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryAddress;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    /**
     * Last order shown. The click handlers pass it on as is, so it stays null until an order has
     * been set.
     */
    private OrderModel mOrderModel;
    /**
     * Starts empty so the adapter has a list even when the first order has no child lines. Only a
     * non-null child list replaces it.
     */
    private List<OrderChildModel> mLists = new ArrayList<>();
    private static final String IS_SHOW_PRICE = "is_show_price";
    private LineAdapter lineAdapter;
    /**
     * Read from the arguments in onCreate, and stays false when the fragment was built without
     * arguments.
     */
    private boolean mIsShowPrice;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;

    /**
     * Stores the price flag in the fragment's arguments, which Android keeps when it re-creates
     * the fragment, and onCreate reads it back from there.
     */
    public static OrderInfoFragment newInstance(boolean isShowPrice){
        Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_PRICE, isShowPrice);
        OrderInfoFragment fragment = new OrderInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsShowPrice = getArguments().getBoolean(IS_SHOW_PRICE);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Only forwards to setInvoiceData, which decides whether anything is shown.
     */
    public void setManageDetail(ManageDetail manageDetail) {

        setInvoiceData(manageDetail);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_orderinfo;
    }

    /**
     * Installs the row click listener once the views exist. The row data itself arrives later
     * through initOrderData.
     */
    @Override
    public void initViews() {
        showLineDetail();
    }

    private void setInvoiceData(ManageDetail manageDetail) {
        // Only a detail with exactly one order is shown. With two orders, or none, the views and
        // mOrderModel keep their previous contents.
        if (manageDetail!=null&&manageDetail.getOrderList().size() == 1) {
            mOrderModel = manageDetail.getOrderList().get(0);
            initOrderData(mOrderModel);
        }
    }

    /**
     * Writes every order field into the bound views, so it must run only after the fragment's
     * views are bound. Calling it again replaces all texts and the list adapter.
     */
    public void initOrderData(OrderModel orderModel) {
        mOrderModel = orderModel;
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        orderNumber.setText(orderModel.getOrderId());
        shippingDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        orderShipHw.setText(orderModel.getContent());
        orderLoadingResult.setText(orderModel.getLoadingEffect());
        // Null parts become empty strings around a full-width comma, e.g. a vehicle type of null
        // and a length of 9.6 give '，9.6'.
        String OrderInfo = String.format("%s，%s",
                orderModel.getVehicleType() == null ? "" : orderModel.getVehicleType(),
                orderModel.getCarLength() == null ? "" : orderModel.getCarLength());
        orderCarNeedDetail.setText(OrderInfo);
        orderCarType.setText(orderModel.getCarriageWay());
        orderReceiptDate.setText(orderModel.getResponseTime());
        invoicePlanner.setText(orderModel.getPlannerName());
        invoiceBusiness.setText(orderModel.getBusinessAffairsName());
        invoiceDispatchers.setText(orderModel.getDispatcherName());
        invoiceService.setText(orderModel.getCustomerServiceName());
        invoiceCustomerUnit.setText(orderModel.getClientName());
        invoiceConSigner.setText(orderModel.getConsignorName());
        invoicePhone.setText(orderModel.getConsignorPhone());

        // Address parts are joined with no separator, and a null part becomes an empty string,
        // e.g. province A, city B, county null and details C give 'ABC'.
        String deliveryAddress = String.format("%s%s%s%s",
                orderModel.getDestinationProvinceStr() == null ? "" : orderModel.getDestinationProvinceStr(),
                orderModel.getDestinationCityStr() == null ? "" : orderModel.getDestinationCityStr(),
                orderModel.getDestinationCountyStr() == null ? "" : orderModel.getDestinationCountyStr(),
                orderModel.getDestinationDetails() == null ? "" : orderModel.getDestinationDetails());
        String shipAddress = String.format("%s%s%s%s",
                orderModel.getOriginProvinceStr() == null ? "" : orderModel.getOriginProvinceStr(),
                orderModel.getOriginCityStr() == null ? "" : orderModel.getOriginCityStr(),
                orderModel.getOriginCountyStr() == null ? "" : orderModel.getOriginCountyStr(),
                orderModel.getOriginDetails() == null ? "" : orderModel.getOriginDetails());
        mShippingAddress.setText(shipAddress);
        mDeliveryAddress.setText(deliveryAddress);

        // Goods type and name are joined by full-width commas, and the quantity is followed
        // directly by the unit, e.g. type X, name Y, quantity 10 and unit t give 'X，Y，10t'.
        String orderInfo = String.format("%s，%s，%s%s",
                orderModel.getGoodsTypeName() == null ? "" : orderModel.getGoodsTypeName(),
                orderModel.getGoodsName() == null ? "" : orderModel.getGoodsName(),
                orderModel.getRealQuantityOfGoods(), orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderInfo);

        // Without a child list the previous list is reused, so the initial empty list shows no
        // rows.
        if (orderModel.getChildList()!=null){
            mLists = orderModel.getChildList();
        }
        // A new adapter is built on every call instead of the old one being refreshed.
        lineAdapter = new LineAdapter(mLists, getActivity());
        listLine.setAdapter(lineAdapter);
    }

    @OnClick({R.id.top_line})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.top_line:
                // Index 0 selects the order's top line in LineInfoActivity.
                LineInfoActivity.start(getActivity(), mOrderModel, 0,mIsShowPrice);
                break;
        }
    }
    private void showLineDetail() {

        // Reads mOrderModel at tap time, not at registration, so a row opens the order that was
        // set most recently.
        listLine.setOnItemClickListener((parent, view, position, id) -> {
            // index 0 is the top line, child lines start at 1
            int z = 1+position;
            // E.g. the first list row, position 0, opens line index 1.
            LineInfoActivity.start(getActivity(), mOrderModel,z,mIsShowPrice);
        });
    }

}
