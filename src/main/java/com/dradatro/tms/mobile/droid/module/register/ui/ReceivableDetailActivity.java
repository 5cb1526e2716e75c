/*
 * Shows one existing receivable passed in through the intent, lets the user change it, then saves
 * or deletes it on the server through InvoiceMaster. setData copies the item both into the views
 * and into mReceiveAddReq, and from then on each picker callback writes to both. putReceive adds
 * the typed text, validates the form and sends the request. setEnabled runs once after setData and
 * locks some or all fields from the register flag, the auto-completed flag and the settle status.
 * Both a successful save and a successful delete end in sendResult, which returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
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
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更应收 ReceiveDetail
 */
public class ReceivableDetailActivity extends BaseBackActivity {

    /**
     * Intent extra keys written by start and read back in initViews; both sides must use the same
     * constants or the extras come back null or false.
     */
    private static final String EXTRA_RECEIVE_DETAIL = "extra_receive_detail";
    private static final String EXTRA_RECEIVE_CLIENT_ID = "extra_receive_clientId";
    private static final String EXTRA_RECEIVE_DETAIL_IS_REGISTER = "extra_receiveDetail_isRegister";
    /**
     * Views bound by ButterKnife from the layout returned by getLayoutResource; the ids here must
     * exist in that layout.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ship_address)
    TextView mShipAddress;
    @BindView(R.id.delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.ship_date)
    TextView mShipDate;
    @BindView(R.id.delivery_date)
    TextView mDeliveryDate;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.transfer_address)
    TextView mTransferAddress;
    @BindView(R.id.hw_type)
    TextView mHwType;
    @BindView(R.id.hw_name)
    TextView mHwName;
    @BindView(R.id.hw_range)
    TextView mHwRange;
    @BindView(R.id.et_commodity_number2)
    EditText mEtCommodityNumber2;
    @BindView(R.id.tc_commodityUnit2)
    TextView mTcCommodityUnit2;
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
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.et_commodity_number)
    EditText mEtCommodityNumber;
    @BindView(R.id.tc_commodityUnit)
    TextView mTcCommodityUnit;
    @BindView(R.id.apply_receivable)
    TextView mApplyReceivable;
    /**
     * Drop-down arrow icons that sit next to the pickers. By the OnClick mapping, down1 and down2
     * open the two goods-unit pickers, down3 tax, down4 settlement unit, down5 settlement terms
     * and down6 fee type; setEnabled and AllUnEnabled hide and disable them to lock a field.
     */
    @BindView(R.id.hw_type_down)
    ImageView mHwTypeDown;
    @BindView(R.id.hw_name_down)
    ImageView mHwNameDown;
    @BindView(R.id.down1)
    ImageView mDown1;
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
    @BindView(R.id.title_commodityUnit)
    RelativeLayout mTitleCommodityUnit;
    @BindView(R.id.title_commodityUnit2)
    RelativeLayout mTitleCommodityUnit2;
    /**
     * Container of the save and undo buttons, hidden only by AllUnEnabled; the delete row below it
     * is shown or hidden separately by setEnabled.
     */
    @BindView(R.id.receivable_btn_show)
    LinearLayout mReceivableBtnShow;
    @BindView(R.id.ll_btn_delete)
    LinearLayout mLlBtnDelete;
    /**
     * Client id from the caller, used as the filter for the goods-type, goods-name and
     * settlement-unit lists.
     */
    private String mClientId;
    /**
     * Receivable as it arrived. It is never modified: unSaveReceive restores from it, and the save
     * and delete calls take their order and receivable ids from it.
     */
    private ReceiveListItem mReceiveDetail;
    /**
     * Request body kept in step with the form. setData seeds it, each picker writes its chosen key
     * into it, and putReceive fills in the free-text fields just before sending.
     */
    private ReceiveAddReq mReceiveAddReq = new ReceiveAddReq();
    private boolean mIsRegister;//注册流程中的应收变更，否则关闭更改功能及删除功能
    /**
     * Loop temporaries that hold only the last item built while a fetched list is converted.
     */
    private KeyValueModel TypeItem, NameItem, SettleItem;
    /**
     * Picker sources, cleared at the start of each fetch so that opening a picker again does not
     * repeat earlier entries.
     */
    private List<KeyValueModel> TypeItems = new ArrayList<>();
    private List<KeyValueModel> NameItems = new ArrayList<>();
    private List<KeyValueModel> SettleItems = new ArrayList<>();
    /**
     * Kept in a field rather than a local because the save path dismisses it in putReceiveRequest,
     * outside the subscriber that created it.
     */
    private Dialog loadDialog;

