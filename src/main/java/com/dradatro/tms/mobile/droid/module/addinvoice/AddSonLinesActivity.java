/*
 * Builds or edits one child route (an OrderChild) of an order and returns it to the launching
 * activity as an activity result. The start overloads decide the mode: with a model, initViews
 * fills the form from it; without one, it creates an empty model and fills in default times.
 * Picker dialogs, time pickers and SearchCustomerGoodsActivity results write their codes and ids
 * into mOrderChild as soon as a choice is made. Typed fields are copied into the model only by
 * initBean, which runs when the user confirms a save or a copy. While the activity is resumed, a
 * 300 ms timer checks the required fields and enables or disables the save buttons.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.DialogHelper;
import com.dradatro.tms.mobile.droid.dialog.AllAreaNotSelectDialog;
import com.dradatro.tms.mobile.droid.dialog.KeyValueDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelNoSelectedDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.order.Address;
import com.dradatro.tms.mobile.droid.model.order.OrderChild;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

public class AddSonLinesActivity extends BaseBackActivity {

    /**
     * Both start overloads pass this to startActivityForResult, so the launching activity receives
     * it back as the requestCode of the result.
     */
    public static final int REQUEST_CODE = 0x3d9;
    /**
     * Intent extra key for the client id. The literal key string is what goes into the Intent, so
     * any other code that reads this extra must use the same text.
     */
    public static final String CLIENTID = "cliend_id";
    /**
     * Key for the OrderChild in both directions: in the launching intent for edit mode, and in
     * every result intent (copy, save and delete).
     */
    public static final String ORDER_CHILD_MODEL = "order_child_model";
    /**
     * On launch this holds the index of the edited child. In the result it holds mPosition for
     * save and delete, and -1 for copy.
     */
    public static final String POSITION = "position";
    /**
     * Boolean result extra. Only the delete confirmation sets it to true; the three save and copy
     * paths set it to false.
     */
    public static final String DELETE = "delete";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.edt_delivery_detail_address)
    EditText mEdtDeliveryDetailAddress;
    @BindView(R.id.tv_choose_shipping_time)
    TextView mTvChooseShippingTime;
    @BindView(R.id.btn_copy_new)
    Button mBtnCopyNew;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.tv_choose_shipping_address)
    TextView mTvChooseShippingAddress;
    @BindView(R.id.tv_choose_delivery_address)
    TextView mTvChooseDeliveryAddress;
    @BindView(R.id.tv_choose_transit_area)
    TextView mTvChooseTransitArea;
    @BindView(R.id.edt_shipping_detail_address)
    EditText mEdtShippingDetailAddress;
    @BindView(R.id.tv_choose_goods_type)
    TextView mTvChooseGoodsType;
    @BindView(R.id.tv_choose_goods_name)
    TextView mTvChooseGoodsName;
    @BindView(R.id.tv_choose_settlement_way)
    TextView mTvChooseSettlementWay;
    @BindView(R.id.tv_choose_receivable_unit)
    TextView mTvChooseReceivableUnit;
    @BindView(R.id.edt_consignee)
    EditText mEdtConsignee;
    @BindView(R.id.edt_contact_number)
    EditText mEdtContactNumber;
    @BindView(R.id.edt_consignee_company)
    EditText mEdtConsigneeCompany;
    @BindView(R.id.edt_input_project_code)
    EditText mEdtInputProjectCode;
    @BindView(R.id.tv_choose_total_project_quantity_unit)
    TextView mTvChooseTotalProjectQuantityUnit;
    @BindView(R.id.edt_total_project_quantity)
    EditText mEdtTotalProjectQuantity;
    @BindView(R.id.edt_project_name)
    EditText mEdtProjectName;
    @BindView(R.id.edt_invoice_num)
    EditText mEdtInvoiceNum;
    @BindView(R.id.btn_new_save)
    Button mBtnNewSave;
    @BindView(R.id.tv_choose_arrival_time)
    TextView mTvChooseArrivalTime;
    @BindView(R.id.edt_input_kilometres)
    EditText mEdtInputKilometres;
    @BindView(R.id.edt_input_goods_quantity)
    EditText mEdtInputGoodsQuantity;
    @BindView(R.id.edt_input_goods_quantity2)
    EditText mEdtInputGoodsQuantity2;
    @BindView(R.id.edt_receivable_unit_price)
    EditText mEdtReceivableUnitPrice;
    @BindView(R.id.edt_total_receivable)
    EditText mEdtTotalReceivable;
    @BindView(R.id.edt_receivable_summary)
    EditText mEdtReceivableSummary;
    @BindView(R.id.btn_edit_save)
    Button mBtnEditSave;
    @BindView(R.id.tv_choose_settlement_company)
    TextView mTvChooseSettlementCompany;
    @BindView(R.id.tv_choose_whether_tax_include)
    TextView mTvChooseWhetherTaxInclude;
    @BindView(R.id.ll_have_data)
    LinearLayout mLlHaveData;
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnit;
    @BindView(R.id.tv_goods_unit2)
    TextView mTvGoodsUnit2;
    @BindView(R.id.tv_choose_tonnage_range)
    TextView mTvChooseTonnageRange;
    /**
     * The model that every picker callback and initBean write into. It is never null after
     * initViews, because new mode creates an empty OrderChild.
     */
    private OrderChild mOrderChild;
    /**
     * The client id is sent to the goods type request and to both SearchCustomerGoodsActivity
     * launches.
     */
    private String mClientId;
    /**
     * The polling timer created in each onResume. onPause unsubscribes it, so only one timer runs
     * while the activity is in the foreground.
     */
    private Subscription mSubscription;
    /**
     * Stays -1 when no POSITION extra was given. In new mode, the save button therefore returns -1
     * as the position.
     */
    private int mPosition = -1;

    /**
     * Edit-mode launch. The non-null childModel makes initViews switch to the edit title, hide the
     * new-save button and fill the form. The position is handed back unchanged in the save and
     * delete results.
     */
    public static void start(Activity context, String clientId, OrderChild childModel, int position) {
        Intent starter = new Intent(context, AddSonLinesActivity.class);
        starter.putExtra(ORDER_CHILD_MODEL, childModel);
        starter.putExtra(CLIENTID, clientId);
        starter.putExtra(POSITION, position);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    /**
     * New-mode launch. No model or position is passed, so initViews creates an empty OrderChild
     * and mPosition falls back to -1.
     */
    public static void start(Activity context, String clientId) {
        Intent starter = new Intent(context, AddSonLinesActivity.class);
        starter.putExtra(CLIENTID, clientId);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_son_lines;
    }

    @Override
    public void initViews() {
        // Input filters are installed before initData writes any text. The two quantity fields
        // share one filter and the two price fields share the other.
        mEdtInputGoodsQuantity.setFilters(AppHelper.pointFilterFour());
        mEdtInputGoodsQuantity2.setFilters(AppHelper.pointFilterFour());
        mEdtReceivableUnitPrice.setFilters(AppHelper.pointFilterToTwo());
        mEdtTotalReceivable.setFilters(AppHelper.pointFilterToTwo());
        // A missing ORDER_CHILD_MODEL extra leaves mOrderChild null, and the branch below reads
        // that as new mode.
        if (getIntent() != null) {
            mOrderChild = (OrderChild) getIntent().getSerializableExtra(ORDER_CHILD_MODEL);
            mPosition = getIntent().getIntExtra(POSITION, -1);
            mClientId = getIntent().getStringExtra(CLIENTID);
        }
        // Edit mode shows mLlHaveData and hides mBtnNewSave. New mode does the reverse, so each
        // mode shows a different set of save buttons.
        if (mOrderChild != null) {
            mTitleView.setText(AppHelper.getString(R.string.edit_son_lines));
            mBtnNewSave.setVisibility(View.GONE);
            mLlHaveData.setVisibility(View.VISIBLE);
            initData(mOrderChild);
        } else {
            mTitleView.setText(AppHelper.getString(R.string.new_son_lines));
            mBtnNewSave.setVisibility(View.VISIBLE);
            mLlHaveData.setVisibility(View.GONE);
            mOrderChild = new OrderChild();
            setDefaultTime();
        }
        // Runs in both modes and overwrites the model's goodsNumUnit with the key of the label
        // currently shown. In new mode that is the layout's default label. In edit mode it is the
        // label initData set, or the default if there was no quantity. This keeps the model and
        // the label in agreement even if the unit dialog is never opened.
        mOrderChild.setGoodsNumUnit(getGoodsUnitIndex(mTvGoodsUnit.getText().toString()));
    }


    /**
     * Prefills shipping as today at 16:00 and arrival as the next day at 17:00. The text uses the
     * same "yyyy年MM月dd日 HH:mm" shape that getTime writes and getContractTime parses. For example,
     * if today formats as Y年M月D日, the shipping label reads "Y年M月D日 16:00".
     */
    private void setDefaultTime() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
        String date = df.format(currentTimeMillis);
        mTvChooseShippingTime.setText(date + " 16:00");
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. The product fits in an int before it is
        // widened and added to the long timestamp.
        currentTimeMillis = currentTimeMillis + 24 * 60 * 60 * 1000;
        date = df.format(currentTimeMillis);
        mTvChooseArrivalTime.setText(date + " 17:00");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling runs every 300 ms instead of using text watchers. Any change, including text set
        // by picker callbacks or activity results, is therefore reflected in the buttons within
        // one tick without extra hooks.
        mSubscription = Observable.interval(300, TimeUnit.MILLISECONDS)
                .compose(TmsEngine.scheduler2())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // These fields are the required ones. Transit area, kilometres, the second
                        // quantity, total receivable, summary, consignee company, the project
                        // fields and the invoice number are not checked. The contact number must
                        // be exactly 11 characters and start with "1": for example, "1" followed
                        // by ten digits passes, while a 10-character number or one starting with
                        // "2" keeps the buttons disabled.
                        if (!TextUtils.isEmpty(mTvChooseShippingAddress.getText().toString())
                                && !TextUtils.isEmpty(mEdtShippingDetailAddress.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseDeliveryAddress.getText().toString())
                                && !TextUtils.isEmpty(mEdtDeliveryDetailAddress.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseShippingTime.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseArrivalTime.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseGoodsType.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseGoodsName.getText().toString())
                                && !TextUtils.isEmpty(mEdtInputGoodsQuantity.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseTonnageRange.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseSettlementCompany.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseSettlementWay.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseWhetherTaxInclude.getText().toString())
                                && !TextUtils.isEmpty(mEdtReceivableUnitPrice.getText().toString())
                                && !TextUtils.isEmpty(mTvChooseReceivableUnit.getText().toString())
                                && !TextUtils.isEmpty(mEdtConsignee.getText().toString())
                                && mEdtContactNumber.getText().toString().length() == 11
                                && mEdtContactNumber.getText().toString().startsWith("1")
                                && !TextUtils.isEmpty(mEdtContactNumber.getText().toString())
                        ) {
                            // All three buttons are enabled together, whichever of them the
                            // current mode shows, so the visible ones are always in the correct
                            // state.
                            mBtnCopyNew.setEnabled(true);
                            mBtnCopyNew.setTextColor(AppHelper.getColor(R.color.colorGray));
                            mBtnCopyNew.setBackgroundResource(R.drawable.btn_selector_write);

                            mBtnNewSave.setEnabled(true);
                            mBtnNewSave.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnNewSave.setBackgroundResource(R.drawable.btn_selector_blue_two);

                            mBtnEditSave.setEnabled(true);
                            mBtnEditSave.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnEditSave.setBackgroundResource(R.drawable.btn_selector_blue_two);
                        } else {
                            // The disabled style sets a plain background color, where the enabled
                            // style sets a selector drawable. Enabling must set the drawable
                            // again, and the branch above does that on every tick.
                            mBtnCopyNew.setEnabled(false);
                            mBtnCopyNew.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnCopyNew.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));

                            mBtnNewSave.setEnabled(false);
                            mBtnNewSave.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnNewSave.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));

                            mBtnEditSave.setEnabled(false);
                            mBtnEditSave.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnEditSave.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
                        }
                    }
                });
    }


    /**
     * Stops the timer while the activity is not in the foreground. onResume starts a fresh
     * subscription each time, so this cancels the one it last created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Maps a unit label back to its key through AppHelper.getIndexByValue over the vm_goods_unit
     * array. This is the reverse of the getValueByIndex calls initData uses to show units.
     */
    public String getGoodsUnitIndex(String value) {
        return AppHelper.getIndexByValue(value, R.array.vm_goods_unit);
    }

    /**
     * Fills the form from an existing child. Values that are zero or empty are left blank rather
     * than shown as 0, and the times are reformatted for display.
     */
    private void initData(OrderChild orderChild) {
        // The region label is the province, city and area names joined with no separator, with
        // null parts replaced by "". For example, province "A", a null city and area "C" give
        // "AC".
        String deliverAddress = String.format("%s%s%s",
                orderChild.getDeliverProvinceStr() == null ? "" : orderChild.getDeliverProvinceStr(),
                orderChild.getDeliverCityStr() == null ? "" : orderChild.getDeliverCityStr(),
                orderChild.getDeliverAreaStr() == null ? "" : orderChild.getDeliverAreaStr());
        String shipAddress = String.format("%s%s%s",
                orderChild.getShipProvinceStr() == null ? "" : orderChild.getShipProvinceStr(),
                orderChild.getShipCityStr() == null ? "" : orderChild.getShipCityStr(),
                orderChild.getShipAreaStr() == null ? "" : orderChild.getShipAreaStr());
        mTvChooseShippingAddress.setText(shipAddress);
        mEdtShippingDetailAddress.setText(orderChild.getShipAddress());
        mTvChooseDeliveryAddress.setText(deliverAddress);
        mEdtDeliveryDetailAddress.setText(orderChild.getDeliverAddress());
        mTvChooseTransitArea.setText(orderChild.getViaList());
        // initBean later parses these labels with "yyyy年MM月dd日 HH:mm". If the shown text does not
        // match that pattern, the parse fails and the save stores the current time instead of the
        // loaded one.
        mTvChooseShippingTime.setText(AppHelper.formatDateNoSs(orderChild.getShipTime()));
        mTvChooseArrivalTime.setText(AppHelper.formatDateNoSs(orderChild.getArriveTime()));
        // Mileage is shown only when it is non-empty and formatZero does not reduce it to "0". A
        // non-numeric string would make Double.parseDouble throw NumberFormatException here.
        if (!TextUtils.isEmpty(orderChild.getMileage()) && !"0".equals(AppHelper.formatZero(orderChild.getMileage()))) {
            mEdtInputKilometres.setText(AppHelper.formatZero(Double.valueOf(Double.parseDouble(orderChild.getMileage()))));
        }

        mTvChooseGoodsType.setText(orderChild.getGoodsType());
        mTvChooseGoodsName.setText(orderChild.getGoodsName());
        // The unit label changes only when a quantity exists. Otherwise it keeps the layout
        // default, which initViews then writes back into the model.
        if (!TextUtils.isEmpty(orderChild.getQuantityOfGoods())) {
            mEdtInputGoodsQuantity.setText(orderChild.getQuantityOfGoods());
            mTvGoodsUnit.setText(AppHelper.getValueByIndex(orderChild.getGoodsNumUnit(), R.array.vm_goods_unit));
        }
        if (!TextUtils.isEmpty(orderChild.getGoodsNumTwo())) {
            mEdtInputGoodsQuantity2.setText(orderChild.getGoodsNumTwo());
            mTvGoodsUnit2.setText(AppHelper.getValueByIndex(orderChild.getGoodsNumUnitTwo(), R.array.vm_goods_unit));
        }
        // In edit mode the tonnage range is always set to this fixed label, whatever the model
        // holds. initBean stores this label text as tonRange.
        mTvChooseTonnageRange.setText("其他");
        mTvChooseSettlementCompany.setText(orderChild.getReckoner());
        mTvChooseSettlementWay.setText(AppHelper.getValueByIndex(orderChild.getSettleType(), R.array.vm_settlement_type));
        mTvChooseWhetherTaxInclude.setText(AppHelper.getValueByIndex(orderChild.getIncludeTax(), R.array.vm_include_tax));
        // A unit price of exactly 0.0 is treated as unset and leaves the field empty. Because the
        // field is required, the save buttons stay disabled until the user types a price.
        if (0.0 != orderChild.getReceivablePrice()) {
            mEdtReceivableUnitPrice.setText(AppHelper.formatZero(Double.valueOf(orderChild.getReceivablePrice())));
        }
        mTvChooseReceivableUnit.setText(AppHelper.getValueByIndex(orderChild.getReceivablePriceUnit(), R.array.payable_unit));
        // Same rule as mileage: an empty total, or one formatZero reduces to "0", leaves the field
        // blank.
        if (!TextUtils.isEmpty(orderChild.getReceivableTotal()) && !"0".equals(AppHelper.formatZero(orderChild.getReceivableTotal()))) {
            mEdtTotalReceivable.setText(AppHelper.formatZero(Double.valueOf(Double.parseDouble(orderChild.getReceivableTotal()))));
        }
        mEdtReceivableSummary.setText(orderChild.getReceivableRemarks());
        mEdtConsignee.setText(orderChild.getConsignee());
        mEdtContactNumber.setText(orderChild.getConsigneePhone());
        mEdtConsigneeCompany.setText(orderChild.getTakeGoodsCompany());
        mEdtInputProjectCode.setText(orderChild.getProjectCode());
        if (!TextUtils.isEmpty(orderChild.getProjectTotal())) {
            mEdtTotalProjectQuantity.setText(orderChild.getProjectTotal());
            // Reads the unit from mOrderChild, not from the parameter. This gives the same value
            // only because initViews passes mOrderChild in.
            mTvChooseTotalProjectQuantityUnit.setText(AppHelper.getValueByIndex(mOrderChild.getProjectTotalUnit(), R.array.vm_goods_unit));
        }
        mEdtProjectName.setText(orderChild.getProjectName());
        mEdtInvoiceNum.setText(orderChild.getShipOrderId());

    }

    @OnClick({R.id.home_view, R.id.tv_choose_shipping_time, R.id.btn_copy_new, R.id.btn_delete, R.id.tv_choose_shipping_address
            , R.id.tv_choose_delivery_address, R.id.tv_choose_transit_area, R.id.tv_choose_goods_type, R.id.tv_choose_goods_name
            , R.id.tv_choose_settlement_way, R.id.tv_choose_receivable_unit, R.id.tv_choose_arrival_time
            , R.id.tv_choose_settlement_company, R.id.rl_receivable_unit, R.id.tv_choose_whether_tax_include
            , R.id.btn_new_save, R.id.btn_edit_save, R.id.rl_goods_unit, R.id.rl_goods_unit2
            , R.id.rl_total_project_quantity_unit})
    public void onViewClicked(View view) {
        // One handler serves every listed id. The confirm buttons finish with a result, the
        // pickers update a label and the model, and the two search fields launch
        // SearchCustomerGoodsActivity.
        switch (view.getId()) {
            case R.id.home_view:
                onBackPressed();
                break;
            // Copy returns POSITION -1 instead of mPosition, the same value a child saved from new
            // mode carries, together with DELETE false.
            case R.id.btn_copy_new:
                ToastDialog toastDialog4 = ToastDialog.newInstance(1,
                        "确认复制新增此条子路线么？");
                toastDialog4.show(getSupportFragmentManager(), "tag");
                toastDialog4.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        // initBean runs first so the intent carries the form's current values and
                        // not just what the pickers already wrote.
                        initBean();
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_CHILD_MODEL, mOrderChild);
                        intent.putExtra(DELETE, false);
                        intent.putExtra(POSITION, -1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            // Only visible in new mode, where mPosition is normally -1.
            case R.id.btn_new_save:
                ToastDialog toastDialog = ToastDialog.newInstance(1,
                        "确认保存么？");
                toastDialog.show(getSupportFragmentManager(), "tag");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_CHILD_MODEL, mOrderChild);
                        intent.putExtra(DELETE, false);
                        intent.putExtra(POSITION, mPosition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            // Only visible in edit mode. The result is built the same way as new-save, returning
            // the position received at launch.
            case R.id.btn_edit_save:
                ToastDialog toastDialog3 = ToastDialog.newInstance(1,
                        "确认保存么？");
                toastDialog3.show(getSupportFragmentManager(), "tag");
                toastDialog3.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_CHILD_MODEL, mOrderChild);
                        intent.putExtra(DELETE, false);
                        intent.putExtra(POSITION, mPosition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            // Delete skips initBean. The returned model is the loaded one plus any picker changes
            // made since, and DELETE is true.
            case R.id.btn_delete:
                ToastDialog toastDialog2 = ToastDialog.newInstance(1,
                        "确认删除子路线么？");
                toastDialog2.show(getSupportFragmentManager(), "tag");
                toastDialog2.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_CHILD_MODEL, mOrderChild);
                        intent.putExtra(POSITION, mPosition);
                        intent.putExtra(DELETE, true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.tv_choose_shipping_time:
                // Disabling the label blocks a second picker from opening. Both the select and the
                // cancel callbacks in setDeliveryTime enable it again.
                view.setEnabled(false);
                setDeliveryTime((TextView) view, getString(R.string.ship_date_label));
                break;
            case R.id.tv_choose_shipping_address:
                // The result listener is attached right after show. Each area dialog gets its own
                // fragment tag, so the three pickers are distinct fragments.
                AllAreaNotSelectDialog underArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_shippingAddress_title));
                underArea.show(getSupportFragmentManager(), "shipping_address");
                callBackShippingArea(underArea);
                break;
            case R.id.tv_choose_delivery_address:
                AllAreaNotSelectDialog underArea2 = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_deliveryAddress_title));
                underArea2.show(getSupportFragmentManager(), "delivery_address");
                callBackDeliveryArea(underArea2);
                break;
            case R.id.tv_choose_transit_area:
                AllAreaNotSelectDialog underArea3 = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.transit_area));
                underArea3.show(getSupportFragmentManager(), "transit_area");
                callBackTransitArea(underArea3);
                break;
            case R.id.rl_goods_unit:
                // Unit dialogs write both the label shown and the model's key at the moment of
                // choice, so initBean does not need to read unit labels.
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvGoodsUnit.setText(model.getValue());
                        mOrderChild.setGoodsNumUnit(model.getStrKey());
                    }
                });
                break;
            case R.id.rl_goods_unit2:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvGoodsUnit2.setText(model.getValue());
                        mOrderChild.setGoodsNumUnitTwo(model.getStrKey());
                    }
                });
                break;
            case R.id.tv_choose_goods_type:
                // Goods type stays disabled until GoodsTypeListener runs, or until the request
                // fails.
                mTvChooseGoodsType.setEnabled(false);
                // GoodsTypeListener is passed as a method reference and becomes the dialog's
                // result listener once the list arrives.
                requestGoodsType("货物类别",
                        "GoodsType", this::GoodsTypeListener);
                break;
            case R.id.tv_choose_arrival_time:
                view.setEnabled(false);
                setArrivalTime((TextView) view, getString(R.string.arrival_time));
                break;
            case R.id.tv_choose_goods_name:
                // Passes the flag 861, which comes back as the "flag" extra and tells
                // onActivityResult that the pick is a goods item. The current goods type id is
                // passed as well; GoodsTypeListener resets the name whenever the type changes.
                SearchCustomerGoodsActivity.start(this, mClientId,
                        mOrderChild.getGoodsTypeId(), 861);
                break;
            case R.id.tv_choose_settlement_way:
                // The settlement type key goes straight into the model, and the label is what the
                // polling check tests.
                DialogHelper.showSettlementTypeDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvChooseSettlementWay.setText(model.getValue());
                        mOrderChild.setSettleType(model.getStrKey());
                    }
                });
                break;
            case R.id.rl_receivable_unit:
                DialogHelper.showReceivablePriceUnitDialogNotSelect(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvChooseReceivableUnit.setText(model.getValue());
                        mOrderChild.setReceivablePriceUnit(model.getStrKey());
                    }
                });
                break;
            case R.id.tv_choose_settlement_company:
                // Flag 498 marks the result as a settlement company pick in onActivityResult.
                SearchCustomerGoodsActivity.start(this, mClientId, 498);
                break;
            case R.id.tv_choose_whether_tax_include:
                DialogHelper.showHasTaxDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvChooseWhetherTaxInclude.setText(model.getValue());
                        mOrderChild.setIncludeTax(model.getStrKey());
                    }
                });
                break;
            case R.id.rl_total_project_quantity_unit:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int result, KeyValueModel model) {
                        mTvChooseTotalProjectQuantityUnit.setText(model.getValue());
                        mOrderChild.setProjectTotalUnit(model.getStrKey());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Enables the goods type field again before checking the result, so a cancelled or failed
     * choice also unlocks it.
     */
    private void GoodsTypeListener(int result, int code, Intent data) {
        mTvChooseGoodsType.setEnabled(true);
        if (code != RESULT_OK) return;
        // A new type invalidates the earlier goods choice, so the goods name and id are cleared in
        // both the model and the label. The empty name then fails the required check until a goods
        // item is picked again.
        if (result == ModelDialog.REQUEST_CODE) {
            String goodsTypeCode = data.getStringExtra("extra_key");
            String goodsTypeName = data.getStringExtra("extra_value");
            mTvChooseGoodsType.setText(goodsTypeName);
            mOrderChild.setGoodsType(goodsTypeName);
            mOrderChild.setGoodsTypeId(goodsTypeCode);
            mOrderChild.setGoodsName(null);
            mOrderChild.setGoodsId(null);
            mTvChooseGoodsName.setText(null);
        }
    }

    /**
     * Loads the client's goods types, runs them through TmsEngine's transformers into a List of
     * KeyValueModel, and shows them in a picker dialog.
     */
    private void requestGoodsType(String title, String keyTag, OnFragmentResultListener listener) {
        TmsRetrofit.createInvoiceService().getGoodTypeList(mClientId, "", 0, -1)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.goodsTypeTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        super.onNext(keyValueModels);
                        showNoSelectedKeyValueDialog(title, new ArrayList<>(keyValueModels), keyTag, listener);
                    }

                    @Override
                    public void onError() {
                        // On a failed request no dialog appears, so the field disabled by the
                        // click handler must be enabled again here.
                        super.onError();
                        mTvChooseGoodsType.setEnabled(true);
                    }
                });
    }

    /**
     * The listener is set before show, so a result cannot arrive before it is attached. keyTag
     * becomes the fragment tag.
     */
    protected void showNoSelectedKeyValueDialog(String title, ArrayList<KeyValueModel> models, String keyTag,
                                                OnFragmentResultListener listener) {
        ModelNoSelectedDialog dialog = ModelNoSelectedDialog.newInstance(title, models);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), keyTag);
    }

    /**
     * Copies the typed fields and time labels into mOrderChild. Picker-based fields are not
     * touched here, because their callbacks already stored their keys.
     */
    private void initBean() {
        // With no transit area chosen, the via list is replaced by a list holding one blank
        // Address. Any earlier list is discarded.
        if (TextUtils.isEmpty(mTvChooseTransitArea.getText().toString())) {
            List<Address> mList = new ArrayList<>();
            Address address = new Address();
            mList.add(address);
            mOrderChild.setViaAddressList(mList);
        }
        // An empty time label becomes the literal string "null", not a Java null.
        mOrderChild.setShipTime(getContractTime(mTvChooseShippingTime.getText().toString()));
        mOrderChild.setArriveTime(getContractTime(mTvChooseArrivalTime.getText().toString()));
        mOrderChild.setShipAddress(mEdtShippingDetailAddress.getText().toString());
        mOrderChild.setDeliverAddress(mEdtDeliveryDetailAddress.getText().toString());
        // Empty or zero mileage is stored as null. For example, "0.00" parses to 0.0, so the
        // model's mileage becomes null.
        if (!TextUtils.isEmpty(mEdtInputKilometres.getText().toString()) &&
                Double.parseDouble(mEdtInputKilometres.getText().toString()) != 0.0) {
            mOrderChild.setMileage(mEdtInputKilometres.getText().toString());
        } else {
            mOrderChild.setMileage(null);
        }
        // The first quantity is written to both goodsNum and quantityOfGoods. An empty field
        // leaves any earlier values untouched, as does an empty unit price. An empty second
        // quantity clears the stored one.
        if (!TextUtils.isEmpty(mEdtInputGoodsQuantity.getText().toString())) {
            mOrderChild.setGoodsNum(mEdtInputGoodsQuantity.getText().toString());
            mOrderChild.setQuantityOfGoods(mEdtInputGoodsQuantity.getText().toString());
        }
        if (!TextUtils.isEmpty(mEdtInputGoodsQuantity2.getText().toString())) {
            mOrderChild.setGoodsNumTwo(mEdtInputGoodsQuantity2.getText().toString());
        } else {
            mOrderChild.setGoodsNumTwo(null);
        }
        if (!TextUtils.isEmpty(mEdtReceivableUnitPrice.getText().toString())) {
            mOrderChild.setReceivablePrice(Double.parseDouble(mEdtReceivableUnitPrice.getText().toString()));
        }
        // Same rule for the total: an empty value, or one formatZero reduces to "0", is stored as
        // null.
        if (!TextUtils.isEmpty(mEdtTotalReceivable.getText().toString()) &&
                !"0".equals(AppHelper.formatZero(mEdtTotalReceivable.getText().toString()))) {
            mOrderChild.setReceivableTotal(mEdtTotalReceivable.getText().toString());
        } else {
            mOrderChild.setReceivableTotal(null);
        }
        // The remaining text fields are copied as they are, so an empty field becomes "" rather
        // than null.
        mOrderChild.setReceivableRemarks(mEdtReceivableSummary.getText().toString());
        mOrderChild.setConsignee(mEdtConsignee.getText().toString());
        mOrderChild.setConsigneePhone(mEdtContactNumber.getText().toString());
        mOrderChild.setTakeGoodsCompany(mEdtConsigneeCompany.getText().toString());
        mOrderChild.setProjectCode(mEdtInputProjectCode.getText().toString());
        mOrderChild.setProjectTotal(mEdtTotalProjectQuantity.getText().toString());
        mOrderChild.setProjectName(mEdtProjectName.getText().toString());
        mOrderChild.setShipOrderId(mEdtInvoiceNum.getText().toString());
        // Stores the label text as the tonnage range. In edit mode that is always the fixed label
        // initData set.
        mOrderChild.setTonRange(mTvChooseTonnageRange.getText().toString());
    }

    /**
     * The picker always opens at the current time, not at the time already shown. On selection the
     * date is written with getTime, and both callbacks enable the label again after the click
     * handler disabled it.
     */
    private void setDeliveryTime(TextView tv, String label) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN); // 显示时和分
        pvTime.setTime(new Date());
        pvTime.setTitle(label);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv.setText(getTime(date));
                tv.setEnabled(true);
            }

            @Override
            public void onCancel() {
                tv.setEnabled(true);
            }
        });
        pvTime.show();
    }

    /**
     * Works the same way as setDeliveryTime, with the arrival label as its target.
     */
    private void setArrivalTime(TextView tv, String label) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN); // 显示时和分
        pvTime.setTime(new Date());
        pvTime.setTitle(label);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                tv.setText(getTime(date));
                tv.setEnabled(true);
            }

            @Override
            public void onCancel() {
                tv.setEnabled(true);
            }
        });
        pvTime.show();
    }

    /**
     * 时间转换
     */
    private String getContractTime(String ContracDate) {
        // Converts a label such as "Y年M月D日 16:00" into "Y-M-D 16:00:00". A null or empty label
        // gives the literal "null". If parsing fails, the stack trace is printed and the current
        // time, already held in date, is formatted instead.
        String contract;
        if (ContracDate == null || ContracDate.equals("")) {
            contract = "null";
        } else {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date = new Date();
            try {
                date = format1.parse(ContracDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            contract = format2.format(date);
        }
        return contract;
    }

    /**
     * Writes the same pattern that getContractTime parses with format1. Changing one pattern
     * without the other makes every save fall back to the current time.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return format.format(date);
    }

    private void callBackShippingArea(AllAreaNotSelectDialog underArea) {
        // Only a null data intent is ignored; resultCode is not checked. The codes go into the
        // ship province, city and area fields, and the names go into the matching Str fields that
        // initData joins for display.
        underArea.setListener((int requestCode, int resultCode, Intent data) -> {
            if (data != null) {
                AreaModel model = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseShippingAddress.setText(model.getValue());
                mOrderChild.setShipProvince(model.getProvinceCode());
                mOrderChild.setShipCity(model.getCityCode());
                mOrderChild.setShipArea(model.getCountyCode());
                mOrderChild.setShipProvinceStr(model.getProvinceName());
                mOrderChild.setShipCityStr(model.getCityName());
                mOrderChild.setShipAreaStr(model.getCountyName());
            }
        });
    }

    private void callBackDeliveryArea(AllAreaNotSelectDialog underArea) {
        // Writes the delivery codes and names the same way the shipping callback writes the
        // shipping ones.
        underArea.setListener((int requestCode, int resultCode, Intent data) -> {
            if (data != null) {
                AreaModel model = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseDeliveryAddress.setText(model.getValue());
                mOrderChild.setDeliverProvince(model.getProvinceCode());
                mOrderChild.setDeliverCity(model.getCityCode());
                mOrderChild.setDeliverArea(model.getCountyCode());
                mOrderChild.setDeliverProvinceStr(model.getProvinceName());
                mOrderChild.setDeliverCityStr(model.getCityName());
                mOrderChild.setDeliverAreaStr(model.getCountyName());
            }
        });
    }

    private void callBackTransitArea(AllAreaNotSelectDialog underArea) {
        // The transit label and viaList both take the model's combined value. The single Address
        // stores names, not codes.
        underArea.setListener((int requestCode, int resultCode, Intent data) -> {
            if (data != null) {
                AreaModel model = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseTransitArea.setText(model.getValue());
                mOrderChild.setViaList(model.getValue());
                Address mAddress = new Address();
                mAddress.setProvince(model.getProvinceName());
                mAddress.setCity(model.getCityName());
                mAddress.setCounty(model.getCountyName());
                if (mOrderChild.getViaAddressList() == null) {
                    List<Address> mList = new ArrayList<>();
                    mList.add(mAddress);
                    mOrderChild.setViaAddressList(mList);
                } else {
                    //途径城市(只保留一个)
                    mOrderChild.getViaAddressList().clear();
                    mOrderChild.getViaAddressList().add(mAddress);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Focus moves to the goods name field on every result, before the request code is checked.
        mTvChooseGoodsName.requestFocus();
        mTvChooseGoodsName.setFocusable(true);
        mTvChooseGoodsName.setFocusableInTouchMode(true);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Both searches come back under request code 696 and are told apart by the "flag"
            // extra. 861 means a goods item and 498 means a settlement company, matching the
            // numbers passed to SearchCustomerGoodsActivity.start.
            if (requestCode == 696) {
                int flag = data.getIntExtra("flag", -1);
                if (flag == 861) {
                    GoodItem item = (GoodItem) data.getSerializableExtra("goods_model");
                    // The goods id and name go into the model, and the name fills the required
                    // label the polling check reads.
                    mOrderChild.setGoodsId(item.getId());
                    mOrderChild.setGoodsName(item.getName());
                    mTvChooseGoodsName.setText(item.getName());
                } else if (flag == 498) {
                    // The company name is shown and stored as the reckoner, and its id is stored
                    // as the settle id.
                    SettleItem settleItem = (SettleItem) data.getSerializableExtra("settle_model");
                    mTvChooseSettlementCompany.setText(settleItem.getName());
                    mOrderChild.setReckoner(settleItem.getName());
                    mOrderChild.setSettleId(settleItem.getId());
                }
            }
        }
    }


}
