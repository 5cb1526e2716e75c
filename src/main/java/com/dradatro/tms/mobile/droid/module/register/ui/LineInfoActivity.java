/*
 * Shows read-only route details for one line of an order. start packs the order, a position and a
 * show-price flag into an Intent, and initViews reads them back and fills the bound TextViews.
 * Position 0 shows the top-level OrderModel through initTopLineDetailData. A position n above 0
 * shows child n-1 of getChildList through initLineDetailData, which also fills the settlement,
 * project, consignee and receivable fields. The flag only switches the visibility of the two
 * receivable price rows, and isFirstLine hides the child-only section for position 0.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

public class LineInfoActivity extends BaseBackActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.child_line_need)
    LinearLayout mChild;
    /**
     * 0 selects the order itself and n above 0 selects child n-1; a negative value matches neither
     * branch in initViews, so no data is filled in, yet the child section is still shown.
     */
    private int mIndex;
    /**
     * Null when the intent or its extra is missing; initViews then shows an error toast and fills
     * nothing.
     */
    private OrderModel mOrderModel;
    /**
     * Keys shared by start and initViews; changing one side alone makes the read fall back to its
     * default value.
     */
    private static final String EXTRA_ORDER_MODEL = "extra_order_model";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String IS_SHOW_PRICE = "is_show_price";
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.hw_number1)
    TextView mHwNumber1;
    @BindView(R.id.hw_number2)
    TextView mHwNumber2;
    @BindView(R.id.delivery_date)
    TextView mDeliveryDate;
    @BindView(R.id.ship_date)
    TextView mShipDate;
    @BindView(R.id.total_engineere)
    TextView mTotalEngineering;
    @BindView(R.id.settlement_unit_two)
    TextView mSettlementUnitTwo;
    @BindView(R.id.payment_two)
    TextView mPaymentTwo;
    @BindView(R.id.consignee)
    TextView mConsignee;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.hw_type)
    TextView mHwType;
    @BindView(R.id.dun_scope)
    TextView mDunScope;
    @BindView(R.id.hw_name)
    TextView mHwName;
    @BindView(R.id.contact_number)
    TextView mContactNumber;
    @BindView(R.id.transfer_address)
    TextView mTransferAddress;
    @BindView(R.id.settlement_unit)
    TextView mSettlementUnit;
    @BindView(R.id.payment)
    TextView mPayment;
    @BindView(R.id.has_tax)
    TextView mHasTax;
    @BindView(R.id.receive_unit)
    TextView mReceiveUnit;
    @BindView(R.id.project_code)
    TextView mProjectCode;
    private boolean mIsShowPrice;

    @BindView(R.id.ll_receivable_price)
    LinearLayout mLlReceivablePrice;
    @BindView(R.id.ll_receivable_total_price)
    LinearLayout mLlReceivableTotalPrice;
    @BindView(R.id.receivable_price)
    TextView mReceivablePrice;
    @BindView(R.id.receivable_total_price)
    TextView mReceivableTotalPrice;
    @BindView(R.id.receivable_summary)
    TextView mReceivableSummary;

    /**
     * initViews reads the order back with getSerializableExtra and casts it, so OrderModel, along
     * with what it references such as its child list, must stay Serializable.
     */
    public static void start(Context context, OrderModel orderModel, int position, boolean isShowPrice) {
        Intent intent = new Intent(context, LineInfoActivity.class);
        intent.putExtra(EXTRA_ORDER_MODEL, orderModel);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(IS_SHOW_PRICE, isShowPrice);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_line_detail;
    }

    @Override
    public void initViews() {
        setSupportActionBar(mToolbar);
        mTitleView.setText("线路信息");
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_MODEL);
            // A missing position defaults to 1, which selects the first child, not the order
            // itself.
            mIndex = getIntent().getIntExtra(EXTRA_POSITION, 1);
            mIsShowPrice = getIntent().getBooleanExtra(IS_SHOW_PRICE, false);
        }

        // Only the two receivable price rows depend on the flag; the receivable summary view stays
        // visible either way.
        if (mIsShowPrice) {
            mLlReceivablePrice.setVisibility(View.VISIBLE);
            mLlReceivableTotalPrice.setVisibility(View.VISIBLE);
        } else {
            mLlReceivablePrice.setVisibility(View.GONE);
            mLlReceivableTotalPrice.setVisibility(View.GONE);
        }

        if (mOrderModel != null) {
            // Example: position 2 shows getChildList().get(1); a position past the number of
            // children makes the list's get throw an IndexOutOfBoundsException.
            if (mIndex == 0) {
                initTopLineDetailData(mOrderModel);
            }
            if (mIndex > 0) {
                OrderChildModel childModel = mOrderModel.getChildList().get(mIndex - 1);
                initLineDetailData(childModel);
            }
        } else {
            ToastUtils.shortToast("未知错误");
        }
        // Runs even when mOrderModel is null, so the child section's visibility still follows
        // mIndex.
        isFirstLine(mIndex);
    }

    /**
     * Only the fields the order level carries are set; the settlement, project, consignee and
     * receivable views keep their layout text.
     */
    private void initTopLineDetailData(OrderModel orderModel) {
        String DeliveryAddress;
        String ShipAddress;
        String hwNumber1;
        String hwNumber2;


        // Each null address part becomes an empty string so the four parts join without a literal
        // "null"; for example, province A, city B, a null county and detail C give "ABC".
        DeliveryAddress = String.format("%s%s%s%s",
                orderModel.getDestinationProvinceStr() == null ? "" : orderModel.getDestinationProvinceStr(),
                orderModel.getDestinationCityStr() == null ? "" : orderModel.getDestinationCityStr(),
                orderModel.getDestinationCountyStr() == null ? "" : orderModel.getDestinationCountyStr(),
                orderModel.getDestinationDetails() == null ? "" : orderModel.getDestinationDetails());
        ShipAddress = String.format("%s%s%s%s",
                orderModel.getOriginProvinceStr() == null ? "" : orderModel.getOriginProvinceStr(),
                orderModel.getOriginCityStr() == null ? "" : orderModel.getOriginCityStr(),
                orderModel.getOriginCountyStr() == null ? "" : orderModel.getOriginCountyStr(),
                orderModel.getOriginDetails() == null ? "" : orderModel.getOriginDetails());
        // %s turns a null quantity into "null" and a zero double into "0.0". The checks below
        // match only when the unit part is empty: quantity 0.0 with a null unit gives "0.0" and is
        // replaced, while 0.0 with unit t gives "0.0t" and is shown as it is.
        hwNumber1 = String.format("%s%s",
                orderModel.getRealQuantityOfGoods(),
                orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        hwNumber2 = String.format("%s%s",
                orderModel.getQuantityOfGoodsTwo(),
                orderModel.getGoodsUnitTwo() == null ? "" : orderModel.getGoodsUnitTwo());

        if (hwNumber1.equals("0.0") || hwNumber1.equals("null") || hwNumber1.equals("0")) {
            hwNumber1 = "无";
        }
        if (hwNumber2.equals("0.0") || hwNumber2.equals("null") || hwNumber2.equals("0")) {
            hwNumber2 = "无";
        }
        mShipAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        mHwNumber1.setText(hwNumber1);
        mHwNumber2.setText(hwNumber2);
        mShipDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getDeliveryTime()));
        mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getArrivalTime()));
        // A mileage of 0 skips setText, so the view keeps its layout text; any other value goes
        // through formatZero and gets the unit suffix appended.
        if (orderModel.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(orderModel.getMileage()), "公里"));
        }
        mHwType.setText(orderModel.getGoodsTypeName());
        mDunScope.setText(orderModel.getTonnageRange());
        mHwName.setText(orderModel.getGoodsName());
        mTransferAddress.setText(orderModel.getViaList());
    }

    /**
     * A child line carries more data than the order level, so besides route and goods this method
     * fills the settlement, project, consignee and receivable views that the child-only section
     * holds.
     */
    private void initLineDetailData(OrderChildModel orderChildModel) {
        String DeliveryAddress;
        String ShipAddress;
        String hwNumber1;
        String hwNumber2 = "";

        DeliveryAddress = String.format("%s%s%s%s",
                orderChildModel.getDeliverProvinceStr() == null ? "" : orderChildModel.getDeliverProvinceStr(),
                orderChildModel.getDeliverCityStr() == null ? "" : orderChildModel.getDeliverCityStr(),
                orderChildModel.getDeliverAreaStr() == null ? "" : orderChildModel.getDeliverAreaStr(),
                orderChildModel.getDeliverAddress() == null ? "" : orderChildModel.getDeliverAddress());
        ShipAddress = String.format("%s%s%s%s",
                orderChildModel.getShipProvinceStr() == null ? "" : orderChildModel.getShipProvinceStr(),
                orderChildModel.getShipCityStr() == null ? "" : orderChildModel.getShipCityStr(),
                orderChildModel.getShipAreaStr() == null ? "" : orderChildModel.getShipAreaStr(),
                orderChildModel.getShipAddress() == null ? "" : orderChildModel.getShipAddress());


        hwNumber1 = String.format("%s%s", orderChildModel.getGoodsNum(),
                orderChildModel.getGoodsNumUnit() == null ? "" : orderChildModel.getGoodsNumUnit());
        // The second quantity is a string here. Null, empty or exactly "0" show the placeholder.
        // Any other value must parse as a double, so "0.0" is formatted and shown rather than
        // replaced, and non-numeric text throws NumberFormatException.
        if (orderChildModel.getGoodsNumTwo() == null
                || "".equals(orderChildModel.getGoodsNumTwo())
                || "0".equals(orderChildModel.getGoodsNumTwo())) {
            mHwNumber2.setText("无");
        } else {
            hwNumber2 = AppHelper.formatZero(Double.parseDouble(orderChildModel.getGoodsNumTwo())) + orderChildModel.getGoodsNumUnitTwo();
            mHwNumber2.setText(hwNumber2);
        }

        // The same string test as on the order level; it matches only when the unit is null or
        // empty.
        if (hwNumber1.equals("0.0") || hwNumber1.equals("null") || hwNumber1.equals("0")) {
            hwNumber1 = "无";
        }

        mShipAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        mHwNumber1.setText(hwNumber1);
        mShipDate.setText(AppHelper.formatDateMmDdHhMm(orderChildModel.getShipTime()));
        mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(orderChildModel.getArriveTime()));
        if (orderChildModel.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(orderChildModel.getMileage()), "公里"));
        }
        mHwType.setText(orderChildModel.getGoodsType());
        mDunScope.setText(orderChildModel.getTonRange());
        mHwName.setText(orderChildModel.getGoodsName());

        //结算单位
        mSettlementUnit.setText(orderChildModel.getReckoner());
        mPayment.setText(orderChildModel.getSettleType());
        //是否含税
        mHasTax.setText(orderChildModel.getIncludeTax());
        //提货单位
        mReceiveUnit.setText(orderChildModel.getTakeGoodsCompany());
        //项目编号
        mProjectCode.setText(orderChildModel.getProjectCode());
        // Both parts fall back to an empty string, so a line with neither value shows blank text
        // rather than "null".
        String totalEngineering = String.format("%s%s",
                orderChildModel.getProjectTotal() == null ? "" : orderChildModel.getProjectTotal(),
                orderChildModel.getProjectTotalUnit() == null ? "" : orderChildModel.getProjectTotalUnit());
        mTotalEngineering.setText(totalEngineering);
        mSettlementUnitTwo.setText(orderChildModel.getProjectName());
        mPaymentTwo.setText(orderChildModel.getShipOrderId());
        mConsignee.setText(orderChildModel.getConsignee());
        mContactNumber.setText(orderChildModel.getConsigneePhone());
        // The receivable price goes to formatZero as it is, while the total arrives as a string
        // and is parsed only when non-empty; an empty total leaves the layout text in place.
        mReceivablePrice.setText(AppHelper.formatZero((orderChildModel.getReceivablePrice())) + orderChildModel.getReceivablePriceUnit());
        if (!TextUtils.isEmpty(orderChildModel.getReceivableTotal())) {
            mReceivableTotalPrice.setText(AppHelper.formatZero(Double.parseDouble(orderChildModel.getReceivableTotal())) + "元");
        }
        mReceivableSummary.setText(orderChildModel.getReceivableRemarks());
        mTransferAddress.setText(orderChildModel.getViaList());
    }

    /**
     * Hides the child-only section for position 0, where those views are never filled, and shows
     * it for every other index, negative ones included.
     */
    private void isFirstLine(int isFirst) {
        if (isFirst == 0) {
            mChild.setVisibility(View.GONE);
        } else {
            mChild.setVisibility(View.VISIBLE);
        }
    }
}