    /**
     * Opens this screen with startActivityForResult and request code 120. On a successful save or
     * delete the caller gets RESULT_OK with the boolean extra "extra_refresh_flag" set to true.
     */
    public static void start(Activity context, ReceiveListItem receiveDetail, String clientId, boolean isRegister) {
        Intent starter = new Intent(context, ReceivableDetailActivity.class);
        starter.putExtra(EXTRA_RECEIVE_DETAIL, receiveDetail);
        starter.putExtra(EXTRA_RECEIVE_CLIENT_ID, clientId);
        starter.putExtra(EXTRA_RECEIVE_DETAIL_IS_REGISTER, isRegister);
        context.startActivityForResult(starter, 120);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receivable_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText("编辑应收");
        // Both quantity fields share one AppHelper input filter and the amount field uses another,
        // set before setData puts any text into them.
        mEtCommodityNumber.setFilters(AppHelper.pointFilterFour());
        mEtCommodityNumber2.setFilters(AppHelper.pointFilterFour());
        mApplyReceivable.setFilters(AppHelper.pointFilter());
        if (getIntent() != null) {
            mReceiveDetail = (ReceiveListItem) getIntent().getSerializableExtra(EXTRA_RECEIVE_DETAIL);
            mClientId = getIntent().getStringExtra(EXTRA_RECEIVE_CLIENT_ID);
            // When the flag is missing it defaults to true, so the screen starts in register mode
            // and editing is not turned off by this flag.
            mIsRegister = getIntent().getBooleanExtra(EXTRA_RECEIVE_DETAIL_IS_REGISTER, true);
            if (mReceiveDetail != null) {
                setData(mReceiveDetail);
            } else {
                // A missing item gives only a toast; the views keep their layout defaults, and the
                // guard below also skips setEnabled.
                ToastUtils.shortToast("未知错误");
            }
        }

        // Runs after setData, and only with a non-null item, because setEnabled reads the settle
        // status and AllUnEnabled reads the remark from mReceiveDetail.
        if (mReceiveDetail != null) {
            setEnabled(mReceiveDetail.isIsAutoCompleted(), mReceiveDetail.getSettleStatus(), mIsRegister);
        }
    }


    /**
     * Fills the views for display first, then seeds mReceiveAddReq from the same item so that an
     * unchanged field is sent back with its original value.
     */
    private void setData(ReceiveListItem item) {
        //data from old receive
        mShipAddress.setText(item.getOriginAddress());
        mDeliveryAddress.setText(item.getDestinationAddress());
        mShipDate.setText(AppHelper.formatDateMmDdHhMm(item.getDeliveryTime()));
        mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(item.getArrivalTime()));
        // A mileage of 0 leaves the distance view with its layout text instead of showing a zero
        // distance with the unit appended.
        if (item.getMileage() != 0) {
            mNumber.setText(String.format("%s%s", AppHelper.formatZero(item.getMileage()), "公里"));
        }

        mTransferAddress.setText(item.getViaList());
        mHwType.setText(item.getGoodsTypeName());
        mHwName.setText(item.getGoodsName());
        mHwRange.setText(item.getTonnageRange());
        // The tonnage range is greyed out in every mode: it has no click handler and no picker, so
        // it is always read-only.
        mHwRange.setTextColor(getResources().getColor(R.color.colorLightGray));

        //数量
        mEtCommodityNumber.setText(item.getGoodsCount());
        mEtCommodityNumber2.setText(item.getGoodsCountTwo());
        // Unit codes are turned into labels by looking them up in the vm_goods_unit array by
        // index.
        mTcCommodityUnit.setText(AppHelper.getValueByIndex(item.getGoodsUnit(), R.array.vm_goods_unit));
        mTcCommodityUnit2.setText(AppHelper.getValueByIndex(item.getGoodsUnitTwo(), R.array.vm_goods_unit));
        mSettlementTerms.setText(item.getSettlementTypeStr());
        mTaxType.setText(item.getIncludeTaxStr());
        mSettlementUnit.setText(item.getSettle());
        mReceivableType.setText(item.getFeeTypeStr());
        mApplyReceivable.setText(AppHelper.formatZero(item.getApplyReceivable()));
        mComment.setText(item.getReceivableRemark());

