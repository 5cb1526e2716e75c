/*
 * Fills a receivable detail screen from two inputs. The first is the list item given to
 * setMessage, which initViews reads through fillData. The second is a ManageDetail given to
 * setDatas, which is written into the views at once. Order matters: setMessage must come before
 * view creation, and setDatas after initViews, because fillData takes the child order id that
 * setDatas uses to pick the project row. Amounts and quantities of zero are left unset.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;

import java.text.MessageFormat;
import java.util.List;

/**
 * 应收管理详情fragment
 */
public class ReceivableDetailsFragment extends BaseFragment {


    @BindView(R.id.ship_date)
    TextView mShipDate;
    @BindView(R.id.delivery_date)
    TextView mDeliveryDate;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.hw_type)
    TextView mHwType;
    @BindView(R.id.hw_name)
    TextView mHwName;
    @BindView(R.id.hw_range)
    TextView mHwRange;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.tv_transit_address)
    TextView mTvTransitAddress;
    @BindView(R.id.tv_receive_type)
    TextView mTvReceiveType;
    @BindView(R.id.tv_receive_unit_price)
    TextView mTvReceiveUnitPrice;
    @BindView(R.id.tv_receipt_total_price)
    TextView mTvReceiptTotalPrice;
    @BindView(R.id.tv_apply_receipt)
    TextView mTvApplyReceipt;
    @BindView(R.id.tv_settle_type)
    TextView mTvSettleType;
    @BindView(R.id.tv_tax_included)
    TextView mTvTaxIncluded;
    @BindView(R.id.tv_settle_unit)
    TextView mTvSettleUnit;
    @BindView(R.id.tv_receive_describe)
    TextView mTvReceiveDescribe;
    @BindView(R.id.tv_good_number1)
    TextView mTvGoodNumber1;
    @BindView(R.id.et_commodity_number_layout)
    TextView mEtCommodityNumberLayout;
    @BindView(R.id.et_gpod_number2)
    TextView mEtGpodNumber2;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_project_number)
    TextView mTvProjectNumber;
    @BindView(R.id.tv_project_total)
    TextView mTvProjectTotal;
    @BindView(R.id.tv_receive_good_unit)
    TextView mTvReceiveGoodUnit;
    @BindView(R.id.tv_receive_good_people)
    TextView mTvReceiveGoodPeople;
    @BindView(R.id.tv_receive_good_people_number)
    TextView mTvReceiveGoodPeopleNumber;
    @BindView(R.id.tv_delivery_good_number)
    TextView mTvDeliveryGoodNumber;
    private ManageDetail mDatas;
    /**
     * Set in fillData from the message. setDatas shows only the child order whose id equals it,
     * and a null value matches only a child with a null id.
     */
    private String mOrderChildId;
    private ReceivableListItem mMessage;

    public ReceivableDetailsFragment() {
    }

    public static ReceivableDetailsFragment newInstance() {
        Bundle args = new Bundle();
        ReceivableDetailsFragment fragment = new ReceivableDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_receivable_details;
    }

    /**
     * The fields filled by fillData stay empty if setMessage was not called before the views are
     * created.
     */
    @Override
    public void initViews() {
        fillData();
    }

    private void fillData() {
        if (mMessage == null) {
            return;
        }
        mOrderChildId= mMessage.getOrderChildId();
        mShipAddress.setText(mMessage.getOriginAddress());
        mDeliveryAddress.setText(mMessage.getDestinationAddress());
        mTvTransitAddress.setText(mMessage.getViaAddressList());
        mTvReceiveType.setText(mMessage.getFeeType());
        // Double.valueOf parses the price string, so a null string throws NullPointerException and
        // non-numeric text throws NumberFormatException. For example, "12.5" with a unit of 元/吨
        // shows "12.5元/吨".
        if (Double.valueOf(mMessage.getReceivablePriceStr()) != 0.0) {
            mTvReceiveUnitPrice.setText(mMessage.getReceivablePriceStr() + mMessage.getReceivablePriceUnitStr());
        }
        // The null check comes first because comparing the boxed total with 0.0 unboxes it.
        // MessageFormat groups digits by locale, so 1234.5 shows as "1,234.5元" where commas are
        // used.
        if (mMessage.getReceivableTotalPrice() != null && (mMessage.getReceivableTotalPrice() != 0.0)) {
            mTvReceiptTotalPrice.setText(MessageFormat.format("{0}元", mMessage.getReceivableTotalPrice()));
        }
        if (mMessage.getApplyReceivable() != null && (mMessage.getApplyReceivable() != 0.0)) {
            // %s uses Double.toString, so 1234.5 shows as "1234.5元" without grouping, unlike the
            // total above.
            mTvApplyReceipt.setText(String.format("%s元", mMessage.getApplyReceivable()));
        }


        mTvSettleType.setText(mMessage.getSettlementType());
        mTvTaxIncluded.setText(mMessage.getIncludeTax());
        mTvSettleUnit.setText(mMessage .getSettle());
        mTvReceiveDescribe.setText(mMessage.getReceivableSummary());
        // The string form of each quantity decides whether the quantity is shown, and the view
        // gets the value from the other getter.
        if(!TextUtils.equals(mMessage.getQuantityOfGoodsStr(),"0")){
            mTvGoodNumber1.setText(mMessage.getQuantityOfGoods());

        }
        if(!TextUtils.equals(mMessage.getQuantityOfGoodsTwoStr(),"0")){
            mEtGpodNumber2.setText(mMessage.getQuantityOfGoodsTwo());

        }
    }

    public void setMessage(ReceivableListItem message) {
        mMessage = message;
    }

    /**
     * The views are written at once, so this must run after they are bound and after fillData has
     * set mOrderChildId. A null or empty order list leaves every field here unset.
     */
    public void setDatas(ManageDetail datas) {
        mDatas = datas;
        List<OrderModel> orderList = mDatas.getOrderList();
        if (orderList!=null&&orderList.size()>0){
            // Only the first order supplies the dates, mileage and goods fields.
            OrderModel orderModel = orderList.get(0);
            mShipDate.setText(AppHelper.formatDateAll(orderModel.getDeliveryTime()));
            mDeliveryDate.setText(AppHelper.formatDateAll(orderModel.getArrivalTime()));
            if (orderModel.getMileage()!=0){
                // A mileage of 0 leaves the field blank. String.valueOf avoids MessageFormat's
                // number grouping, so 1200 shows as "1200公里" rather than "1,200公里".
                mNumber.setText(MessageFormat.format("{0}公里", String.valueOf(orderModel.getMileage())));
            }
            mHwType.setText(orderModel.getGoodsTypeName());
            mHwName.setText(orderModel.getGoodsName());
            mHwRange.setText(orderModel.getTonnageRange());

            // Every child of every order is checked, and when several match the last one's values
            // remain. A null child list throws here.
            for (OrderModel orderModel1 : orderList) {
                List<OrderChildModel> childList = orderModel1.getChildList();
                for (OrderChildModel orderChildModel : childList) {
                    if (TextUtils.equals(mOrderChildId,orderChildModel.getId())){
                        mTvProjectName.setText(orderChildModel.getProjectName());
                        mTvProjectNumber.setText(orderChildModel.getProjectId());
                        mTvProjectTotal.setText(orderChildModel.getProjectTotal()+orderChildModel.getProjectTotalUnit());
                        mTvReceiveGoodUnit.setText(orderChildModel.getTakeGoodsCompany());
                        mTvReceiveGoodPeople.setText(orderChildModel.getConsignee());
                        mTvReceiveGoodPeopleNumber.setText(orderChildModel.getConsigneePhone());
                        mTvDeliveryGoodNumber.setText(orderChildModel.getShipOrderId());
                    }
                }
            }
        }

    }
}
