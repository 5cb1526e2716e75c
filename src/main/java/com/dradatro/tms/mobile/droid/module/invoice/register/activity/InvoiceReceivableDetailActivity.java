/*
 * Shows a read-only detail screen for one receivable item. A caller opens it through start,
 * passing a ReceiveListItem as a serializable intent extra. initViews reads that extra back and
 * hands it to setData, which copies the item's fields into the bound TextViews. Those view fields
 * must already be bound when initViews runs, because it writes to them directly. Tapping the home
 * view only finishes the screen.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

public class InvoiceReceivableDetailActivity extends BaseActivity {

    /**
     * The key that start writes and initViews reads, so both must use this same string.
     */
    private static final String EXTRA_RECEIVE_DETAIL = "extra_receive_detail";
    @BindView(R.id.title_view)
    TextView mTitleView;
    /**
     * Holds the item read from the intent; it stays null when the intent carries no such extra.
     */
    private ReceiveListItem mReceiveDetail;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.transfer_address)
    TextView mTransferAddress;
    @BindView(R.id.tv_time_delivery_arrival)
    TextView mTvTimeDeliveryArrival;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.hw_type)
    TextView mHwType;
    @BindView(R.id.hw_name)
    TextView mHwName;
    @BindView(R.id.hw_range)
    TextView mHwRange;
    @BindView(R.id.et_commodity_number)
    TextView mEtCommodityNumber;
    @BindView(R.id.et_commodity_number2)
    TextView mEtCommodityNumber2;
    @BindView(R.id.settlement_terms)
    TextView mSettlementTerms;
    @BindView(R.id.tax_type)
    TextView mTaxType;
    @BindView(R.id.settlement_unit)
    TextView mSettlementUnit;
    @BindView(R.id.receivable_type)
    TextView mReceivableType;
    @BindView(R.id.apply_receivable)
    TextView mApplyReceivable;
    @BindView(R.id.comment)
    TextView mComment;

    /**
     * The item goes in as a Serializable extra because initViews reads it with
     * getSerializableExtra. The screen is started for a result with request code 0x78, so the
     * caller's onActivityResult runs when it closes.
     */
    public static void start(Activity context, ReceiveListItem receiveDetail) {
        Intent starter = new Intent(context, InvoiceReceivableDetailActivity.class);
        starter.putExtra(EXTRA_RECEIVE_DETAIL, receiveDetail);
        context.startActivityForResult(starter, 0x78);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_receivable_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText("应收详情");
        // The title is set before this check, so even with no intent the header shows while every
        // other field keeps its layout default.
        if (getIntent() == null) return;
        mReceiveDetail = (ReceiveListItem) getIntent().getSerializableExtra(EXTRA_RECEIVE_DETAIL);
        if (mReceiveDetail != null) {
            setData(mReceiveDetail);
        } else {
            ToastUtils.shortToast("未知错误");
        }
    }

    private void setData(ReceiveListItem item) {
        mShipAddress.setText(item.getOriginAddress());
        mDeliveryAddress.setText(item.getDestinationAddress());
        // Delivery and arrival times go through the same formatter and are joined as "<delivery> -
        // <arrival>" in one view.
        mTvTimeDeliveryArrival.setText(AppHelper.formatDateMmDdHhMm(item.getDeliveryTime()) + " - " + AppHelper.formatDateMmDdHhMm(item.getArrivalTime()));
        // A mileage of zero is skipped, so the view keeps its layout text instead of showing a
        // zero distance.
        if (item.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(item.getMileage()), "公里"));
        }
        mTransferAddress.setText(item.getViaList());
        mHwType.setText(item.getGoodsTypeName());
        mHwName.setText(item.getGoodsName());
        mHwRange.setText(item.getTonnageRange());
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));
        // The count is concatenated with the unit label that getValueByIndex picks from the
        // vm_goods_unit array using the item's unit index. The next line does the same with the
        // second count and unit.
        mEtCommodityNumber.setText(item.getGoodsCount() + AppHelper.getValueByIndex(item.getGoodsUnit(), R.array.vm_goods_unit));
        mEtCommodityNumber2.setText(item.getGoodsCountTwo() + AppHelper.getValueByIndex(item.getGoodsUnitTwo(), R.array.vm_goods_unit));
        //结算条款
        mSettlementTerms.setText(item.getSettlementTypeStr());
        //税收类型
        mTaxType.setText(item.getIncludeTaxStr());
        //结算单位
        mSettlementUnit.setText(item.getSettle());
        //收费类型
        mReceivableType.setText(item.getFeeTypeStr());
        //申请应收
        mApplyReceivable.setText(AppHelper.formatZero(item.getApplyReceivable()) + "元");
        //备注
        mComment.setText(item.getReceivableRemark());
    }

    /**
     * Only finishes and sets no result, so the caller gets the default canceled result for request
     * 0x78.
     */
    @OnClick(R.id.home_view)
    public void onViewClicked() {
        finish();
    }
}