        //request data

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

        if (item.getTonnageRange() != null) {
            mReceiveAddReq.setTonnageRange(item.getTonnageRange());
        }

        // Quantities are copied without a null check; putReceive overwrites both from the
        // EditTexts before sending anyway.
        mReceiveAddReq.setQuantityOfGoods(item.getGoodsCount());
        mReceiveAddReq.setQuantityOfGoodsTwo(item.getGoodsCountTwo());

        if (item.getGoodsUnit() != null) {
            mReceiveAddReq.setGoodsUnit(item.getGoodsUnit());
        }

        if (item.getGoodsUnitTwo() != null) {
            mReceiveAddReq.setGoodsUnitTwo(item.getGoodsUnitTwo());
        }

        // The codes for settlement type, tax and fee type are stored as strings, the same form the
        // pickers later supply through getStrKey.
        mReceiveAddReq.setSettlementType(String.valueOf(item.getSettlementType()));

        if (item.getReceivableRemark() != null) {
            // The remark goes into the summary field, which putReceive replaces with the current
            // comment text at save time.
            mReceiveAddReq.setReceivableSummary(item.getReceivableRemark());
        }

        mReceiveAddReq.setIncludeTax(String.valueOf(item.getIncludeTax()));
        if (item.getSettle() != null) {
            mReceiveAddReq.setSettle(item.getSettle());
        }

        if (item.getSettleId() != null) {
            mReceiveAddReq.setSettleId(item.getSettleId());
        }

