/*
 * Screen for registering a new receivable against a transport order, either for the order itself
 * or for one of its child orders. The caller passes an OrderModel and a position, and initViews
 * uses the position to pick which record fills the read-only route fields and the editable goods
 * fields. A single ReceiveAddReq is filled in three stages: from the chosen record at start-up,
 * from the picker dialogs as the user makes choices, and from the text fields when Save is
 * pressed. Save checks the displayed fields in a fixed order, posts the request, and after the
 * success dialog is confirmed it broadcasts "closeReceive" and finishes.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.GoodTypeItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveAddReq;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收开票登记新增
 */
public class InvoiceRegisterReceivableAddActivity extends BaseActivity {

    /**
     * Intent extra key for the serialized OrderModel; start writes it and initViews reads it with
     * the same key.
     */
    private static final String EXTRA_RECEIVE_ADD_ORDER_MODEL = "extra_receive_add_model";
    /**
     * Intent extra key for the position. 0 selects the order itself, and n greater than 0 selects
     * child n-1.
     */
    private static final String EXTRA_RECEIVE_ADD_POSITION = "extra_receive_add_position";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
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
    EditText mEtCommodityNumber;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.et_commodity_number2)
    EditText mEtCommodityNumber2;
    @BindView(R.id.tc_commodityUnit2)
    TextView mTcCommodityUnit2;
    @BindView(R.id.transfer_address)
    TextView mTransferAddress;
    @BindView(R.id.settlement_terms)
    TextView mSettlementTerms;
    @BindView(R.id.tax_type)
    TextView mTaxType;
    @BindView(R.id.settlement_unit)
    TextView mSettlementUnit;
    @BindView(R.id.receivable_type)
    TextView mReceivableType;
    @BindView(R.id.comment)
    EditText mComment;
    @BindView(R.id.apply_receivable)
    EditText mApplyReceivable;
    /** 其它行程数据 */
    private List<String> otherLines = new ArrayList<>();
    /** 应收新增数据请求 */
    private ReceiveAddReq mReceiveAddReq = new ReceiveAddReq();

    /**
     * Set once in initViews from the intent. The goods-type, goods-name and settlement-unit
     * pickers read the client id from it.
     */
    private OrderModel mOrderModel;
    /**
     * Stays null on the order-level path. On the child path it holds the child's id, or "" if that
     * id is null, and Save sends it as the child order id.
     */
    private String mChildOrderId;
    /**
     * Copied from the order model and sent as the order id on both save paths.
     */
    private String mOrderId;
    /** 行程单信息位置 */
    private int index;
    /**订单信息下的货物类型列表*/
    private List<KeyValueModel>TypeItems = new ArrayList<>();
    /**货物类型下的货物列表*/
    private List<KeyValueModel>NameItems = new ArrayList<>();
    /**订单下的结算单位列表*/
    private List<KeyValueModel>SettleItems = new ArrayList<>();
    /** 货物类型 */
    private KeyValueModel TypeItem;
    /** 货物名称 */
    private KeyValueModel NameItem;
    /** 结算单位 */
    private KeyValueModel SettleItem;

    /**
     * Used only by requestAdd and addRequest. It is stored in a field because addRequest, not the
     * subscriber, dismisses it on success.
     */
    private Dialog loadDialog;

    /**
     * Opens this screen. position 0 registers against the whole order; position n greater than 0
     * registers against orderModel's child list entry n-1, so the caller must pass a position
     * within that list.
     */
    public static void start(Context context, OrderModel orderModel, int position) {
        Intent starter = new Intent(context, InvoiceRegisterReceivableAddActivity.class);
        starter.putExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL, orderModel);
        starter.putExtra(EXTRA_RECEIVE_ADD_POSITION, position);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_receivable_add;
    }

    /**
     * Sets input filters before filling the fields, so the values loaded from the model go through
     * the same filters as typed input.
     */
    @Override
    public void initViews() {
        mTitleView.setText("新增应收");
        mTitleView.setText(AppHelper.getString(R.string.receive_title_addReceive));
        /*限制货物数量的小数位数*/
        mEtCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mEtCommodityNumber2.setFilters(AppHelper.pointFilterFour());
        /*限制申请应收金额的小数位数*/
        mApplyReceivable.setFilters(AppHelper.pointFilter());

        if (getIntent() != null) {
            // The fallback of 1 selects the first child when no position extra was passed. A
            // negative position matches neither branch below, so every field stays empty.
            index = getIntent().getIntExtra(EXTRA_RECEIVE_ADD_POSITION, 1);
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL);
            if (mOrderModel != null) {
                mOrderId = mOrderModel.getId();
                //订单的详情
                if (index == 0) {
                    initTopLineDetailData(mOrderModel);
                }
                // 行程单详情（带子订单，根据下标取值）
                if (index > 0) {
                    // Positions count from 1 for children because 0 stands for the order itself.
                    // For example, position 3 loads getChildList().get(2).
                    int i = index - 1;
                    initLineDetailData(mOrderModel.getChildList().get(i));
                }
            }
        }
    }

    /**
     * 加载订单详情信息数据
     */
    private void initTopLineDetailData(OrderModel model) {
        // Each address part that is null becomes "", so missing parts are skipped and never
        // printed as "null". For example, province "P", city null, county "C" and details "D" give
        // "PCD".
        String DeliveryAddress = String.format("%s%s%s%s",
                model.getDestinationProvinceStr() == null ? "" : model.getDestinationProvinceStr(),
                model.getDestinationCityStr() == null ? "" : model.getDestinationCityStr(),
                model.getDestinationCountyStr() == null ? "" : model.getDestinationCountyStr(),
                model.getDestinationDetails() == null ? "" : model.getDestinationDetails());
        String ShipAddress = String.format("%s%s%s%s",
                model.getOriginProvinceStr() == null ? "" : model.getOriginProvinceStr(),
                model.getOriginCityStr() == null ? "" : model.getOriginCityStr(),
                model.getOriginCountyStr() == null ? "" : model.getOriginCountyStr(),
                model.getOriginDetails() == null ? "" : model.getOriginDetails());
        mShipAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        mTvTimeDeliveryArrival.setText(
                AppHelper.formatDateMmDdHhMm(model.getDeliveryTime()) + " - "
                        + AppHelper.formatDateMmDdHhMm(model.getArrivalTime()));
        // A mileage of 0 leaves mNumber as the layout set it instead of showing zero kilometres.
        if (model.getMileage()!= 0){
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(model.getMileage()), "公里"));
        }
        mHwType.setText(model.getGoodsTypeName());
        mHwName.setText(model.getGoodsName());
        mHwRange.setText(model.getTonnageRange());
        // Greys out the tonnage range to mark it as display-only. Its text is still copied into
        // the request on save.
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));

        // A quantity of null or "" also clears its unit label, so a unit never shows without a
        // number. Otherwise the quantity and the model's unit are shown together.
        String goodNumber1 = model.getRealQuantityOfGoods();
        if (TextUtils.isEmpty(goodNumber1)){
            mEtCommodityNumber.setText("");
            mTcCommodityUnit.setText("");
        }else {
            mEtCommodityNumber.setText(goodNumber1);
            mTcCommodityUnit.setText(model.getGoodsUnit());
        }

        String goodNumber2 = model.getQuantityOfGoodsTwo();
        if (TextUtils.isEmpty(goodNumber2)){
            mEtCommodityNumber2.setText("");
            mTcCommodityUnit2.setText("");
        }else {
            mEtCommodityNumber2.setText(goodNumber2);
            mTcCommodityUnit2.setText(model.getGoodsUnitTwo());
        }

        // No settlement data is loaded on the order-level path. The settlement terms, tax type and
        // settlement unit start empty, so the user must pick them before validation passes.
        mTransferAddress.setText(model.getViaList());

        setTopReceiveAddReq(model);
    }


    /**
     * Fills the request with the order-level goods data. Units and goods names or ids are copied
     * only when the model has them, so ReceiveAddReq keeps its own defaults otherwise. Both
     * quantities are copied as they are, even when null, but Save overwrites them with the text
     * field contents.
     */
    private void setTopReceiveAddReq(OrderModel model) {
        if (model.getGoodsUnitTwoEnum() != null){
            mReceiveAddReq.setGoodsUnitTwo(model.getGoodsUnitTwoEnum());
        }
        mReceiveAddReq.setQuantityOfGoodsTwo(model.getQuantityOfGoodsTwo());
        if (model.getGoodsUnitEnum() != null){
            mReceiveAddReq.setGoodsUnit(model.getGoodsUnitEnum());
        }
        // Uses the same quantity getter that filled mEtCommodityNumber, so the request and the
        // field agree until the user edits the field.
        mReceiveAddReq.setQuantityOfGoods(model.getRealQuantityOfGoods());
        if (model.getGoodsTypeName()!= null){
            mReceiveAddReq.setGoodsTypeName(model.getGoodsTypeName());
        }
        if (model.getGoodsTypeId() != null){
            mReceiveAddReq.setGoodsTypeId(model.getGoodsTypeId());
        }
        if (model.getGoodsName() != null){
            mReceiveAddReq.setGoodsName(model.getGoodsName());
        }
        if (model.getGoodsId() != null){
            mReceiveAddReq.setGoodsId(model.getGoodsId());
        }
    }

    /**
     * 加载子订单详情信息数据
     */
    private void initLineDetailData(OrderChildModel model) {
        // A null child id becomes "", so the child path always sends a non-null child order id.
        if (model.getId() != null){
            mChildOrderId = model.getId();
        }else {
            mChildOrderId = "";
        }
        // Builds the addresses the same way as initTopLineDetailData, but from the child's ship
        // and deliver getters, which have different names.
        String DeliveryAddress = String.format("%s%s%s%s",
                model.getDeliverProvinceStr() == null ? "" : model.getDeliverProvinceStr(),
                model.getDeliverCityStr() == null ? "" : model.getDeliverCityStr(),
                model.getDeliverAreaStr() == null ? "" : model.getDeliverAreaStr(),
                model.getDeliverAddress() == null ? "" : model.getDeliverAddress());

        String ShipAddress = String.format("%s%s%s%s",
                model.getShipProvinceStr() == null ? "" : model.getShipProvinceStr(),
                model.getShipCityStr() == null ? "" : model.getShipCityStr(),
                model.getShipAreaStr() == null ? "" : model.getShipAreaStr(),
                model.getShipAddress() == null ? "" : model.getShipAddress());

        mShipAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        mTvTimeDeliveryArrival.setText(
                AppHelper.formatDateMmDdHhMm(model.getShipTime()) + " - "
                        + AppHelper.formatDateMmDdHhMm(model.getArriveTime()));
        if (model.getMileage() != 0){
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(model.getMileage()), "公里"));
        }
        mHwType.setText(model.getGoodsType());
        mHwName.setText(model.getGoodsName());
        mHwRange.setText(model.getTonRange());
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));

        if (TextUtils.isEmpty(model.getGoodsNum())){
            mEtCommodityNumber.setText("");
            mTcCommodityUnit.setText("");
        }else {
            mEtCommodityNumber.setText(model.getGoodsNum());
            mTcCommodityUnit.setText(model.getGoodsNumUnit());
        }

        if (TextUtils.isEmpty(model.getGoodsNumTwo())){
            mEtCommodityNumber2.setText("");
            mTcCommodityUnit2.setText("");
        }else {
            // Only the second quantity goes through AppHelper.formatZero before display. The raw
            // value is still what setReceiveAddReq puts into the request.
            mEtCommodityNumber2.setText(AppHelper.formatZero(model.getGoodsNumTwo()));
            mTcCommodityUnit2.setText(model.getGoodsNumUnitTwo());
        }
        mTransferAddress.setText(model.getViaList());

        // Settlement data is loaded only on this path. It runs before setReceiveAddReq, but the
        // two write different request fields, so either order gives the same result.
        setReceiveMessage(model);
        setReceiveAddReq(model);
    }

    /**
     * Fills the request with the child's goods data. Unlike the order-level path, a missing unit
     * enum is sent as "0" and not left unset. Type, goods name and ids are copied only when
     * non-null.
     */
    private void setReceiveAddReq(OrderChildModel model) {
        mReceiveAddReq.setQuantityOfGoods(model.getGoodsNum());
        if (model.getGoodsNumUnitEnum() != null){
            mReceiveAddReq.setGoodsUnit(model.getGoodsNumUnitEnum());
        }else {
            mReceiveAddReq.setGoodsUnit("0");
        }

        mReceiveAddReq.setQuantityOfGoodsTwo(model.getGoodsNumTwo());
        if (model.getGoodsNumUnitTwoEnum() != null){
            mReceiveAddReq.setGoodsUnitTwo(model.getGoodsNumUnitTwoEnum());
        }else {
            mReceiveAddReq.setGoodsUnitTwo("0");
        }

        if (model.getGoodsType() != null){
            mReceiveAddReq.setGoodsTypeName(model.getGoodsType());
        }
        // Once this is set, the goods-name picker lists goods for the child's type rather than the
        // order's type.
        if (model.getGoodsTypeId() != null){
            mReceiveAddReq.setGoodsTypeId(model.getGoodsTypeId());
        }
        if (model.getGoodsName() != null){
            mReceiveAddReq.setGoodsName(model.getGoodsName());
        }
        if (model.getGoodsId() != null){
            mReceiveAddReq.setGoodsId(model.getGoodsId());
        }
    }

    /**
     * 设置结算方式、是否含税等
     */
    private void setReceiveMessage(OrderChildModel item) {
        mSettlementTerms.setText(item.getSettleType());
        mTaxType.setText(item.getIncludeTax());
        mSettlementUnit.setText(item.getReckoner());
        // Pre-fills the remarks field. Save reads mComment again, so edits the user makes here are
        // what gets submitted.
        mComment.setText(item.getReceivableRemarks());

        if (item.getReceivableRemarks() != null){
            mReceiveAddReq.setReceivableSummary(item.getReceivableRemarks());
        }
        if (item.getSettleTypeEnum() != null){
            mReceiveAddReq.setSettlementType(item.getSettleTypeEnum());
        }
        if (item.getIncludeTaxEnum() != null){
            mReceiveAddReq.setIncludeTax(item.getIncludeTaxEnum());
        }
        if (item.getReckoner() != null){
            mReceiveAddReq.setSettle(item.getReckoner());
        }
        if (item.getSettleId() != null){
            mReceiveAddReq.setSettleId(item.getSettleId());
        }
    }

    @OnClick({R.id.home_view, R.id.hw_name_down, R.id.hw_name, R.id.hw_type, R.id.hw_type_down, R.id.tc_commodityUnit,
            R.id.title_commodityUnit2, R.id.title_commodityUnit, R.id.tc_commodityUnit2, R.id.settlement_terms,
            R.id.down5, R.id.down6, R.id.down1, R.id.down2, R.id.down3, R.id.tax_type, R.id.settlement_unit,
            R.id.down4, R.id.receivable_type, R.id.btn_cost_save})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.tc_commodityUnit:
            case R.id.title_commodityUnit:
            case R.id.down1:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (result, model) -> {
                    mTcCommodityUnit.setText(model.getValue());
                    // The request takes the key of the chosen unit, not its label, so it replaces
                    // the enum value that was loaded from the model.
                    mReceiveAddReq.setGoodsUnit(model.getStrKey());
                });
                break;
            case R.id.tc_commodityUnit2:
            case R.id.title_commodityUnit2:
            case R.id.down2:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (result, model) -> {
                    mTcCommodityUnit2.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnitTwo(model.getStrKey());
                });
                break;
            case R.id.tax_type:
            case R.id.down3:
                DialogHelper.showHasTaxDialog(getSupportFragmentManager(), (result, model) -> {
                    mTaxType.setText(model.getValue());
                    mReceiveAddReq.setIncludeTax(model.getStrKey());
                });
                break;
            case R.id.settlement_unit:
            case R.id.down4:
                // Settlement units are fetched from the server on each tap, filtered by the
                // order's client id.
                requestSettleUnit(mOrderModel.getClientId());
                break;
            case R.id.settlement_terms:
            case R.id.down5:
                DialogHelper.showSettlementTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mSettlementTerms.setText(model.getValue());
                    mReceiveAddReq.setSettlementType(model.getStrKey());
                });
                break;
            case R.id.receivable_type:
            case R.id.down6:
                DialogHelper.showReceiveFeeTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mReceivableType.setText(model.getValue());
                    mReceiveAddReq.setFeeType(model.getStrKey());
                });
                break;
            case R.id.btn_cost_save:
                // Only the save step branches on index. Any position other than 0 takes the child
                // path, which sends mChildOrderId.
                if (index == 0) {
                    setAddTopReceiveBody();
                } else {
                    setAddReceiveBody(mChildOrderId);
                }
                break;
            case R.id.hw_type_down:
            case R.id.hw_type:
                requestGoodTypes(mOrderModel.getClientId());
                break;
            case R.id.hw_name_down:
            case R.id.hw_name:
                // Until the user picks a goods type, names are listed for the order's own goods
                // type. After a pick, or when a child type id was loaded, the type id in the
                // request is used.
                if (mReceiveAddReq.getGoodsTypeId() == null){
                    requestGoodNames(mOrderModel.getClientId(), mOrderModel.getGoodsTypeId());
                }else {
                    requestGoodNames(mOrderModel.getClientId(), mReceiveAddReq.getGoodsTypeId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取货物类型并弹框
     */
    private void requestGoodTypes(String customerId) {
        Dialog loadDialog = LoadingDialog.createLoadingDialog(
                InvoiceRegisterReceivableAddActivity.this, getString(R.string.loading));
        TypeItems.clear();
        InvoiceMaster.getGoodTypeList(customerId, "", 0, -1,
                new TmsSubscriber<List<GoodTypeItem>>(InvoiceRegisterReceivableAddActivity.this) {
                    @Override
                    public void onNext(List<GoodTypeItem> goodTypeItems) {
                        loadDialog.dismiss();
                        for (GoodTypeItem item : goodTypeItems) {
                            // The TypeItem field is overwritten on every pass, so after the loop
                            // it holds the last item. The list is what the picker uses.
                            InvoiceRegisterReceivableAddActivity.this.TypeItem = new KeyValueModel(item.getId(), item.getName());
                            TypeItems.add(TypeItem);
                        }
                        DialogHelper.showGoodTypeDialog(getSupportFragmentManager(), TypeItems, (result, model) -> {
                            // The callback writes nothing when the fetched list was empty.
                            if (TypeItems != null && TypeItems.size() > 0) {
                                mHwType.setText(model.getValue());
                                if (model.getValue() != null) {
                                    mReceiveAddReq.setGoodsTypeName(model.getValue());
                                }
                                if (model.getStrKey() != null) {
                                    mReceiveAddReq.setGoodsTypeId(model.getStrKey());
                                }
                                // Clears the shown goods name after a type change, so Save blocks
                                // until a name is picked for the new type. The goods name and id
                                // already in the request are not cleared here.
                                mHwName.setText("");
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        loadDialog.dismiss();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取货物信息列表并弹框
     */
    private void requestGoodNames(String customerId, String GoodsTypeId) {
        Dialog loadDialog = LoadingDialog.createLoadingDialog(
                InvoiceRegisterReceivableAddActivity.this, getString(R.string.loading));
        NameItems.clear();
        InvoiceMaster.getGoodList(customerId, null, GoodsTypeId,
                0, -1, new TmsSubscriber<List<GoodItem>>(InvoiceRegisterReceivableAddActivity.this) {
                    @Override
                    public void onNext(List<GoodItem> goodItems) {
                        loadDialog.dismiss();
                        for (GoodItem items : goodItems) {
                            InvoiceRegisterReceivableAddActivity.this.NameItem = new KeyValueModel(items.getId(), items.getName());
                            NameItems.add(NameItem);
                        }
                        DialogHelper.showGoodNameDialog(getSupportFragmentManager(), NameItems, (result, model) -> {
                            // A name or id that is null leaves the earlier request value in place,
                            // while the label always shows the chosen value.
                            if (NameItems != null && NameItems.size() > 0) {
                                mHwName.setText(model.getValue());
                                if (model.getValue() != null){
                                    mReceiveAddReq.setGoodsName(model.getValue());
                                }
                                if (model.getStrKey() != null){
                                    mReceiveAddReq.setGoodsId(model.getStrKey());
                                }
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        loadDialog.dismiss();
                        super.onError(e);
                    }
                });
    }
    /**
     * 获取结算单位列表并弹框
     */
    private void requestSettleUnit(String customerId) {
        Dialog loadDialog = LoadingDialog.createLoadingDialog(
                InvoiceRegisterReceivableAddActivity.this, getString(R.string.loading));
        SettleItems.clear();
        InvoiceMaster.getSettleList(customerId, null, null,
                true, 0, -1, new TmsSubscriber<List<SettleItem>>(
                        InvoiceRegisterReceivableAddActivity.this) {
                    @Override
                    public void onNext(List<SettleItem> settleItems) {
                        loadDialog.dismiss();
                        for (SettleItem items : settleItems) {
                            InvoiceRegisterReceivableAddActivity.this.SettleItem = new KeyValueModel(items.getId(), items.getName());
                            SettleItems.add(SettleItem);
                        }
                        DialogHelper.showSettlementUnitDialog(getSupportFragmentManager(), SettleItems, (result, model) -> {
                            if (SettleItems != null && SettleItems.size() > 0) {
                                mSettlementUnit.setText(model.getValue());
                                if (model.getValue() != null){
                                    mReceiveAddReq.setSettle(model.getValue());
                                }
                                if (model.getStrKey() != null){
                                    mReceiveAddReq.setSettleId(model.getStrKey());
                                }
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        loadDialog.dismiss();
                        super.onError(e);
                    }
                });
    }


    /**
     * 如果输入的订单应收数据有错误，就直接弹框提示，如果填写正确，就直接请求新增订单应收数据的接口
     */
    private void setAddTopReceiveBody() {

        mReceiveAddReq.setOrderChildId("");
        mReceiveAddReq.setOrderId(mOrderId);
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setTonnageRange(mHwRange.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());

        // Checks run in a fixed order, and only the first empty field gets a message. They read
        // the displayed text, so a value the user cleared fails even if the request still holds an
        // older one.
        if (TextUtils.isEmpty(mHwType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwType)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mHwName.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwName)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEtCommodityNumber.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementTerms.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_terms)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTaxType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_taxType)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementUnit.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_unit)).show(getSupportFragmentManager(), "TAG");
        }  else if (TextUtils.isEmpty(mReceivableType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_receive_type)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mApplyReceivable.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_receive_applyReceive)).show(getSupportFragmentManager(), "TAG");
        }else if (Double.parseDouble(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero)).show(getSupportFragmentManager(), "TAG");
        } else {
            // The amount is set only after every check passes, so a rejected save leaves the
            // earlier amount in the request.
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            requestAdd(mReceiveAddReq);

        }
    }

    /**
     * 如果输入的订单应收数据有错误，就直接弹框提示，如果填写正确，就直接请求新增子订单应收数据的接口
     */
    private void setAddReceiveBody(String id) {
        mReceiveAddReq.setOrderChildId(id);
        mReceiveAddReq.setOrderId(mOrderId);
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setTonnageRange(mHwRange.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());

        if (TextUtils.isEmpty(mHwType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwType)).show(getSupportFragmentManager(), "TAG");
        } else if (mHwName.getText().toString().equals("")) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwName)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEtCommodityNumber.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementTerms.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_terms)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTaxType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_taxType)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementUnit.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_unit)).show(getSupportFragmentManager(), "TAG");
        }  else if (TextUtils.isEmpty(mReceivableType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_receive_type)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mApplyReceivable.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_receive_applyReceive)).show(getSupportFragmentManager(), "TAG");
        }else if (Double.parseDouble(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero)).show(getSupportFragmentManager(), "TAG");
        } else {
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            requestAdd(mReceiveAddReq);
        }
    }


    /**
     * 添加应收
     */
    private void requestAdd(ReceiveAddReq addReq) {
        loadDialog = LoadingDialog.createLoadingDialog(InvoiceRegisterReceivableAddActivity.this,getString(R.string.loading));
        InvoiceMaster.addReceive(addReq, new TmsSubscriber<ExtraResp>(InvoiceRegisterReceivableAddActivity.this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                addRequest(extraRespResp);
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                super.onError(e);
            }
        });
    }

    /**
     * 新增应收成功后提示，确认后通知关闭并退出页面
     */
    private void addRequest(ExtraResp extraRespResp) {
        loadDialog.dismiss();
        ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_addReceive_success));
        dialog.show(getSupportFragmentManager(), "TAG");
        dialog.setOnTrueListener(() -> {
            Intent intent = new Intent();
            // Broadcasts the "closeReceive" action so that receivers registered for it in the app
            // can react, and then this screen finishes.
            intent.setAction("closeReceive");
            sendBroadcast(intent);
            finish();
        });
    }


}
