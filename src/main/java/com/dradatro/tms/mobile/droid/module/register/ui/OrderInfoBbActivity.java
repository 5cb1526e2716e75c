/*
 * Shows the details of one OrderModel handed in through the launching Intent, plus a list of its
 * child entries. start packs the model and a price flag as extras. initViews reads them back and
 * fills every text field through initOrderData, then attaches the row click handler. Tapping the
 * header view opens LineInfoActivity for the same model with index 0. Tapping a child row opens it
 * with the row position plus one. Both carry the price flag.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoBbActivity extends BaseBackActivity {

    /**
     * Extra keys shared by start and initViews; the model and flag come back only if both use the
     * same keys.
     */
    private static final String EXTRA_ORDER_BB_ORDER_MODEL = "extra_orderBb_order_model";
    private static final String IS_SHOW_PRICE = "is_show_price";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.shippingdate)
    TextView mShippingDate;
    @BindView(R.id.order_shiphw)
    TextView mOrderShipHw;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingResult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeedDetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView mInvoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView mInvoiceService;
    @BindView(R.id.invoice_business)
    TextView mInvoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView mInvoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerUnit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConSigner;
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
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    private OrderModel mOrderModel;
    /**
     * Starts empty and is replaced only when the model has a non-null child list.
     */
    private List<OrderChildModel> mOrderChildLists = new ArrayList<>();
    private LineAdapter lineAdapter;
    private boolean mIsShowPrice;

    /**
     * Extras written here are read back in initViews under the same keys.
     */
    public static void start(Context context, OrderModel orderModel, boolean isShowPrice) {
        Intent starter = new Intent(context, OrderInfoBbActivity.class);
        starter.putExtra(EXTRA_ORDER_BB_ORDER_MODEL, orderModel);
        starter.putExtra(IS_SHOW_PRICE, isShowPrice);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initViews() {
        // The title text is fixed and does not depend on the order.
        mTitleView.setText("订单信息");
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_BB_ORDER_MODEL);
            mIsShowPrice = getIntent().getBooleanExtra(IS_SHOW_PRICE, false);
            // With no model, a short error toast is shown and every text field keeps its value
            // from the layout.
            if (mOrderModel != null) {
                initOrderData(mOrderModel);
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }
        // The handler is attached even when the model is missing. It reads mOrderModel at tap
        // time, not now.
        showLineDetail();
    }

    private void initOrderData(OrderModel orderModel) {
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        mOrderNumber.setText(orderModel.getOrderId());
        mShippingDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        mOrderShipHw.setText(orderModel.getContent());
        mOrderLoadingResult.setText(orderModel.getLoadingEffect());
        // Joins vehicle type and car length with a full-width comma; for example, values A and 9.6
        // give "A，9.6". String.format prints a null getter result as the text null.
        String OrderInfo = String.format("%s，%s", orderModel.getVehicleType(), orderModel.getCarLength());
        mOrderCarNeedDetail.setText(OrderInfo);
        mOrderCarType.setText(orderModel.getCarriageWay());
        mOrderReceiptDate.setText(orderModel.getResponseTime());
        mInvoicePlanner.setText(orderModel.getPlannerName());
        mInvoiceBusiness.setText(orderModel.getBusinessAffairsName());
        mInvoiceDispatchers.setText(orderModel.getDispatcherName());
        mInvoiceService.setText(orderModel.getCustomerServiceName());
        mInvoiceCustomerUnit.setText(orderModel.getClientName());
        mInvoiceConSigner.setText(orderModel.getConsignorName());
        mInvoicePhone.setText(orderModel.getConsignorPhone());

        // Each address joins province, city, county and details with no separator between them,
        // and any null part appears as null.
        String DeliveryAddress = String.format("%s%s%s%s", orderModel.getDestinationProvinceStr(), orderModel.getDestinationCityStr(),
                orderModel.getDestinationCountyStr(), orderModel.getDestinationDetails());
        String ShipAddress = String.format("%s%s%s%s", orderModel.getOriginProvinceStr(), orderModel.getOriginCityStr(), orderModel.getOriginCountyStr(),
                orderModel.getOriginDetails());
        mShippingAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        // Goods type and name are separated by full-width commas, while quantity and unit are
        // joined with no gap. For example, type T, name N, quantity 12 and unit U give "T，N，12U".
        String orderInfo =  String.format("%s，%s，%s%s", orderModel.getGoodsTypeName(), orderModel.getGoodsName(), orderModel.getRealQuantityOfGoods(), orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderInfo);

        // With a null child list no adapter is set, and the line list stays empty.
        if (orderModel.getChildList() != null) {
            mOrderChildLists = orderModel.getChildList();
            lineAdapter = new LineAdapter(mOrderChildLists, this);
            mListLine.setAdapter(lineAdapter);
        }
    }

    private void showLineDetail() {
        mListLine.setOnItemClickListener((parent, view, position, id) -> {
            // Index 0 goes to the header click below, so row positions are shifted up by one; the
            // first row, position 0, opens index 1.
            int p = position + 1;
            LineInfoActivity.start(OrderInfoBbActivity.this, mOrderModel, p, mIsShowPrice);

        });
    }

    @OnClick({R.id.top_line})
    public void OnClick(View v) {
        // Only one id is bound to this method, so the switch has a single case.
        switch (v.getId()) {
            case R.id.top_line:
                LineInfoActivity.start(this, mOrderModel, 0, mIsShowPrice);
                break;
        }
    }
}
