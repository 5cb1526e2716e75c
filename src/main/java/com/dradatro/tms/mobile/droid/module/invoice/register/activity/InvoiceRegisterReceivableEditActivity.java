/*
 * Screen for editing or deleting one receivable entry of an order. initViews reads a
 * ReceiveListItem and a client id from the launching Intent, fills the views, and copies the same
 * values into a shared ReceiveAddReq request body. Each pick dialog, including the goods type,
 * goods name and settlement unit lists loaded through InvoiceMaster, updates both a view and that
 * body. Saving validates the views, copies typed text into the body and sends it; deleting asks
 * for confirmation first. Both end in sendResult once the user confirms the success dialog, and
 * setEnabled decides at start-up which fields may change.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.GoodTypeItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveAddReq;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRegisterReceivableEditActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_time_delivery_arrival)
    TextView mTvTimeDeliveryArrival;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.et_commodity_number)
    EditText mEtCommodityNumber;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.title_commodityUnit)
    RelativeLayout mTitleCommodityUnit;
    @BindView(R.id.down1)
    ImageView mDown1;
    @BindView(R.id.et_commodity_number2)
    EditText mEtCommodityNumber2;
    @BindView(R.id.tc_commodityUnit2)
    TextView mTcCommodityUnit2;
    @BindView(R.id.title_commodityUnit2)
    RelativeLayout mTitleCommodityUnit2;
    @BindView(R.id.down2)
    ImageView mDown2;
    @BindView(R.id.down3)
    ImageView mDown3;
    @BindView(R.id.down4)
    ImageView mDown4;
    @BindView(R.id.down5)
    ImageView mDown5;
    @BindView(R.id.down6)
    ImageView mDown6;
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
    EditText mComment;
    @BindView(R.id.hw_type)
    TextView mHwType;
    @BindView(R.id.hw_name)
    TextView mHwName;
    @BindView(R.id.hw_range)
    TextView mHwRange;
    @BindView(R.id.receivable_btn_show)
    LinearLayout mReceivableBtnShow;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.transfer_address)
    TextView mTransferAddress;
    @BindView(R.id.hw_type_down)
    ImageView mHwTypeDown;
    @BindView(R.id.hw_name_down)
    ImageView mHwNameDown;
    @BindView(R.id.ll_btn_delete)
    LinearLayout mLlBtnDelete;
    /**
     * Held as a field because requestPutReceive creates it while putReceiveRequest, a separate
     * method, dismisses it on success; the onError path dismisses it as well.
     */
    private Dialog loadDialog;
    /**
     * The item passed in by start; nothing here changes it after initViews, so unSaveReceive
     * restores from it and the save and delete calls read their order and receivable ids from it.
     */
    private ReceiveListItem mReceiveDetail;
    /**
     * Intent extra keys written by start and read in initViews; both sides must use the same
     * constants.
     */
    private static final String EXTRA_RECEIVE_DETAIL = "extra_receive_detail";
    private static final String EXTRA_RECEIVE_CLIENT_ID = "extra_receive_clientId";
    private String mClientId;//货主Id
    /**
     * The single body sent on save. setData, unSaveReceive, every dialog callback and putReceive
     * all write into this one instance, so the value last written to a field is the one sent.
     */
    private ReceiveAddReq mReceiveAddReq = new ReceiveAddReq();//修改应收请求
    /**
     * These three fields only hold the most recent model built inside the request loops; the lists
     * below are what the dialogs actually use.
     */
    private KeyValueModel NameItem;//货物名称
    private KeyValueModel TypeItem;//货物大类
    private KeyValueModel SettleItem;//结算单位
    /**
     * Each list is cleared at the start of its request method and refilled in onNext, so it holds
     * only the latest response.
     */
    private List<KeyValueModel> TypeItems = new ArrayList<>();//货物大类集合
    private List<KeyValueModel> NameItems = new ArrayList<>();//货物名称集合
    private List<KeyValueModel> SettleItems = new ArrayList<>();//结算单位集合：客户的
    /**
     * Uses startActivityForResult with request code 120, so the caller must match 120 in
     * onActivityResult to receive the refresh flag that sendResult returns.
     */
    public static void start(Activity context, ReceiveListItem receiveListItem, String clientId) {
        Intent starter = new Intent(context, InvoiceRegisterReceivableEditActivity.class);
        starter.putExtra(EXTRA_RECEIVE_DETAIL, receiveListItem);
        starter.putExtra(EXTRA_RECEIVE_CLIENT_ID, clientId);
        context.startActivityForResult(starter, 120);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_receivable_edit;
    }

    @Override
    public void initViews() {

        mTitleView.setText("编辑应收");
        // Both quantity fields share one AppHelper input filter, and the amount field uses
        // another.
        mEtCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mEtCommodityNumber2.setFilters(AppHelper.pointFilterFour());
        mApplyReceivable.setFilters(AppHelper.pointFilter());
        // Both extras are read once here; mClientId is then passed to every goods type, goods name
        // and settlement unit request.
        if (getIntent() != null) {
            mReceiveDetail = (ReceiveListItem) getIntent().getSerializableExtra(EXTRA_RECEIVE_DETAIL);
            mClientId = getIntent().getStringExtra(EXTRA_RECEIVE_CLIENT_ID);
            if (mReceiveDetail != null) {
                setData(mReceiveDetail);
            } else {
                ToastUtils.shortToast("未知错误");
            }
        }

        // Runs after setData so the lock-down acts on views that are already filled; AllUnEnabled
        // also reads the remark from mReceiveDetail to decide the comment hint.
        setEnabled(mReceiveDetail.isIsAutoCompleted(), mReceiveDetail.getSettleStatus());
    }


    /**
     * Fills the views and seeds mReceiveAddReq from the item. Nullable strings are copied only
     * when non-null, so the body keeps its own default for missing ones, while quantities,
     * settlement type, tax flag, amount and fee type are always copied. The coded fields go
     * through String.valueOf, so a settlement type of 2 is sent as "2".
     */
    private void setData(ReceiveListItem data) {
        mShipAddress.setText(data.getOriginAddress());
        mDeliveryAddress.setText(data.getDestinationAddress());
        // Shows delivery and arrival as one range, each side formatted by formatDateMmDdHhMm and
        // joined with " - ".
        mTvTimeDeliveryArrival.setText(AppHelper.formatDateMmDdHhMm(data.getDeliveryTime()) + " - " + AppHelper.formatDateMmDdHhMm(data.getArrivalTime()));
        // Mileage is written only when it is not zero; otherwise the view keeps whatever text the
        // layout gives it. The shown text is formatZero's result followed by "公里".
        if (data.getMileage() != 0.0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(data.getMileage()), "公里"));
        }
        mTransferAddress.setText(data.getViaList());
        mHwType.setText(data.getGoodsTypeName());
        mHwName.setText(data.getGoodsName());
        mHwRange.setText(data.getTonnageRange());
        // No handler in OnClick targets the tonnage range, so it is greyed from the start in every
        // state.
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));
        mEtCommodityNumber.setText(data.getGoodsCount());
        mEtCommodityNumber2.setText(data.getGoodsCountTwo());
        // Unit codes are shown as labels looked up in the vm_goods_unit array, while the body
        // keeps the raw code.
        mTcCommodityUnit.setText(AppHelper.getValueByIndex(data.getGoodsUnit(), R.array.vm_goods_unit));
        mTcCommodityUnit2.setText(AppHelper.getValueByIndex(data.getGoodsUnitTwo(), R.array.vm_goods_unit));
        mSettlementTerms.setText(data.getSettlementTypeStr());
        mTaxType.setText(data.getIncludeTaxStr());
        mSettlementUnit.setText(data.getSettle());
        mReceivableType.setText(data.getFeeTypeStr());
        mApplyReceivable.setText(AppHelper.formatZero(data.getApplyReceivable()));
        mComment.setText(data.getReceivableRemark());
        if (data.getGoodsTypeName() != null) {
            mReceiveAddReq.setGoodsTypeName(data.getGoodsTypeName());
        }
        if (data.getGoodsTypeId() != null) {
            mReceiveAddReq.setGoodsTypeId(data.getGoodsTypeId());
        }
        if (data.getGoodsName() != null) {
            mReceiveAddReq.setGoodsName(data.getGoodsName());
        }
        if (data.getGoodsId() != null) {
            mReceiveAddReq.setGoodsId(data.getGoodsId());
        }
        if (data.getTonnageRange() != null) {
            mReceiveAddReq.setTonnageRange(data.getTonnageRange());
        }
        // These two are overwritten from the edit texts in putReceive anyway, so only the
        // displayed text matters for saving.
        mReceiveAddReq.setQuantityOfGoods(data.getGoodsCount());
        mReceiveAddReq.setQuantityOfGoodsTwo(data.getGoodsCountTwo());
        if (data.getGoodsUnit() != null) {
            mReceiveAddReq.setGoodsUnit(data.getGoodsUnit());
        }
        if (data.getGoodsUnitTwo() != null) {
            mReceiveAddReq.setGoodsUnitTwo(data.getGoodsUnitTwo());
        }
        mReceiveAddReq.setSettlementType((String.valueOf(data.getSettlementType())));
        if (data.getReceivableRemark() != null) {
            mReceiveAddReq.setReceivableSummary(data.getReceivableRemark());
        }
        mReceiveAddReq.setIncludeTax(String.valueOf(data.getIncludeTax()));
        if (data.getSettle() != null) {
            mReceiveAddReq.setSettle(data.getSettle());
        }
        if (data.getSettleId() != null) {
            mReceiveAddReq.setSettleId(data.getSettleId());
        }
        // Stored as the raw double here; putReceive replaces it with the value parsed from the
        // amount field.
        mReceiveAddReq.setApplyReceivable(data.getApplyReceivable());
        mReceiveAddReq.setFeeType(String.valueOf(data.getFeeType()));
    }

    /**
     * 放弃修改
     */
    private void unSaveReceive() {
        // 设置回上一个页面传递过来的值
        mHwType.setText(mReceiveDetail.getGoodsTypeName());
        // Called only after the user confirms the discard dialog. It puts the same views and body
        // fields as setData back to the values of mReceiveDetail, leaving addresses, time, mileage
        // and the range colour alone because no handler changes them.
        mHwName.setText(mReceiveDetail.getGoodsName());
        mHwRange.setText(mReceiveDetail.getTonnageRange());
        mEtCommodityNumber.setText(mReceiveDetail.getGoodsCount());
        mTcCommodityUnit.setText(AppHelper.getValueByIndex(mReceiveDetail.getGoodsUnit(), R.array.vm_goods_unit));
        mEtCommodityNumber2.setText(mReceiveDetail.getGoodsCountTwo());
        mTcCommodityUnit2.setText(AppHelper.getValueByIndex(mReceiveDetail.getGoodsUnitTwo(), R.array.vm_goods_unit));
        mSettlementTerms.setText(mReceiveDetail.getSettlementTypeStr());
        mTaxType.setText(mReceiveDetail.getIncludeTaxStr());
        mSettlementUnit.setText(mReceiveDetail.getSettle());
        mReceivableType.setText(mReceiveDetail.getFeeTypeStr());
        mApplyReceivable.setText(String.valueOf(mReceiveDetail.getApplyReceivable()));
        mComment.setText(mReceiveDetail.getReceivableRemark());
        // 同时重新设置请求体内容
        if (mReceiveDetail.getGoodsTypeName() != null) {
            mReceiveAddReq.setGoodsTypeName(mReceiveDetail.getGoodsTypeName());
        }
        if (mReceiveDetail.getGoodsTypeId() != null) {
            mReceiveAddReq.setGoodsTypeId(mReceiveDetail.getGoodsTypeId());
        }
        if (mReceiveDetail.getGoodsName() != null) {
            mReceiveAddReq.setGoodsName(mReceiveDetail.getGoodsName());
        }
        if (mReceiveDetail.getGoodsId() != null) {
            mReceiveAddReq.setGoodsId(mReceiveDetail.getGoodsId());
        }
        if (mReceiveDetail.getTonnageRange() != null) {
            mReceiveAddReq.setTonnageRange(mReceiveDetail.getTonnageRange());
        }
        mReceiveAddReq.setQuantityOfGoods(mReceiveDetail.getGoodsCount());
        mReceiveAddReq.setQuantityOfGoodsTwo(mReceiveDetail.getGoodsCountTwo());
        if (mReceiveDetail.getGoodsUnit() != null) {
            mReceiveAddReq.setGoodsUnit(mReceiveDetail.getGoodsUnit());
        }
        if (mReceiveDetail.getGoodsUnitTwo() != null) {
            mReceiveAddReq.setGoodsUnitTwo(mReceiveDetail.getGoodsUnitTwo());
        }
        mReceiveAddReq.setSettlementType((String.valueOf(mReceiveDetail.getSettlementType())));
        if (mReceiveDetail.getReceivableRemark() != null) {
            mReceiveAddReq.setReceivableSummary(mReceiveDetail.getReceivableRemark());
        }
        mReceiveAddReq.setIncludeTax(String.valueOf(mReceiveDetail.getIncludeTax()));
        if (mReceiveDetail.getSettle() != null) {
            mReceiveAddReq.setSettle(mReceiveDetail.getSettle());
        }
        if (mReceiveDetail.getSettleId() != null) {
            mReceiveAddReq.setSettleId(mReceiveDetail.getSettleId());
        }
        mReceiveAddReq.setApplyReceivable(mReceiveDetail.getApplyReceivable());
        mReceiveAddReq.setFeeType(String.valueOf(mReceiveDetail.getFeeType()));
    }

    /**
     * Text views, arrow icons and title rows share one handler so tapping any of them opens the
     * same picker. Views disabled by setEnabled or AllUnEnabled do not deliver clicks, which is
     * how those methods block editing.
     */
    @OnClick({R.id.btn_receivable_unsave, R.id.btn_receivable_delete, R.id.btn_receivable_save, R.id.down1, R.id.down2,
            R.id.tc_commodityUnit, R.id.tax_type, R.id.down3, R.id.settlement_unit, R.id.down4, R.id.settlement_terms, R.id.down5
            , R.id.receivable_type, R.id.down6, R.id.tc_commodityUnit2, R.id.title_commodityUnit2, R.id.title_commodityUnit, R.id.home_view, R.id.hw_type, R.id.hw_name, R.id.hw_type_down, R.id.hw_name_down})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receivable_save: {
                putReceive();
                break;
            }
            case R.id.btn_receivable_unsave: {
                // unSaveReceive runs only from the dialog's confirm listener; dismissing the
                // dialog keeps the current edits.
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_sure_drop_change));
                toastDialog.setOnTrueListener(this::unSaveReceive);
                toastDialog.show(getSupportFragmentManager(), "TAG");
                break;
            }
            case R.id.tc_commodityUnit:
            case R.id.down1:
            case R.id.title_commodityUnit: {
                // The picker result carries a display value and a string key: the label goes to
                // the view, the key to the body.
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTcCommodityUnit.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnit(model.getStrKey());
                });
                break;
            }
            case R.id.tc_commodityUnit2:
            case R.id.down2:
            case R.id.title_commodityUnit2: {
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTcCommodityUnit2.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnitTwo(model.getStrKey());
                });
                break;
            }
            case R.id.tax_type:
            case R.id.down3: {
                DialogHelper.showHasTaxDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTaxType.setText(model.getValue());
                    mReceiveAddReq.setIncludeTax(model.getStrKey());
                });
                break;
            }
            case R.id.settlement_unit://更改结算单位
            case R.id.down4: {
                // Settlement units are not cached; each tap loads the list again for this client.
                requestSettleUnit(mClientId);
                break;
            }
            case R.id.settlement_terms:
            case R.id.down5: {
                // The settlement terms body field takes the picker's string key, the same form
                // setData built with String.valueOf.
                DialogHelper.showSettlementTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mSettlementTerms.setText(model.getValue());
                    mReceiveAddReq.setSettlementType(model.getStrKey());
                });
                break;
            }
            case R.id.receivable_type:
            case R.id.down6: {
                DialogHelper.showReceiveFeeTypeDialog(getSupportFragmentManager(), (result, model) -> {
                    mReceivableType.setText(model.getValue());
                    mReceiveAddReq.setFeeType(model.getStrKey());
                });
                break;
            }
            case R.id.home_view:
                finish();
                break;
            case R.id.btn_receivable_delete:
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.receive_sure_delete));
                toastDialog.setOnTrueListener(this::requestDeleteReceive);
                toastDialog.show(getSupportFragmentManager(), "TAG");
                break;
            case R.id.hw_name_down:
            case R.id.hw_name:
                if (mReceiveAddReq.getGoodsTypeId() == null) {
                    // Goods names depend on a goods type id. The body's id is used when set, which
                    // setData does whenever the item has one, so the item's own id is the fallback
                    // only when both are null.
                    requestGoodNames(mClientId, mReceiveDetail.getGoodsTypeId());
                } else {
                    requestGoodNames(mClientId, mReceiveAddReq.getGoodsTypeId());
                }
                break;
            case R.id.hw_type:
            case R.id.hw_type_down:
                // Picking a new type empties the goods name view, so putReceive refuses to save
                // until a name is chosen again.
                requestGoodTypes(mClientId);
                break;
        }
    }

    /**
     * 获取货物大类
     */
    private void requestGoodTypes(String id) {
        // Clearing before the call keeps a second tap from appending to the previous response; the
        // literal arguments are passed unchanged to InvoiceMaster.
        TypeItems.clear();
        Dialog GoodTypeDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getGoodTypeList(id, "", 0, -1, new TmsSubscriber<List<GoodTypeItem>>(this) {
            @Override
            public void onNext(List<GoodTypeItem> goodTypeItems) {
                // The loading dialog is dismissed before the list is built and the picker is
                // shown.
                GoodTypeDialog.dismiss();
                for (GoodTypeItem goodTypeItem : goodTypeItems) {
                    TypeItem = new KeyValueModel(goodTypeItem.getId(), goodTypeItem.getName());
                    TypeItems.add(TypeItem);
                }
                DialogHelper.showGoodTypeDialog(getSupportFragmentManager(), TypeItems, (resultCode, model1) -> {
                    // The view and body are updated only when the list had at least one entry;
                    // null value or key leaves the matching body field as it was.
                    if (TypeItems != null && TypeItems.size() > 0) {
                        mHwType.setText(model1.getValue());
                        if (model1.getValue() != null) {
                            mReceiveAddReq.setGoodsTypeName(model1.getValue());
                        }
                        if (model1.getStrKey() != null) {
                            mReceiveAddReq.setGoodsTypeId(model1.getStrKey());
                        }
                        // Only the name view is cleared here; the body keeps the old goods name
                        // and id until a new name is picked.
                        mHwName.setText("");
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                GoodTypeDialog.dismiss();
                super.onError(e);
            }
        });
    }

    /**
     * 获取货物名称(已选货物大类的货物名称)
     */
    private void requestGoodNames(String id, String GoodTypeId) {
        // Same flow as requestGoodTypes, but the goods type id is sent along with the client id.
        NameItems.clear();
        Dialog GoodNameDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getGoodList(id, null, GoodTypeId, 0, -1, new TmsSubscriber<List<GoodItem>>(this) {
            @Override
            public void onNext(List<GoodItem> goodItems) {
                GoodNameDialog.dismiss();
                for (GoodItem goodItems1 : goodItems) {
                    NameItem = new KeyValueModel(goodItems1.getId(), goodItems1.getName());
                    NameItems.add(NameItem);
                }
                DialogHelper.showGoodNameDialog(getSupportFragmentManager(), NameItems, (resultCode, model1) -> {
                    // As with types, nothing changes unless the list was non-empty, and null parts
                    // of the pick leave the body field untouched.
                    if (NameItems != null && NameItems.size() > 0) {
                        mHwName.setText(model1.getValue());
                        if (model1.getValue() != null) {
                            mReceiveAddReq.setGoodsName(model1.getValue());
                        }
                        if (model1.getStrKey() != null) {
                            mReceiveAddReq.setGoodsId(model1.getStrKey());
                        }
                    }

                });
            }

            @Override
            public void onError(Throwable e) {
                GoodNameDialog.dismiss();
                super.onError(e);
            }
        });
    }


    /**
     * 获取结算单位（收结算单位）
     */
    private void requestSettleUnit(String clientId) {
        // Same flow as the goods requests, with the client id and a true flag passed to
        // getSettleList.
        SettleItems.clear();
        Dialog SettleUnitDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getSettleList(clientId, null, null, true, 0, -1, new TmsSubscriber<List<SettleItem>>(this) {
            @Override
            public void onNext(List<SettleItem> settleItem) {
                SettleUnitDialog.dismiss();
                for (SettleItem settleItems1 : settleItem) {
                    // The id is turned into a string for the model key, so an id of 15 is stored
                    // as "15" and later sent as the settle id.
                    SettleItem = new KeyValueModel(String.valueOf(settleItems1.getId()), settleItems1.getName());
                    SettleItems.add(SettleItem);
                }
                DialogHelper.showSettlementUnitDialog(getSupportFragmentManager(), SettleItems, (resultCode, model1) -> {
                    if (SettleItems != null && SettleItems.size() > 0) {
                        mSettlementUnit.setText(model1.getValue());
                        if (model1.getValue() != null) {
                            mReceiveAddReq.setSettle(model1.getValue());
                        }
                        if (model1.getStrKey() != null) {
                            mReceiveAddReq.setSettleId(model1.getStrKey());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                SettleUnitDialog.dismiss();
                super.onError(e);
            }
        });
    }

    /**
     * 判断是否可以修改应收
     */
    private void putReceive() {
        // Ids and typed text are copied before validation, so they sit in the body even when a
        // check fails; the next save copies them again.
        mReceiveAddReq.setOrderId(mReceiveDetail.getOrderId());
        mReceiveAddReq.setOrderChildId(mReceiveDetail.getOrderChildId());
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());
        // Checks run in a fixed order and only the first failing one shows its message. With both
        // type and amount empty, the user sees only the type message.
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
        } else if (TextUtils.isEmpty(mReceivableType.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_choose_receive_type)).show(getSupportFragmentManager(), "TAG");
        } else if (TextUtils.isEmpty(mApplyReceivable.getText())) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.please_inPut_receive_applyReceive)).show(getSupportFragmentManager(), "TAG");
        } else if (Double.valueOf(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero)).show(getSupportFragmentManager(), "TAG");
        } else {
            // Parsed only after the empty check; text the filter lets through that is not a valid
            // number would still throw, already at the sign check.
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            // Only this branch reaches the network; every other branch ends with a message dialog.
            requestPutReceive(mReceiveAddReq);
        }
    }

    /**
     * 更改应收接口
     */
    private void requestPutReceive(ReceiveAddReq receiveAddReq) {
        // Stored in the field so the success handler in putReceiveRequest can dismiss it.
        loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        // The receivable id goes as its own argument while the order ids travel inside the body.
        InvoiceMaster.putReceive(mReceiveDetail.getReceivableId(), receiveAddReq, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                // Success handling lives in putReceiveRequest, which also dismisses loadDialog.
                putReceiveRequest(extraRespResp);
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                super.onError(e);
            }
        });

    }

    /**
     * 删除应收接口
     */
    private void requestDeleteReceive() {
        // Called only from the delete confirmation dialog; it sends the order id and receivable id
        // of the original item.
        Dialog DeleteDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.delReceive(mReceiveDetail.getOrderId(), mReceiveDetail.getReceivableId(), new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                DeleteDialog.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_delete_success));
                dialog.show(getSupportFragmentManager(), "TAG");
                // The listener is attached after show; sendResult, and so finish, runs only when
                // the user confirms the success dialog.
                dialog.setOnTrueListener(InvoiceRegisterReceivableEditActivity.this::sendResult);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other handlers, the base error handling runs before the loading
                // dialog is dismissed.
                super.onError(e);
                DeleteDialog.dismiss();
            }
        });
    }

    /**
     * 修改应收
     */

    private void putReceiveRequest(ExtraResp extraRespResp) {
        // Runs from the save request's onNext.
        loadDialog.dismiss();
        ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_change_success));
        dialog.show(getSupportFragmentManager(), "TAG");
        // As with delete, the screen closes only after the user confirms this success message.
        dialog.setOnTrueListener(this::sendResult);
    }

    /**
     * Returns RESULT_OK with "extra_refresh_flag" set to true; the caller must read that same key
     * to know it should reload.
     */
    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_flag", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 设置字段的状态
     */
    private void setEnabled(boolean IsSystem, String SettleString) {
        // IsSystem is the item's auto-completed flag and SettleString its settle status.
        // Auto-completed items with status "办理" or "退回办理" lock goods type, goods name, settlement
        // terms, fee type and amount and hide delete, but leave quantities, units, tax, settlement
        // unit and remark editable. Any other status, for either kind of item, goes to
        // AllUnEnabled.
        if (IsSystem) {
            if (SettleString.equals("办理") || SettleString.equals("退回办理")) {
                // Arrow icons are made INVISIBLE rather than GONE, so the rows keep their layout
                // width.
                mHwTypeDown.setVisibility(View.INVISIBLE);
                mHwNameDown.setVisibility(View.INVISIBLE);
                mDown5.setVisibility(View.INVISIBLE);
                mDown6.setVisibility(View.INVISIBLE);
                mHwType.setEnabled(false);
                mHwName.setEnabled(false);
                mHwTypeDown.setEnabled(false);
                mHwNameDown.setEnabled(false);
                mDown5.setEnabled(false);
                mDown6.setEnabled(false);
                mHwType.setTextColor(getResources().getColor(R.color.colorLightGray));
                mHwName.setTextColor(getResources().getColor(R.color.colorLightGray));
                mSettlementTerms.setEnabled(false);
                mSettlementTerms.setTextColor(getResources().getColor(R.color.colorLightGray));
                mReceivableType.setEnabled(false);
                mReceivableType.setTextColor(getResources().getColor(R.color.colorLightGray));
                mApplyReceivable.setEnabled(false);
                mApplyReceivable.setTextColor(getResources().getColor(R.color.colorLightGray));
                // Delete is removed entirely in this state while the save and discard row stays.
                mLlBtnDelete.setVisibility(View.GONE);
            } else {
                //无法修改
                AllUnEnabled();
            }

        } else {
            //不是系统自动生成，可以修改应收
            if (SettleString.equals("办理")) {//能修改，不能删除
                // Manual items with this status keep every field editable but lose the delete
                // button.
                mLlBtnDelete.setVisibility(View.GONE);
            } else if (SettleString.equals("退回办理")) {//都可以
                // Set explicitly so delete shows for this status whatever the layout default is.
                mLlBtnDelete.setVisibility(View.VISIBLE);
            } else {
                //其他情况均无法修改
                AllUnEnabled();
            }
        }
    }

    /**
     * 相关布局均无法修改
     */
    private void AllUnEnabled() {
        // Makes the whole form read-only: every input and icon is disabled, text is greyed, and
        // both the save/discard row and the delete button are hidden, so no request can be sent
        // from this screen.
        mHwTypeDown.setVisibility(View.INVISIBLE);
        mHwNameDown.setVisibility(View.INVISIBLE);
        mDown1.setVisibility(View.INVISIBLE);
        mDown2.setVisibility(View.INVISIBLE);
        mDown3.setVisibility(View.INVISIBLE);
        mDown4.setVisibility(View.INVISIBLE);
        mDown5.setVisibility(View.INVISIBLE);
        mDown6.setVisibility(View.INVISIBLE);
        mDown1.setEnabled(false);
        mDown2.setEnabled(false);
        mDown3.setEnabled(false);
        mDown4.setEnabled(false);
        mDown5.setEnabled(false);
        mDown6.setEnabled(false);
        mHwType.setEnabled(false);
        mHwName.setEnabled(false);
        mHwTypeDown.setEnabled(false);
        mHwNameDown.setEnabled(false);
        mEtCommodityNumber.setEnabled(false);
        mEtCommodityNumber2.setEnabled(false);
        mTitleCommodityUnit.setEnabled(false);
        mTitleCommodityUnit2.setEnabled(false);
        mSettlementTerms.setEnabled(false);
        mTaxType.setEnabled(false);
        mSettlementUnit.setEnabled(false);
        mReceivableType.setEnabled(false);
        mApplyReceivable.setEnabled(false);
        mComment.setEnabled(false);
        mHwType.setTextColor(getResources().getColor(R.color.colorLightGray));
        mHwName.setTextColor(getResources().getColor(R.color.colorLightGray));
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));
        mEtCommodityNumber.setTextColor(getResources().getColor(R.color.colorLightGray));
        mEtCommodityNumber2.setTextColor(getResources().getColor(R.color.colorLightGray));
        mSettlementTerms.setTextColor(getResources().getColor(R.color.colorLightGray));
        mTaxType.setTextColor(getResources().getColor(R.color.colorLightGray));
        mSettlementUnit.setTextColor(getResources().getColor(R.color.colorLightGray));
        mReceivableType.setTextColor(getResources().getColor(R.color.colorLightGray));
        mApplyReceivable.setTextColor(getResources().getColor(R.color.colorLightGray));
        mComment.setTextColor(getResources().getColor(R.color.colorLightGray));
        //放弃、修改隐藏
        mReceivableBtnShow.setVisibility(View.GONE);
        //删除隐藏
        mLlBtnDelete.setVisibility(View.GONE);
        //若无应收说明
        if (mReceiveDetail.getReceivableRemark() == null || mReceiveDetail.getReceivableRemark().equals("")) {
            // The hint is set only when the original remark is null or empty, so a locked empty
            // comment field shows that text instead of a blank.
            mComment.setHint("无应收说明");
        }
    }
}