        mReceiveAddReq.setApplyReceivable(item.getApplyReceivable());
        mReceiveAddReq.setFeeType(String.valueOf(item.getFeeType()));
    }


    //撤销变更
    private void unSaveReceive() {
        mHwType.setText(mReceiveDetail.getGoodsTypeName());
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

        mReceiveAddReq.setSettlementType(String.valueOf(mReceiveDetail.getSettlementType()));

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
     * A field's label, value view and arrow share a case so that a tap on any of them opens the
     * same picker. Views disabled by setEnabled or AllUnEnabled do not deliver clicks, which is
     * how a locked field stays locked.
     */
    @OnClick({R.id.down1, R.id.title_commodityUnit, R.id.tc_commodityUnit, R.id.down2, R.id.title_commodityUnit2,
            R.id.tc_commodityUnit2, R.id.down3, R.id.tax_type, R.id.down4, R.id.settlement_unit, R.id.down5,
            R.id.settlement_terms, R.id.down6, R.id.receivable_type, R.id.btn_receivable_save, R.id.btn_receivable_unsave,
            R.id.btn_receivable_delete, R.id.hw_name, R.id.hw_name_down, R.id.hw_type, R.id.hw_type_down})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receivable_delete:
                // Deletion happens only through the dialog's confirm listener, never directly from
                // the click.
                ToastDialog toastDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.receive_sure_delete));
                toastDialog.setOnTrueListener(this::requestDeleteReceive);
                toastDialog.show(getSupportFragmentManager(), "TAG");
                break;

            case R.id.btn_receivable_save:
                // Saving has no confirmation step; putReceive validates the form and either shows
                // the first error or sends the request.
                putReceive();
                break;

            case R.id.btn_receivable_unsave:
                ToastDialog unSaveDialog = ToastDialog.newInstance(1, null, AppHelper.getString(R.string.is_sure_drop_change));
                unSaveDialog.setOnTrueListener(this::unSaveReceive);
                unSaveDialog.show(getSupportFragmentManager(), "TAG");
                break;

            case R.id.title_commodityUnit:
            case R.id.tc_commodityUnit:
            case R.id.down1:
                // Each local picker writes the display label to its view and the key to the
                // request, keeping the shown value and the sent value in step.
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), (resultCode, model) -> {
                    mTcCommodityUnit.setText(model.getValue());
                    mReceiveAddReq.setGoodsUnit(model.getStrKey());
                });
                break;
            case R.id.title_commodityUnit2:
            case R.id.down2:
            case R.id.tc_commodityUnit2:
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
                // The settlement-unit choices come from the server for this client, so a network
                // request runs before that picker opens.
                requestSettleUnit(mClientId);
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
                // Goods names are filtered by goods type. The type chosen in this session through
                // the request is used first, and the original item's type only when the request
                // has none.
                if (mReceiveAddReq.getGoodsTypeId() == null) {
                    requestGoodNames(mClientId, mReceiveDetail.getGoodsTypeId());
                } else {
                    requestGoodNames(mClientId, mReceiveAddReq.getGoodsTypeId());
                }
                break;
            case R.id.hw_type:
            case R.id.hw_type_down:
                requestGoodTypes(mClientId);
                break;
        }
    }

    //获取货物类别
    private void requestGoodTypes(String id) {
        TypeItems.clear();
        Dialog GoodTypeDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getGoodTypeList(id, "", 0, -1, new TmsSubscriber<List<GoodTypeItem>>(this) {
            @Override
            public void onNext(List<GoodTypeItem> goodTypeItems) {
                GoodTypeDialog.dismiss();
                for (GoodTypeItem goodTypeItem : goodTypeItems) {
                    TypeItem = new KeyValueModel(goodTypeItem.getId(), goodTypeItem.getName());
                    TypeItems.add(TypeItem);
                }
                DialogHelper.showGoodTypeDialog(getSupportFragmentManager(), TypeItems, (resultCode, model1) -> {
                    // When the fetched list is empty, a callback from the picker changes nothing.
                    if (TypeItems != null && TypeItems.size() > 0) {
                        mHwType.setText(model1.getValue());
                        if (model1.getValue() != null) {
                            mReceiveAddReq.setGoodsTypeName(model1.getValue());
                        }
                        if (model1.getStrKey() != null) {
                            mReceiveAddReq.setGoodsTypeId(model1.getStrKey());
                        }
                        // The displayed goods name is cleared because the old name may not belong
                        // to the new type. The request still holds the old name and id, but
                        // putReceive refuses to save while the name view is empty, so a new name
                        // must be picked first, and that pick overwrites both.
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

    //获取货物名称
    private void requestGoodNames(String id, String goodTypeId) {
        NameItems.clear();
        Dialog GoodNameDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getGoodList(id, null, goodTypeId, 0, -1, new TmsSubscriber<List<GoodItem>>(this) {
            @Override
            public void onNext(List<GoodItem> goodItems) {
                GoodNameDialog.dismiss();
                for (GoodItem goodItems1 : goodItems) {
                    NameItem = new KeyValueModel(goodItems1.getId(), goodItems1.getName());
                    NameItems.add(NameItem);
                }
                DialogHelper.showGoodNameDialog(getSupportFragmentManager(), NameItems, (resultCode, model1) -> {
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

    // 结算单位
    private void requestSettleUnit(String clientId) {
        SettleItems.clear();
        Dialog SettleUnitDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getSettleList(clientId, null, null, true,0,-1, new TmsSubscriber<List<SettleItem>>(this) {
            @Override
            public void onNext(List<SettleItem> settleItems) {
                SettleUnitDialog.dismiss();
                for (SettleItem settleItem : settleItems) {
                    SettleItem = new KeyValueModel(String.valueOf(settleItem.getId()), settleItem.getName());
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

    //校验输入并提交
    private void putReceive() {
        // Ids and text fields are copied into the request before validation, so the request
        // matches the screen even when a check then fails and nothing is sent.
        mReceiveAddReq.setOrderId(mReceiveDetail.getOrderId());
        mReceiveAddReq.setOrderChildId(mReceiveDetail.getOrderChildId());
        mReceiveAddReq.setQuantityOfGoods(mEtCommodityNumber.getText().toString());
        mReceiveAddReq.setQuantityOfGoodsTwo(mEtCommodityNumber2.getText().toString());
        mReceiveAddReq.setReceivableSummary(mComment.getText().toString());

        // Checks run in form order and stop at the first failure, which shows its message in a
        // ToastDialog; the request is sent only when every check passes.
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
        } else if (parseAmount(mApplyReceivable.getText().toString()) <= 0) {
            ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_applyReceive_should_bigger_than_zero)).show(getSupportFragmentManager(), "TAG");
        } else {
            // This parse cannot throw, because parseAmount has just parsed the same text
            // successfully.
            mReceiveAddReq.setApplyReceivable(Double.valueOf(mApplyReceivable.getText().toString()));
            requestPutReceive(mReceiveAddReq);
        }
    }

    /**
     * Returns the numeric value of text, or 0 when the text is not a number; empty text never
     * reaches here because putReceive checks for it first.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //变更应收
    private void requestPutReceive(ReceiveAddReq receiveAddReq) {
        // The dialog stays open until the response arrives; on success putReceiveRequest dismisses
        // it, and onError dismisses it here.
        loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.putReceive(mReceiveDetail.getReceivableId(), receiveAddReq, new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                putReceiveRequest(extraRespResp);
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                super.onError(e);
            }
        });
    }

    //删除应收
    private void requestDeleteReceive() {
        // Deletes using the order id and receivable id of the original item. On success it shows a
        // notice, and confirming that notice returns to the caller through sendResult.
        Dialog DeleteDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.delReceive(mReceiveDetail.getOrderId(), mReceiveDetail.getReceivableId(), new TmsSubscriber<ExtraResp>(this) {
            @Override
            public void onNext(ExtraResp extraRespResp) {
                DeleteDialog.dismiss();
                ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_delete_success));
                dialog.show(getSupportFragmentManager(), "TAG");
                dialog.setOnTrueListener(() -> sendResult());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DeleteDialog.dismiss();
            }
        });
    }

    /**
     * The response body is not read; any successful response counts as a completed change.
     */
    private void putReceiveRequest(ExtraResp extraRespResp) {
        loadDialog.dismiss();
        ToastDialog dialog = ToastDialog.newInstance(null, AppHelper.getString(R.string.receive_change_success));
        dialog.show(getSupportFragmentManager(), "TAG");
        dialog.setOnTrueListener(this::sendResult);
    }

    //是否可编辑  s为是否自动完成  z为计费状态
    private void setEnabled(boolean s, String z, boolean is) {
        // Decision table: with register mode off, everything is locked. With the item
        // auto-completed, status "办理" or "退回办理" gives a partial lock and any other status a full
        // lock. With the item not auto-completed, "办理" stays editable with delete hidden, "退回办理"
        // stays editable with delete shown, and any other status is fully locked.
        if (!is) {
            AllUnEnabled();
        }

        else if (s) {
            // Partial lock: goods type, goods name, settlement terms, fee type and amount become
            // read-only. Quantities, units, tax, settlement unit and comment stay editable, and
            // save and undo stay visible.
            if (z.equals("办理") || z.equals("退回办理")) {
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
                //以下三个值，无法编辑
                mSettlementTerms.setEnabled(false);
                mSettlementTerms.setTextColor(getResources().getColor(R.color.colorLightGray));
                mReceivableType.setEnabled(false);
                mReceivableType.setTextColor(getResources().getColor(R.color.colorLightGray));
                mApplyReceivable.setEnabled(false);
                mApplyReceivable.setTextColor(getResources().getColor(R.color.colorLightGray));
                //不显示删除按钮
                mLlBtnDelete.setVisibility(View.GONE);
            } else {
                AllUnEnabled();
            }
        }

        else {
            // Both statuses leave every field editable; they differ only in whether the delete row
            // is visible.
            if (z.equals("办理")) {
                mLlBtnDelete.setVisibility(View.GONE);
            } else if (z.equals("退回办理")) {
                //显示删除按钮
                mLlBtnDelete.setVisibility(View.VISIBLE);
            } else {
                AllUnEnabled();
            }
        }
    }

    /**
     * Sets RESULT_OK with the refresh flag and finishes, so the screen that called start knows to
     * reload its data.
     */
    private void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("extra_refresh_flag", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    //不可编辑
    private void AllUnEnabled() {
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
        // The hint is removed so that an empty, locked second quantity shows blank instead of a
        // prompt to type.
        mEtCommodityNumber2.setHint(null);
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

        mReceivableBtnShow.setVisibility(View.GONE);
        mLlBtnDelete.setVisibility(View.GONE);

        // A null or empty remark shows a placeholder hint instead of an empty, disabled comment
        // box.
        if (mReceiveDetail.getReceivableRemark() == null || mReceiveDetail.getReceivableRemark().equals("")) {
            mComment.setHint("无应收说明");
        }
    }
}
