/*
 * Builds a screen for adding one receivable to a transport order, either for the whole order or
 * for one of its child lines. The start method packs the order and a position into the intent.
 * initViews reads them back, fills the views with the order's or the child's route, goods and
 * settlement data, and pre-fills one shared ReceiveAddReq. Taps open pickers that write both the
 * shown text and the matching key into that request; some pickers are local, while goods types,
 * goods names and settlement units are first fetched from the server. Save copies the typed fields
 * into the request, checks the required fields in a fixed order, and submits through
 * InvoiceMaster.addReceive. On success it shows a dialog, sends a broadcast and finishes.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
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
import com.dradatro.tms.mobile.droid.module.register.adapter.OtherLinesAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceivableAddActivity extends BaseBackActivity {

    /**
     * Position passed by start: 0 means the whole order, and a value n above 0 means child line
     * n-1. It chooses both the binding path in initViews and the save path in OnClick, so the two
     * always agree for one screen.
     */
    private int index;
    /**
     * Id of the child line being edited, set only on the child path. A child without an id is
     * stored as an empty string and sent as such on save.
     */
    private String mChildOrderId;
    private Dialog loadDialog;
    private OrderModel mOrderModel;
    private OtherLinesAdapter mOtherLinesAdapter;
    private List<String> otherLines = new ArrayList<>();
    private static final String EXTRA_RECEIVE_ADD_ORDER_MODEL = "extra_receive_add_model";
    private static final String EXTRA_RECEIVE_ADD_POSITION = "extra_receive_add_position";
    private String mOrderId;
    /**
     * Single request object built up over the screen's life. Binding pre-fills it, each picker
     * overwrites only its own keys, and save copies the typed fields in before submitting this
     * same instance.
     */
    private ReceiveAddReq mReceiveAddReq = new ReceiveAddReq();
    @BindView(R.id.et_commodity_number)
    EditText mEtCommodityNumber;
    @BindView(R.id.et_commodity_number2)
    EditText mEtCommodityNumber2;
    @BindView(R.id.apply_receivable)
    EditText mApplyReceivable;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.ship_date)
    TextView mShipDate;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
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
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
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

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_view)
    TextView mTitleView;

    /**
     * Server results are turned into these key/value lists for the picker dialogs. Each list is
     * cleared before its request, and each singular field only holds the last item built in the
     * loop.
     */
    private List<KeyValueModel> TypeItems = new ArrayList<>();
    private KeyValueModel TypeItem;
    private List<KeyValueModel> NameItems = new ArrayList<>();
    private KeyValueModel NameItem;
    private List<KeyValueModel> SettleItems = new ArrayList<>();
    private KeyValueModel SettleItem;

    /**
     * Position 0 opens the whole-order form, and any higher position opens a child line; for
     * example, position 2 binds element 1 of the order's child list.
     */
    public static void start(Context context, OrderModel item, int position) {
        Intent starter = new Intent(context, ReceivableAddActivity.class);
        starter.putExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL, item);
        starter.putExtra(EXTRA_RECEIVE_ADD_POSITION, position);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_receivable;
    }

    @Override
    public void initViews() {
        mTitleView.setText(AppHelper.getString(R.string.receive_title_addReceive));
        // The two quantity fields share one input filter and the amount field uses another. These
        // filters limit what can be typed before save parses the amount.
        mEtCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mEtCommodityNumber2.setFilters(AppHelper.pointFilterFour());
        mApplyReceivable.setFilters(AppHelper.pointFilter());
        if (getIntent() != null) {
            // A missing position defaults to 1, which binds the first child line. A negative
            // position matches neither branch below and leaves the form unbound.
            index = getIntent().getIntExtra(EXTRA_RECEIVE_ADD_POSITION, 1);
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL);
            if (mOrderModel != null) {
                mOrderId = mOrderModel.getId();
                // 绑定头部的数据，总的数据
                if (index == 0) {
                    // 头部
                    initTopLineDetailData(mOrderModel);
                }
                // 绑定线路的数据，根据选择的线路
                if (index > 0) {
                    // Shift by one because position 0 stands for the order itself; for example,
                    // position 3 reads child index 2.
                    int x = index - 1;
                    initLineDetailData(mOrderModel.getChildList().get(x));
                }
            } else {
                // Without an order model nothing is bound, mOrderId stays null and only a short
                // toast is shown.
                ToastUtils.shortToast("未知错误");
            }
        }
    }
    //*************绑定头部数据***********//

    private void initTopLineDetailData(OrderModel item) {
        // Each null part is replaced by an empty string, because String.format would otherwise
        // print the word null. For example, province A, city null, county C and detail D give ACD.
        // The ship address below is built the same way from the origin fields.
        String DeliveryAddress = String.format("%s%s%s%s",
                item.getDestinationProvinceStr() == null ? "" : item.getDestinationProvinceStr(),
                item.getDestinationCityStr() == null ? "" : item.getDestinationCityStr(),
                item.getDestinationCountyStr() == null ? "" : item.getDestinationCountyStr(),
                item.getDestinationDetails() == null ? "" : item.getDestinationDetails());
        String ShipAddress = String.format("%s%s%s%s",
                item.getOriginProvinceStr() == null ? "" : item.getOriginProvinceStr(),
                item.getOriginCityStr() == null ? "" : item.getOriginCityStr(),
                item.getOriginCountyStr() == null ? "" : item.getOriginCountyStr(),
                item.getOriginDetails() == null ? "" : item.getOriginDetails());
        mShipAddress.setText(ShipAddress);
        mDeliveryAddress.setText(DeliveryAddress);
        // Both times are shown through the same month-day-hour-minute formatter, and the child
        // path uses it too.
        mShipDate.setText(AppHelper.formatDateMmDdHhMm(item.getDeliveryTime()));
        mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(item.getArrivalTime()));
        // A mileage of 0 leaves the view's existing text, so no zero distance is shown; any other
        // value is formatted and gets the unit suffix.
        if (item.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(item.getMileage()), "公里"));
        }
        mHwType.setText(item.getGoodsTypeName());
        mHwName.setText(item.getGoodsName());
        mHwRange.setText(item.getTonnageRange());
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));
        // An empty quantity also clears its unit label, so a unit only appears next to a quantity.
        // The second quantity below follows the same rule.
        String goodNumber1 = item.getRealQuantityOfGoods();
        if (TextUtils.isEmpty(goodNumber1)) {
            mEtCommodityNumber.setText("");
            mTcCommodityUnit.setText("");
        } else {
            mEtCommodityNumber.setText(goodNumber1);
            mTcCommodityUnit.setText(item.getGoodsUnit());
        }
        String goodNumber2 = item.getQuantityOfGoodsTwo();
        if (TextUtils.isEmpty(goodNumber2)) {
            mEtCommodityNumber2.setText("");
            mTcCommodityUnit2.setText("");
        } else {
            mEtCommodityNumber2.setText(goodNumber2);
            mTcCommodityUnit2.setText(item.getGoodsUnitTwo());
        }
        // Via points are shown as returned by the model, with no null handling of their own.
        mTransferAddress.setText(item.getViaList());
        // Pre-fills the request with the order's goods data, so a save that opens no picker still
        // sends it.
        setTopReceiveAddReq(item);
    }


    /**
     * Copies goods fields to the request and skips null values, so anything the request already
     * holds is kept. The quantities are copied even when null, and save later overwrites them from
     * the input fields.
     */
    private void setTopReceiveAddReq(OrderModel item) {
        if (item.getGoodsUnitEnum() != null) {
            mReceiveAddReq.setGoodsUnitTwo(item.getGoodsUnitTwoEnum());
        }
        mReceiveAddReq.setQuantityOfGoodsTwo(item.getQuantityOfGoodsTwo());
        if (item.getGoodsUnitEnum() != null) {
            mReceiveAddReq.setGoodsUnit(item.getGoodsUnitEnum());
        }
        mReceiveAddReq.setQuantityOfGoods(item.getRealQuantityOfGoods());
        if (item.getGoodsTypeName() != null) {
            mReceiveAddReq.setGoodsTypeName(item.getGoodsTypeName());
        }
        if (item.getGoodsTypeId() != null) {
            mReceiveAddReq.setGoodsTypeId(item.getGoodsTypeId());
        }
        if (item.getGoodsName() != null) {
            mReceiveAddReq.setGoodsName(item.getGoodsName());
        }
        if (item.getGoodsId() != null) {
            mReceiveAddReq.setGoodsId(item.getGoodsId());
        }
    }

    //*****************绑定分段的数据*******************//
    private void initLineDetailData(OrderChildModel model) {
        // Mirrors the header binding using the child's own getters, and also fills the settlement
        // views through setReceiveMessage.
        if (model.getId() != null) {
            mChildOrderId = model.getId();
        } else {
            mChildOrderId = "";
        }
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
        mShipDate.setText(AppHelper.formatDateMmDdHhMm(model.getShipTime()));
        mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(model.getArriveTime()));
        if (model.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(model.getMileage()), "公里"));
        }
        mHwType.setText(model.getGoodsType());
        mHwName.setText(model.getGoodsName());
        mHwRange.setText(model.getTonRange());
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));
        if (TextUtils.isEmpty(model.getGoodsNum())) {
            mEtCommodityNumber.setText("");
            mTcCommodityUnit.setText("");
        } else {
            mEtCommodityNumber.setText(model.getGoodsNum());
            mTcCommodityUnit.setText(model.getGoodsNumUnit());
        }
        if (TextUtils.isEmpty(model.getGoodsNumTwo())) {
            mEtCommodityNumber2.setText("");
            mTcCommodityUnit2.setText("");
        } else {
            // Unlike the first quantity, the second one goes through formatZero before it is
            // displayed.
            mEtCommodityNumber2.setText(AppHelper.formatZero(model.getGoodsNumTwo()));
            mTcCommodityUnit2.setText(model.getGoodsNumUnitTwo());
        }
        mTransferAddress.setText(model.getViaList());
        // setReceiveMessage and setReceiveAddReq write different request fields, so their order
        // does not change the result.
        setReceiveMessage(model);
        setReceiveAddReq(model);
    }

    /**
     * Unlike the header version, a missing unit enum is written as "0" rather than skipped, so on
     * the child path the request always carries both unit keys. Goods type, name and ids are still
     * copied only when non-null.
     */
    private void setReceiveAddReq(OrderChildModel model) {
        mReceiveAddReq.setQuantityOfGoods(model.getGoodsNum());
        if (model.getGoodsNumUnitEnum() != null)
            mReceiveAddReq.setGoodsUnit(model.getGoodsNumUnitEnum());
        else
            mReceiveAddReq.setGoodsUnit("0");
        mReceiveAddReq.setQuantityOfGoodsTwo(model.getGoodsNumTwo());
        if (model.getGoodsNumUnitTwoEnum() != null)
            mReceiveAddReq.setGoodsUnitTwo(model.getGoodsNumUnitTwoEnum());
        else
            mReceiveAddReq.setGoodsUnitTwo("0");
        if(model.getGoodsType()!=null){
            mReceiveAddReq.setGoodsTypeName(model.getGoodsType());
        }
        if(model.getGoodsTypeId()!=null){
            mReceiveAddReq.setGoodsTypeId(model.getGoodsTypeId());
        }
        if(model.getGoodsName()!=null){
            mReceiveAddReq.setGoodsName(model.getGoodsName());
        }
        if(model.getGoodsId()!=null){
            mReceiveAddReq.setGoodsId(model.getGoodsId());
        }
    }

    /**
     * Fills the settlement views with display text and the request with the matching enum keys and
     * ids. Null keys leave the request untouched. The remark written here is overwritten at save
     * by whatever the comment field then holds.
     */
    private void setReceiveMessage(OrderChildModel item) {
        mSettlementTerms.setText(item.getSettleType());
        mTaxType.setText(item.getIncludeTax());
        mSettlementUnit.setText(item.getReckoner());
        mComment.setText(item.getReceivableRemarks());
        if (item.getReceivableRemarks() != null) {
            mReceiveAddReq.setReceivableSummary(item.getReceivableRemarks());
        }
        if (item.getSettleTypeEnum() != null) {
            mReceiveAddReq.setSettlementType(item.getSettleTypeEnum());
        }
        if (item.getIncludeTaxEnum() != null) {
            mReceiveAddReq.setIncludeTax(item.getIncludeTaxEnum());
        }
        if (item.getReckoner() != null) {
            mReceiveAddReq.setSettle(item.getReckoner());
        }
        if (item.getSettleId() != null) {
            mReceiveAddReq.setSettleId(item.getSettleId());
        }
    }

    /**
     * One handler serves every picker and the save button. In each group the arrow icon, the label
     * and the value view open the same dialog.
     */
    @OnClick(
            {R.id.btn_cost_save,
                    R.id.down1, R.id.tc_commodityUnit, R.id.title_commodityUnit,//数量单位
                    R.id.down2, R.id.tc_commodityUnit2, R.id.title_commodityUnit2,//第二数量单位
                    R.id.down3, R.id.tax_type,//含税
                    R.id.down4, R.id.settlement_unit,//结算单位
                    R.id.down5, R.id.settlement_terms,//结算类别
                    R.id.down6, R.id.receivable_type,//应收类别
                    R.id.hw_name, R.id.hw_name_down,//货物名称
                    R.id.hw_type, R.id.hw_type_down//货物类型
            })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.down1:
            case R.id.tc_commodityUnit:
            case R.id.title_commodityUnit:
                // Each local picker puts the display value in the view and the string key in the
                // request, so what the user sees and what is sent stay paired.
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTcCommodityUnit.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnit(model.getStrKey());
                });
                break;
            case R.id.down2:
            case R.id.tc_commodityUnit2:
            case R.id.title_commodityUnit2:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTcCommodityUnit2.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnitTwo(model.getStrKey());
                });
                break;
            case R.id.down3:
            case R.id.tax_type:
                DialogHelper.showHasTaxDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTaxType.setText(model.getValue());
                    mReceiveAddReq.setIncludeTax(model.getStrKey());
                });
                break;
            case R.id.down4:
            case R.id.settlement_unit:
                // Settlement units are loaded from the server for the order's client before the
                // picker opens.
                requestSettleUnit(mOrderModel.getClientId());
                break;
            case R.id.down5:
            case R.id.settlement_terms:
                DialogHelper.showSettlementTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mSettlementTerms.setText(model.getValue());
                    mReceiveAddReq.setSettlementType(model.getStrKey());
                });
                break;
            case R.id.down6:
            case R.id.receivable_type:
                DialogHelper.showReceiveFeeTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mReceivableType.setText(model.getValue());
                    mReceiveAddReq.setFeeType(model.getStrKey());
                });
                break;
            case R.id.hw_name:
            case R.id.hw_name_down:
                // Goods names are filtered by goods type. The request's type id is used once it is
                // set, either at binding or by the type picker; otherwise the order's own type id
                // is used.
                if (mReceiveAddReq.getGoodsTypeId() == null) {
                    requestGoodNames(mOrderModel.getClientId(), mOrderModel.getGoodsTypeId());
                } else {
                    requestGoodNames(mOrderModel.getClientId(), mReceiveAddReq.getGoodsTypeId());
                }
                break;
            case R.id.hw_type:
            case R.id.hw_type_down:
                requestGoodTypes(mOrderModel.getClientId());
                break;
            case R.id.btn_cost_save:
                // Position 0 saves against the whole order; any other position saves against the
                // child id stored at bind time.
                if (index == 0) {
                    //头部
                    setAddTopReceiveBody();
                } else {
                    // 线路
                    setAddReceiveBody(mChildOrderId);
                }
                break;
            default:
                break;
        }
    }

    private void requestGoodTypes(String customId) {
        // This local dialog is separate from the loadDialog field, and it is dismissed on both
        // success and error.
        Dialog loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        // Clearing first stops a repeated tap from appending a second copy of the list.
        TypeItems.clear();
        InvoiceMaster.getGoodTypeList(customId, "", 0, -1, new TmsSubscriber<List<GoodTypeItem>>(this) {
            @Override
            public void onNext(List<GoodTypeItem> goodTypeItems) {
                loadDialog.dismiss();
                for (GoodTypeItem item : goodTypeItems) {
                    TypeItem = new KeyValueModel(item.getId(), item.getName());
                    TypeItems.add(TypeItem);
                }
                DialogHelper.showGoodTypeDialog(getSupportFragmentManager(), TypeItems, (resultCode, model) -> {
                    // A pick only takes effect when the list has entries.
                    if (TypeItems != null && TypeItems.size() > 0) {
                        mHwType.setText(model.getValue());
                        if (model.getValue() != null) {
                            mReceiveAddReq.setGoodsTypeName(model.getValue());
                        }
                        if(model.getStrKey()!=null){
                            mReceiveAddReq.setGoodsTypeId(model.getStrKey());
                        }
                        // Changing the type empties the shown goods name, so save's name check
                        // forces a new pick under the new type. The request keeps the old name and
                        // id until that pick.
                        mHwName.setText("");
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                loadDialog.dismiss();
                super.onError(t);
            }
        });
    }

    /**
     * Same flow as the type request, but for goods names filtered by client and type id.
     */
    private void requestGoodNames(String customId, String goodTypes) {
        Dialog GoodNamesDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        NameItems.clear();
        InvoiceMaster.getGoodList(customId, null, goodTypes, 0, -1, new TmsSubscriber<List<GoodItem>>(this) {
            @Override
            public void onNext(List<GoodItem> goodItems) {
                // The loading dialog is dismissed before the list is converted and the picker is
                // shown.
                GoodNamesDialog.dismiss();
                for (GoodItem item : goodItems) {
                    NameItem = new KeyValueModel(item.getId(), item.getName());
                    NameItems.add(NameItem);
                }
                DialogHelper.showGoodNameDialog(getSupportFragmentManager(), NameItems, (resultCode, model) -> {
                    if (NameItems != null && NameItems.size() > 0) {
                        mHwName.setText(model.getValue());
                        if (model.getValue() != null) {
                            mReceiveAddReq.setGoodsName(model.getValue());
                        }
                        if(model.getStrKey()!=null){
                            mReceiveAddReq.setGoodsId(model.getStrKey());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                GoodNamesDialog.dismiss();
                super.onError(t);
            }
        });
    }

    /**
     * Same flow again for settlement units. A pick stores the display name through setSettle and
     * the id through setSettleId.
     */
    private void requestSettleUnit(String customId) {
        Dialog settleUnitDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        SettleItems.clear();
        InvoiceMaster.getSettleList(customId, null, null, true, 0, -1, new TmsSubscriber<List<SettleItem>>(this) {
            @Override
            public void onNext(List<SettleItem> settleItems) {
                settleUnitDialog.dismiss();
                for (SettleItem item : settleItems) {
                    SettleItem = new KeyValueModel(item.getId(), item.getName());
                    SettleItems.add(SettleItem);
                }
                DialogHelper.showSettlementUnitDialog(getSupportFragmentManager(), SettleItems, (resultCode, model) -> {
                    if (SettleItems != null && SettleItems.size() > 0) {
                        mSettlementUnit.setText(model.getValue());
                        if (model.getValue() != null) {
                            mReceiveAddReq.setSettle(model.getValue());
                        }
                        if(model.getStrKey()!=null){
                            mReceiveAddReq.setSettleId(model.getStrKey());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                settleUnitDialog.dismiss();
                super.onError(t);
            }
        });
    }

    /**
     * Header save writes an empty child id, the order id, and the current texts of both
     * quantities, the range and the comment before validating. These values therefore stay in the
     * request even when a check fails.
     */
    private void setAddTopReceiveBody() {
        mReceiveAddReq.setOrderChildId("");
        mReceiveAddReq.setOrderId(mOrderId);
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setTonnageRange(mHwRange.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());
        // The checks run in this order and only the first failure shows a dialog. For example,
        // with an empty goods type and an empty amount, only the goods type message appears.
        if (TextUtils.isEmpty(mHwType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwType));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mHwName.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwName));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEtCommodityNumber.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementTerms.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_terms));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTaxType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_taxType));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementUnit.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_unit));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mReceivableType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_receive_type));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mApplyReceivable.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_receive_applyReceive));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (Double.valueOf(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else {
            // The text has already passed the empty check, and the input filter on this field
            // limits what it can hold, so the value is parsed to a Double without further checks.
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            // Submits the shared request, so any picker keys chosen earlier are sent along with
            // the fields copied above.
            requestAdd(mReceiveAddReq);
        }
    }

    /**
     * Same as the header save, but tied to the selected child line, with a slightly different
     * goods name check.
     */
    private void setAddReceiveBody(String childOrderId) {
        // The child id stored at bind time replaces the empty id that the header path writes.
        mReceiveAddReq.setOrderChildId(childOrderId);
        mReceiveAddReq.setOrderId(mOrderId);
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setTonnageRange(mHwRange.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());
        if (TextUtils.isEmpty(mHwType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwType));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (mHwName.getText().toString().equals("")) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_hwName));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mEtCommodityNumber.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_input_commodity_number));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementTerms.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_terms));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mTaxType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_taxType));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mSettlementUnit.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_settlement_unit));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mReceivableType.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_receive_type));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mApplyReceivable.getText())) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_receive_applyReceive));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else if (Double.valueOf(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero));
            dialog.show(getSupportFragmentManager(), "TAG");
        } else {
            // The amount is parsed a second time here; the first parse only served the
            // greater-than-zero check.
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            requestAdd(mReceiveAddReq);
        }
    }

    /**
     * The loading dialog is kept in the field because addRequest, called from onNext, dismisses it
     * outside this method.
     */
    private void requestAdd(ReceiveAddReq mReceiveAddReq) {
        loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.addReceive(mReceiveAddReq, new TmsSubscriber<ExtraResp>(this) {

            @Override
            public void onNext(ExtraResp extraRespResp) {
                // Any response that reaches onNext counts as success; its content is not
                // inspected.
                addRequest(extraRespResp);
            }

            @Override
            public void onError(Throwable t) {
                // On error the form stays open with its values and the request unchanged, so the
                // user can save again.
                loadDialog.dismiss();
                super.onError(t);
            }
        });
    }

    /**
     * Shows the success dialog. Only when the user confirms does it send a broadcast with the
     * action closeReceive and close this screen; until then the screen stays open.
     */
    private void addRequest(ExtraResp extraRespResp) {
        loadDialog.dismiss();
        ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_addReceive_success));
        dialog.show(getSupportFragmentManager(), "TAG");
        dialog.setOnTrueListener(() -> {
            Intent intent = new Intent();
            intent.setAction("closeReceive");
            sendBroadcast(intent);
            finish();
        });
    }
}
