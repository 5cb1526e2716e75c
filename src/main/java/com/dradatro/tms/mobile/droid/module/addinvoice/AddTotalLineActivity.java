/*
 * Hosts a form for creating, editing or deleting one total line of an order, held in an
 * OrderDetail, and returns it to the caller through setResult. Opened by OrderDetail it fills the
 * form from that model and shows delete and save, while opened by client id it starts a fresh
 * model with default times. Pickers, dialogs and the goods search screen write both into the views
 * and into mOrderDetail as the user chooses. While the screen is resumed a 300 ms poll enables the
 * save buttons only when every required view has text. initBean or deleteBean then finish the
 * screen with the model and a DELETE flag.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dradatro.tms.mobile.droid.model.order.Address;
import com.dradatro.tms.mobile.droid.model.order.OrderDetail;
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

/**
 * @des 新建、编辑、删除订单总行
 */

public class AddTotalLineActivity extends BaseBackActivity {

    @BindView(R.id.title_view)
    TextView mTitleView;

    @BindView(R.id.ll_have_data)
    LinearLayout mLlHaveData; //编辑时显示删除、保存
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.btn_edit_save)
    Button mBtnEditSave;

    @BindView(R.id.btn_new_save)
    Button mBtnNewSave;

    //发货/收货地址
    @BindView(R.id.tv_choose_shipping_address)
    TextView mTvChooseShippingAddress;
    @BindView(R.id.edt_shipping_detail_address)
    EditText mEdtShippingDetailAddress;//发货详细地址
    @BindView(R.id.tv_choose_delivery_address)
    TextView mTvChooseDeliveryAddress;
    @BindView(R.id.edt_delivery_detail_address)
    EditText mEdtDeliveryDetailAddress; //收货详细地址
    //中转城市
    @BindView(R.id.tv_choose_transit_area)
    TextView mTvChooseTransitArea;
    //提货时效
    @BindView(R.id.tv_choose_shipping_time)
    TextView mTvChooseShippingTime;
    //运输时效
    @BindView(R.id.tv_choose_arrival_time)
    TextView mTvChooseArrivalTime;
    @BindView(R.id.edt_input_kilometres)
    EditText mEdtInputKilometres; //运输公里数
    //货物品质
    @BindView(R.id.tv_choose_goods_type)
    TextView mTvChooseGoodsType;
    @BindView(R.id.tv_choose_goods_name)
    TextView mTvChooseGoodsName;
    //订单数量
    @BindView(R.id.edt_input_goods_quantity)
    EditText mEdtInputGoodsQuantity;
    //单位
    @BindView(R.id.tv_goods_unit)
    TextView mTvGoodsUnit;
    /**
     * Optional second quantity. When it is left empty, initBean clears both the second quantity
     * and its unit.
     */
    @BindView(R.id.edt_input_goods_quantity2)
    EditText mEdtInputGoodsQuantity2;
    @BindView(R.id.tv_goods_unit2)
    TextView mTvGoodsUnit2;
    //吨位范围
    @BindView(R.id.tv_choose_tonnage_range)
    TextView mTvTonnageRange;
    @BindView(R.id.rl_goods_unit2)
    RelativeLayout mRlGoodsUnit2;

    /**
     * The working model. It is mutated in place by every picker callback and sent back in the
     * result intent. In edit mode it is the instance read from the launching intent.
     */
    private OrderDetail mOrderDetail;

    /**
     * Extra key used both for the incoming model in edit mode and for the returned model in the
     * result.
     */
    public static final String ORDER_MODEL = "order_model";
    public static final String CLIENTID = "cliend_id";
    /**
     * Request code shared by both start overloads, so the caller cannot tell edit from new by
     * request code alone.
     */
    public static final int REQUEST_CODE = 111;
    private String mClientId;
    /**
     * Boolean result extra: initBean sends false and deleteBean sends true, each with RESULT_OK.
     */
    public static final String DELETE = "delete";
    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_total_line;
    }

    /**
     * Opens the screen in edit mode. initViews sees a non-null model, so the delete and save row
     * is shown instead of the new-save button.
     */
    public static void start(Activity activity, OrderDetail orderDetail) {
        Intent intent = new Intent(activity, AddTotalLineActivity.class);
        intent.putExtra(ORDER_MODEL, orderDetail);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * Opens the screen in create mode. The client id is copied into the new OrderDetail so the
     * goods type request and the goods search are scoped to that client.
     */
    public static void start(Activity activity, String clientID) {
        Intent intent = new Intent(activity, AddTotalLineActivity.class);
        intent.putExtra(CLIENTID, clientID);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
    @Override
    public void initViews() {
        // Both quantity fields get the same input filters from AppHelper.pointFilterFour before
        // any text is set, so values loaded by initData pass through them too.
        mEdtInputGoodsQuantity.setFilters(AppHelper.pointFilterFour());
        mEdtInputGoodsQuantity2.setFilters(AppHelper.pointFilterFour());
        if (getIntent() != null) {
            mOrderDetail = (OrderDetail) getIntent().getSerializableExtra(ORDER_MODEL);
            mClientId = getIntent().getStringExtra(CLIENTID);

        }
        // Edit versus create is decided only by whether a serialized model came in. In create mode
        // a client id extra may also be absent, and then the client id is left unset.
        if (mOrderDetail != null) {
            mTitleView.setText(AppHelper.getString(R.string.edit_total_line));
            mBtnNewSave.setVisibility(View.GONE);
            mLlHaveData.setVisibility(View.VISIBLE);
            initData(mOrderDetail);
        } else {
            mTitleView.setText(AppHelper.getString(R.string.new_total_line));
            mOrderDetail = new OrderDetail();
            // A new line starts with goods unit key "1". This is why a first quantity can be saved
            // without the user opening the unit dialog.
            mOrderDetail.setGoodsNumUnit("1");
            if (mClientId!=null){
                mOrderDetail.setClientId(mClientId);
            }
            //设置默认的收发货时间
            setDefaultTime();
        }
    }

    //设置默认的收发货时间 当前时间和时间加一天
    private void setDefaultTime() {
        // Shipping defaults to today at 16:00 and arrival to the next day at 17:00. The display
        // text joins the date pattern and a time with a space, the same shape getTime writes and
        // getContractTime parses.
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String format = simpleDateFormat.format(currentTimeMillis);
        mTvChooseShippingTime.setText(format + " 16:00");
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, added to the current instant before
        // formatting.
        long l = currentTimeMillis + 24 * 60 * 60 * 1000;
        String format1 = simpleDateFormat.format(l);
        mTvChooseArrivalTime.setText(format1 + " 17:00");
    }

    /**
     * Handle of the button-state poll. It is created in onResume and unsubscribed in onPause, so
     * the poll runs only while the screen is in the foreground.
     */
    private Subscription mSubscription;

    @Override
    protected void onResume() {
        super.onResume();
        // Every 300 ms the required fields are re-checked and both save buttons restyled. Text
        // changes from typing, pickers and dialogs are therefore reflected without individual
        // listeners.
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
                        // Ten views are required: both area pickers, both detail addresses, both
                        // times, goods type, goods name, the first quantity and the tonnage range.
                        // Kilometres, transit city and the second quantity are optional.
                        if (TextUtils.isEmpty(mTvChooseShippingAddress.getText().toString()) ||
                                TextUtils.isEmpty(mEdtShippingDetailAddress.getText().toString()) ||
                                TextUtils.isEmpty(mTvChooseDeliveryAddress.getText().toString()) ||
                                TextUtils.isEmpty(mEdtDeliveryDetailAddress.getText().toString()) ||
                                TextUtils.isEmpty(mTvChooseShippingTime.getText().toString())||
                                TextUtils.isEmpty(mTvChooseArrivalTime.getText().toString())||
                                TextUtils.isEmpty(mTvChooseGoodsType.getText().toString())||
                                TextUtils.isEmpty(mTvChooseGoodsName.getText().toString())||
                                TextUtils.isEmpty(mEdtInputGoodsQuantity.getText().toString())||
                                TextUtils.isEmpty(mTvTonnageRange.getText().toString())


                                ) {
                            // Both save buttons are updated together, even though only one of them
                            // is visible in each mode.
                            mBtnNewSave.setEnabled(false);
                            mBtnNewSave.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnNewSave.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
                            mBtnEditSave.setEnabled(false);
                            mBtnEditSave.setTextColor(AppHelper.getColor(R.color.colorDarkGray30));
                            mBtnEditSave.setBackgroundColor(AppHelper.getColor(R.color.colorLightGray20));
                        }else {
                            mBtnNewSave.setEnabled(true);
                            mBtnNewSave.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnNewSave.setBackgroundResource(R.drawable.btn_selector_blue_two);
                            mBtnEditSave.setEnabled(true);
                            mBtnEditSave.setTextColor(AppHelper.getColor(R.color.colorWhite));
                            mBtnEditSave.setBackgroundResource(R.drawable.btn_selector_blue_two);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers an onPause that runs without a preceding onResume having set the
        // subscription.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Fills the form from an existing model. Region names are joined from province, city and area
     * names, with a null part treated as empty, so a missing city gives only province plus area.
     */
    private void initData(OrderDetail orderDetail) {
        String deAddress = String.format("%s%s%s",
                orderDetail.getDeliverProvinceStr() == null ? "" : orderDetail.getDeliverProvinceStr(),
                orderDetail.getDeliverCityStr() == null ? "" : orderDetail.getDeliverCityStr(),
                orderDetail.getDeliverAreaStr() == null ? "" : orderDetail.getDeliverAreaStr());

        String shipAddress = String.format("%s%s%s",
                orderDetail.getShipProvinceStr() == null ? "" : orderDetail.getShipProvinceStr(),
                orderDetail.getShipCityStr() == null ? "" : orderDetail.getShipCityStr(),
                orderDetail.getShipAreaStr() == null ? "" : orderDetail.getShipAreaStr());

        //发货地址  如果已存在发货城市，则不显示。
        mTvChooseShippingAddress.setText(shipAddress);
        // The detail field is the stored full address with the joined region text removed wherever
        // it occurs. For example, region "PCA" and address "PCA-x" leave "-x".
        mEdtShippingDetailAddress.setText(orderDetail.getShipAddress().replace(shipAddress, ""));
        //收货地址
        mTvChooseDeliveryAddress.setText(deAddress);
        mEdtDeliveryDetailAddress.setText(orderDetail.getDeliverAddress().replace(deAddress, ""));
        //中转城市
        mTvChooseTransitArea.setText(orderDetail.getViaAddressList());
        //提货时间
        mTvChooseShippingTime.setText(AppHelper.formatDateNoSs(orderDetail.getShipTime()));
        //到达时间
        mTvChooseArrivalTime.setText(AppHelper.formatDateNoSs(orderDetail.getArriveTime()));
        //运输公里数
        if (!TextUtils.isEmpty(orderDetail.getMileage()) && !"0".equals(AppHelper.formatZero(orderDetail.getMileage()))) {
            // Mileage is shown only when it is non-empty and AppHelper.formatZero does not give
            // "0". In that case it is parsed as a double and formatted again, so a zero mileage
            // leaves the field blank.
            mEdtInputKilometres.setText(AppHelper.formatZero(Double.parseDouble(orderDetail.getMileage())));
        }

        //货物品质
        mTvChooseGoodsType.setText(orderDetail.getGoodsType());
        //货物名称
        mTvChooseGoodsName.setText(orderDetail.getGoodsName());
        //订单数量
        if (!TextUtils.isEmpty(orderDetail.getQuantityOfGoods())) {
            // The unit label is looked up by the stored unit key in the goods unit array, and only
            // when a first quantity exists.
            mEdtInputGoodsQuantity.setText(orderDetail.getQuantityOfGoods());
            //单位
            mTvGoodsUnit.setText(AppHelper.getValueByIndex(orderDetail.getGoodsNumUnit(), R.array.vm_goods_unit));

        }
        // The second quantity and its unit are restored only when a second quantity was stored.
        // Otherwise the second unit label keeps its layout text.
        if (!TextUtils.isEmpty(orderDetail.getGoodsNumTwo())) {
            mEdtInputGoodsQuantity2.setText(orderDetail.getGoodsNumTwo());
            mTvGoodsUnit2.setText(AppHelper.getValueByIndex(orderDetail.getGoodsNumUnitTwo(), R.array.vm_goods_unit));

        }
        // 吨位
        mTvTonnageRange.setText("其他");


    }

    //初始化数据，并回传并关闭该页面
    private void initBean() {

        // Builds the outgoing model from the form, then returns it and finishes. With no transit
        // city chosen, the via list becomes a single empty Address rather than null or empty.
        if (TextUtils.isEmpty(mTvChooseTransitArea.getText().toString())) {
            List<Address> mList = new ArrayList<>();
            Address address = new Address();
            mList.add(address);
            mOrderDetail.setViaList(mList);
        }
        //提货时间、运输时效转为后端格式
        mOrderDetail.setShipTime(getContractTime(mTvChooseShippingTime.getText().toString()));
        // Both times go through getContractTime, so they leave as yyyy-MM-dd HH:mm:ss text. An
        // empty view would give the literal string "null".
        mOrderDetail.setArriveTime(getContractTime(mTvChooseArrivalTime.getText().toString()));
        //发货地址
        mOrderDetail.setShipAddress(mEdtShippingDetailAddress.getText().toString());
        // Ship and deliver addresses are overwritten with only the detail text. This replaces the
        // region value that the area callbacks stored in the same fields.
        mOrderDetail.setDeliverAddress(mEdtDeliveryDetailAddress.getText().toString());
        //空值
        mOrderDetail.setShipDetail(null);
        // Both detail fields are always sent as null; the address fields carry the detail text
        // instead.
        mOrderDetail.setDeliverDetail(null);
        //吨位
        mOrderDetail.setTonRange(mTvTonnageRange.getText().toString());
        //公里数
        if (TextUtils.isEmpty(mEdtInputKilometres.getText().toString()) || Double.parseDouble(mEdtInputKilometres.getText().toString()) == 0) {
            // An empty or zero kilometre entry is sent as null, so "0" and "0.0" both clear the
            // mileage.
            mOrderDetail.setMileage(null);
        } else {
            mOrderDetail.setMileage(mEdtInputKilometres.getText().toString());
        }
        //商品数量
        mOrderDetail.setGoodsNum(mEdtInputGoodsQuantity.getText().toString());

        // The first quantity is written to both goodsNum and quantityOfGoods, and initData reads
        // it back from quantityOfGoods.
        mOrderDetail.setQuantityOfGoods(mEdtInputGoodsQuantity.getText().toString());
        // With no second quantity, the second unit is nulled as well, so a unit picked without a
        // number is dropped.
        if (!TextUtils.isEmpty(mEdtInputGoodsQuantity2.getText().toString())) {
            mOrderDetail.setGoodsNumTwo(mEdtInputGoodsQuantity2.getText().toString());
        } else {
            mOrderDetail.setGoodsNumTwo(null);
            mOrderDetail.setGoodsNumUnitTwo(null);
        }

        // The result carries the mutated model and DELETE false. finish returns control to the
        // caller that used REQUEST_CODE.
        Intent intent = new Intent();
        intent.putExtra(ORDER_MODEL, mOrderDetail);
        intent.putExtra(DELETE, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * @des 把界面显示的日期转为 yyyy-MM-dd HH:mm:ss 格式，空时返回 "null"
     */
    private String getContractTime(String contractDate) {
        // The default "null" is a four-letter string, not a Java null. If parsing fails, date1
        // keeps the current time and that instant is formatted instead. For example, the shipping
        // default text ending in " 16:00" becomes the same date with "16:00:00".
        String result = "null";
        if (contractDate != null && !contractDate.equals("")) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date date1 = new Date();
            try {
                date1 = simpleDateFormat1.parse(contractDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only the output pattern adds seconds. Picked values have no seconds field, so they
            // always end in ":00".
            result = simpleDateFormat.format(date1);
        }
        return result;
    }

    /**
     * A single click handler for every tappable view. Each branch opens a picker, a confirmation
     * dialog or another screen, and the results come back through the callbacks set up right after
     * each dialog is shown.
     */
    @OnClick({R.id.btn_delete, R.id.btn_edit_save, R.id.tv_choose_shipping_address, R.id.tv_choose_delivery_address,
            R.id.tv_choose_transit_area, R.id.tv_choose_shipping_time, R.id.tv_choose_arrival_time,
            R.id.tv_choose_goods_type,  R.id.btn_new_save,R.id.home_view, R.id.rl_goods_unit, R.id.rl_goods_unit2, R.id.tv_choose_goods_name,
            R.id.tv_choose_tonnage_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                onBackPressed();
                break;

            case R.id.tv_choose_shipping_address:
                //发货地址
                AllAreaNotSelectDialog underArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_shippingAddress_title));
                underArea.show(getSupportFragmentManager(), "shipping_address");
                callBackShippingArea(underArea);
                break;
            case R.id.tv_choose_delivery_address:
                //收货地址
                AllAreaNotSelectDialog deliveryArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.invoice_deliveryAddress_title));
                deliveryArea.show(getSupportFragmentManager(), "delivery_address");
                callBackDeliveryArea(deliveryArea);
                break;
            case R.id.tv_choose_transit_area:
                //中转城市
                AllAreaNotSelectDialog transitArea = AllAreaNotSelectDialog.newInstance(AppHelper.getString(R.string.transit_area));
                transitArea.show(getSupportFragmentManager(), "transit_area");
                callBackTransitArea(transitArea);
                break;
            // Both save paths ask for confirmation first and then run the same initBean. Only a
            // positive answer builds the result and finishes.
            case R.id.btn_new_save:
                ToastDialog newSaveDialog = ToastDialog.newInstance(1,"确认保存么？");
                newSaveDialog.show(getSupportFragmentManager(),"tag");
                newSaveDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                    }
                });
                break;
            case R.id.btn_edit_save:
                ToastDialog editSaveDialog = ToastDialog.newInstance(1,"确认保存么？");
                editSaveDialog.show(getSupportFragmentManager(),"tag");
                editSaveDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        initBean();
                    }
                });
                break;
            // Delete is confirmed the same way, then deleteBean empties the model and returns
            // DELETE true.
            case R.id.btn_delete:
                ToastDialog toastDialog = ToastDialog.newInstance(1,"确认删除总路线么？");
                toastDialog.show(getSupportFragmentManager(),"tag");
                toastDialog.setOnTrueListener(new OnTrueListener() {
                    @Override
                    public void onTrue() {
                        deleteBean();
                    }
                });
                break;

            case R.id.tv_choose_shipping_time:
                //提货时间
                mTvChooseShippingTime.setEnabled(false);
                // The view is disabled until the picker reports a selection or a cancel, so
                // repeated taps cannot stack pickers.
                setDeliveryTime((TextView) view, getString(R.string.ship_date_label));
                break;

            case R.id.tv_choose_arrival_time:
                //运输时效
                mTvChooseArrivalTime.setEnabled(false);
                setArrivalTime((TextView) view, getString(R.string.arrival_time));
                break;

            case R.id.tv_choose_goods_type:
                // Goods type stays disabled from the tap until GoodsTypeListener runs or the
                // request fails. Both of those paths re-enable it.
                mTvChooseGoodsType.setEnabled(false);
                requestGoodsType("货物类别",
                        "GoodsType",
                        this::GoodsTypeListener

                );
                break;
            case R.id.tv_choose_goods_name:
                // The goods search is scoped by client and the current goods type id, and passes
                // flag 861. onActivityResult accepts the returned goods only when that same flag
                // comes back.
                SearchCustomerGoodsActivity.start(AddTotalLineActivity.this,mOrderDetail.getClientId(),mOrderDetail.getGoodsTypeId(),861);
                break;
            // The unit dialogs store the chosen key in the model and show its value in the label,
            // so model and label change together.
            case R.id.rl_goods_unit:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int flag, KeyValueModel keyValueModel) {
                        mTvGoodsUnit.setText(keyValueModel.getValue());
                        mOrderDetail.setGoodsNumUnit(keyValueModel.getStrKey());
                    }
                });
                break;
            case R.id.rl_goods_unit2:
                DialogHelper.showGoodsUnitDialog(getSupportFragmentManager(), new KeyValueDialog.OnClickListener() {
                    @Override
                    public void onClick(int flag, KeyValueModel keyValueModel) {
                        mTvGoodsUnit2.setText(keyValueModel.getValue());
                        mOrderDetail.setGoodsNumUnitTwo(keyValueModel.getStrKey());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Result callback of the goods type dialog. It always re-enables the type view first, so a
     * cancelled dialog also unlocks it.
     */
    private void GoodsTypeListener(int requestCode, int resultCode, Intent data) {
        mTvChooseGoodsType.setEnabled(true);
        // Only an OK result from ModelDialog.REQUEST_CODE is applied; any other result changes
        // nothing but the enabled state.
        if (resultCode == RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            String key = data.getStringExtra("extra_key");
            String value = data.getStringExtra("extra_value");
            mTvChooseGoodsType.setText(value);
            mOrderDetail.setGoodsType(value);
            mOrderDetail.setGoodsTypeId(key);
            //清空商品名称
            mOrderDetail.setGoodsName(null);
            // A new type clears the chosen goods name and id in both model and view, because the
            // goods search is filtered by type id. This also makes the required-field poll disable
            // save until a goods name is picked again.
            mOrderDetail.setGoodsId(null);
            mTvChooseGoodsName.setText(null);
        }
    }

    /**
     * Loads the client's goods types through a chain of TmsEngine transformers and shows them in a
     * no-selection dialog, with the listener passed straight through to that dialog.
     */
    private void requestGoodsType(String title, String tag, OnFragmentResultListener listener) {
        // The call uses the model's client id, which is null in create mode when no client id was
        // supplied.
        TmsRetrofit.createInvoiceService()
                .getGoodTypeList(mOrderDetail.getClientId(),"",0,-1)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .compose(TmsEngine.goodsTypeTransformer())
                .subscribe(new TmsSubscriber<List<KeyValueModel>>(this) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        super.onNext(keyValueModels);
                        showNoSelectedKeyValueDialog(title,
                                new ArrayList<>(keyValueModels),
                                tag,
                                listener);
                    }

                    // On failure no dialog opens, so the type view is re-enabled here. On success
                    // it stays disabled until the dialog result arrives.
                    @Override
                    public void onError() {
                        super.onError();
                        mTvChooseGoodsType.setEnabled(true);
                    }
                });
    }

    /**
     * The dialog is given the title and list, gets the result listener before it is shown, and is
     * tagged with the caller's tag.
     */
    protected void showNoSelectedKeyValueDialog(String title,
                                                ArrayList<KeyValueModel> models,
                                                String tag,
                                                OnFragmentResultListener listener) {

        ModelNoSelectedDialog keyValueDialog = ModelNoSelectedDialog.newInstance(title, models);
        keyValueDialog.setOnFragmentResultListener(listener);
        keyValueDialog.show(getSupportFragmentManager(), tag);

    }

    //清空数据并回传删除标记
    private void deleteBean() {
        // Nulls the address codes, detail, via text, times, mileage, goods and unit fields, and
        // tonnage range. The region name strings, client id and via list are not changed. The
        // caller then tells removal apart from a save by the DELETE extra being true.
        mOrderDetail.setShipProvince(null);
        mOrderDetail.setShipCity(null);
        mOrderDetail.setShipArea(null);
        mOrderDetail.setShipDetail(null);
        mOrderDetail.setShipAddress(null);
        mOrderDetail.setDeliverProvince(null);
        mOrderDetail.setDeliverCity(null);
        mOrderDetail.setDeliverArea(null);
        mOrderDetail.setDeliverDetail(null);
        mOrderDetail.setDeliverAddress(null);
        mOrderDetail.setViaAddressList(null);
        mOrderDetail.setShipTime(null);
        mOrderDetail.setQuantityOfGoods(null);
        mOrderDetail.setArriveTime(null);
        mOrderDetail.setMileage(null);

        mOrderDetail.setGoodsTypeId(null);
        mOrderDetail.setGoodsType(null);
        mOrderDetail.setGoodsId(null);
        mOrderDetail.setGoodsName(null);
        mOrderDetail.setGoodsNum(null);
        mOrderDetail.setGoodsNumTwo(null);
        mOrderDetail.setGoodsNumUnit(null);
        mOrderDetail.setGoodsNumUnitTwo(null);
        mOrderDetail.setTonRange(null);
        // Unlike initBean, this returns RESULT_OK with DELETE true, so the caller must check
        // DELETE before treating the model as saved.
        Intent intent = new Intent();
        intent.putExtra(ORDER_MODEL, mOrderDetail);
        intent.putExtra(DELETE, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens a month-day-hour-minute picker starting at the current time, not at the time already
     * shown. On selection it writes getTime's text into the passed view and re-enables that view.
     */
    private void setDeliveryTime(TextView time, String title) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        pvTime.setTime(new Date());
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        // The cancel path re-enables the shipping time view by field rather than through the
        // parameter. The click handler only calls this method with that same view.
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                time.setText(getTime(date));
                time.setEnabled(true);
            }

            @Override
            public void onCancel() {
                mTvChooseShippingTime.setEnabled(true);
            }
        });

        //弹出时间选择器
        pvTime.show();
    }

    /**
     * Same picker setup as setDeliveryTime, but the cancel path re-enables the arrival time view.
     */
    private void setArrivalTime(TextView time, String title) {

        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        pvTime.setTime(new Date());
        pvTime.setTitle(title);
        pvTime.setCyclic(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                time.setText(getTime(date));
                time.setEnabled(true);
            }

            @Override
            public void onCancel() {
                mTvChooseArrivalTime.setEnabled(true);
            }
        });

        //弹出时间选择器
        pvTime.show();
    }

    /**
     * Uses the same pattern that getContractTime parses, so any picked time converts without
     * hitting the parse fallback.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return format.format(date);

    }

    /**
     * Registers the shipping area result. A null data intent is ignored, and otherwise the area's
     * codes and names are copied into the ship fields of the model.
     */
    private void callBackShippingArea(AllAreaNotSelectDialog underArea) {
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                //显示发货城市
                mTvChooseShippingAddress.setText(areaModel.getValue());
                //发货省、市、县
                mOrderDetail.setShipProvince(areaModel.getProvinceCode());
                mOrderDetail.setShipCity(areaModel.getCityCode());
                mOrderDetail.setShipArea(areaModel.getCountyCode());
                mOrderDetail.setShipProvinceStr(areaModel.getProvinceName());
                mOrderDetail.setShipCityStr(areaModel.getCityName());
                mOrderDetail.setShipAreaStr(areaModel.getCountyName());

                // Ship address is set to the area's display value here, but initBean later
                // replaces it with the detail text.
                mOrderDetail.setShipAddress(areaModel.getValue());

            }
        });
    }

    /**
     * Delivery counterpart of callBackShippingArea: it fills the deliver codes, names and address
     * in the same way.
     */
    private void callBackDeliveryArea(AllAreaNotSelectDialog underArea) {
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseDeliveryAddress.setText(areaModel.getValue());
                mOrderDetail.setDeliverProvince(areaModel.getProvinceCode());
                mOrderDetail.setDeliverCity(areaModel.getCityCode());
                mOrderDetail.setDeliverArea(areaModel.getCountyCode());
                mOrderDetail.setDeliverProvinceStr(areaModel.getProvinceName());
                mOrderDetail.setDeliverCityStr(areaModel.getCityName());
                mOrderDetail.setDeliverAreaStr(areaModel.getCountyName());
                mOrderDetail.setDeliverAddress(areaModel.getValue());
            }
        });
    }

    /**
     * Stores the chosen transit area both as display text and as the single entry of the via list,
     * built from the area's province, city and county names.
     */
    private void callBackTransitArea(AllAreaNotSelectDialog underArea) {
        underArea.setListener((requestCode, resultCode, data) -> {
            if (data != null) {
                AreaModel areaModel = (AreaModel) data.getSerializableExtra("extra_model");
                mTvChooseTransitArea.setText(areaModel.getValue());
                mOrderDetail.setViaAddressList(areaModel.getValue());
                Address address = new Address();
                address.setProvince(areaModel.getProvinceName());
                address.setCity(areaModel.getCityName());
                address.setCounty(areaModel.getCountyName());
                // A fresh list is created when none exists. Otherwise the existing list is cleared
                // before the add, so at most one transit city is ever kept.
                if (mOrderDetail.getViaList() == null) {
                    List<Address> list = new ArrayList<>();
                    list.add(address);
                    mOrderDetail.setViaList(list);
                } else {
                    mOrderDetail.getViaList().clear();
                    mOrderDetail.getViaList().add(address);
                }
            }
        });
    }

    /**
     * Result of the goods search screen. Focus is moved to the goods name view before handling,
     * and this happens for every result, including cancelled ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mTvChooseGoodsName.requestFocus();
        mTvChooseGoodsName.setFocusable(true);       //设置获取焦点
        mTvChooseGoodsName.setFocusableInTouchMode(true);
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data, request code 696 and flag 861 is applied. Any other
        // combination leaves the goods fields unchanged.
        if (resultCode == RESULT_OK && data != null&&requestCode==696) {
            int flag = data.getIntExtra("flag", -1);
            // The goods id and name go into the model and the name into the view. The goods type
            // is not changed here.
            if (flag==861){
                GoodItem goodItem= (GoodItem) data.getSerializableExtra("goods_model");
                mOrderDetail.setGoodsId(goodItem.getId());
                mOrderDetail.setGoodsName(goodItem.getName());
                mTvChooseGoodsName.setText(goodItem.getName());
            }
        }

    }
}
