/*
 * Shows the general information tab of a receivable's details, filled from two sources. The list
 * item given through setMessage() is only stored; fillData() copies its route and goods quantities
 * into the views when initViews() runs, and returns early if no item was set. The ManageDetail
 * given through setDatas() is written into the views at once, using only the first entry of its
 * order list. The two sources fill different views, so neither overwrites the other's output.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;

import java.text.MessageFormat;
import java.util.List;

/**
 * 描述：管理>展开后 应收>详情>信息
 */
public class ReceivableMessageFragment extends BaseFragment {
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_category)
    TextView mTvGoodsCategory;
    @BindView(R.id.tv_ton_range)
    TextView mTvTonRange;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_goods_count2)
    TextView mTvGoodsCount2;
    @BindView(R.id.tv_delivery_address)
    TextView mTvDeliveryAddress;
    @BindView(R.id.tv_destination_address)
    TextView mTvDestinationAddress;
    @BindView(R.id.tv_transit_address)
    TextView mTvTransitAddress;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_mileage_count)
    TextView mTvMileageCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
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
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;

    private ReceivableListItem mMessage;

    /**
     * Order list from the latest ManageDetail. Only its first entry is displayed.
     */
    private List<OrderModel> mOrderList;

    Unbinder unbinder;


    /**
     * The arguments bundle is empty; all data arrives later through setMessage() and setDatas().
     */
    public static ReceivableMessageFragment newInstance() {
        Bundle args = new Bundle();
        ReceivableMessageFragment fragment = new ReceivableMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_receivable_message;
    }

    @Override
    public void initViews() {
        fillData();

    }

    /**
     * Fills the route and quantities from the list item. The fields stay empty if setMessage() was
     * not called before the views are created.
     */
    private void fillData() {
        if (mMessage == null) {
            return;
        }
        //起止地
        mTvDeliveryAddress.setText(mMessage.getOriginAddress());
        mTvDestinationAddress.setText(mMessage.getDestinationAddress());
        mTvTransitAddress.setText(mMessage.getViaAddressList());

        // A quantity string of exactly "0" leaves the view as the layout set it. Any other string
        // is joined with its unit, e.g. "5" and "kg" give "5kg".
        if (!TextUtils.equals(mMessage.getQuantityOfGoodsStr(), "0")) {
            mTvGoodsCount.setText(mMessage.getQuantityOfGoodsStr() + mMessage.getQuantityOfGoodsUnit());
        }

        if (!TextUtils.equals(mMessage.getQuantityOfGoodsTwoStr(), "0")) {
            mTvGoodsCount2.setText(mMessage.getQuantityOfGoodsTwoStr() + mMessage.getGoodsUnitTwo());
        }

    }

    /**
     * Only stores the item; the views are filled from it in initViews(). For that reason it has an
     * effect only if called before this fragment's views are created.
     */
    public void setMessage(ReceivableListItem message) {
        mMessage = message;
    }

    /**
     * Writes straight into the bound views, so the views must already exist when this is called. A
     * null or empty order list leaves every view unchanged.
     */
    public void setDatas(ManageDetail datas) {


        mOrderList = datas.getOrderList();

        if (mOrderList != null && mOrderList.size() > 0) {
            OrderModel orderModel = mOrderList.get(0);
            mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
            mTvCustomerOrderId.setText(orderModel.getClientOrderId());
            mOrderCarType.setText(orderModel.getCarriageWay());
            mOrderNumber.setText(orderModel.getOrderId());
            mOrderShiphw.setText(orderModel.getContent());
            // Joins vehicle type and car length into one line, separated by a comma and a space.
            mOrderCarNeeddetail.setText(MessageFormat.format("{0}, {1}", orderModel.getVehicleType(),
                    orderModel.getCarLength()));
            mOrderReceiptDate.setText(orderModel.getResponseTime());
            mInvoicePlanner.setText(orderModel.getPlannerName());
            mInvoiceServicer.setText(orderModel.getCustomerServiceName());
            mInvoiceBusiness.setText(orderModel.getBusinessAffairsName());
            mInvoiceDispatchers.setText(orderModel.getDispatcherName());
            mInvoiceCustomerunit.setText(orderModel.getClientName());
            mInvoiceConsigner.setText(orderModel.getConsignorName());

            //开始，结束时间
            mTvStartTime.setText(AppHelper.formatDateAll(orderModel.getDeliveryTime()));
            mTvEndTime.setText(AppHelper.formatDateAll(orderModel.getArrivalTime()));

            // A mileage of zero leaves the view unset. The value is passed through String.valueOf
            // so MessageFormat inserts the digits unchanged: 1200 becomes "1200公里" rather than a
            // locale-grouped "1,200公里".
            if (orderModel.getMileage() != 0) {
                mTvMileageCount.setText(MessageFormat.format("{0}公里", String.valueOf(orderModel.getMileage())));
            }
            //货品信息
            mTvGoodsCategory.setText(orderModel.getGoodsTypeName());
            mTvGoodsName.setText(orderModel.getGoodsName());
            mTvTonRange.setText(orderModel.getTonnageRange());

            // The creation time uses the shorter formatDateMmDdHhMm format, unlike the start and
            // end times above.
            mShippingdate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
            mInvoicePhone.setText(orderModel.getConsignorPhone());
            String loadingEffect = orderModel.getLoadingEffect();
            mOrderLoadingresult.setText(loadingEffect);
        }
    }

}
