/*
 * Shows one order's details and lets the user open its line details or change its dispatcher. The
 * fragment reads an order id and a show-price flag from its arguments, but its labels stay empty
 * until setManageDetail or initOrderData hands it an order model, since loadData does nothing.
 * Tapping the header row or a list row opens LineInfoActivity with the current order and a line
 * index. Changing the dispatcher fetches an employee list, shows a pick dialog, then sends the
 * choice to the server; the label changes at once and reverts if the call fails.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelNoSelectedDialog;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.model.accept.BankName;
import com.dradatro.tms.mobile.droid.model.common.EmployBody;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.TransformOfficerValidator;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.module.register.ui.LineInfoActivity;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AcceptInfoFragment extends BaseLazyFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String IS_SHOW_PRICE = "is_show_price";
    private static final String INVOICE_ID = "invoice_id";
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.shippingdate)
    TextView shippingDate;
    @BindView(R.id.order_shiphw)
    TextView orderShipHw;
    @BindView(R.id.order_loadingresult)
    TextView orderLoadingResult;
    @BindView(R.id.order_car_needdetail)
    TextView orderCarNeedDetail;
    @BindView(R.id.order_car_type)
    TextView orderCarType;
    @BindView(R.id.order_receipt_date)
    TextView orderReceiptDate;
    @BindView(R.id.invoice_planner)
    TextView invoicePlanner;
    @BindView(R.id.invoice_servicer)
    TextView invoiceService;
    @BindView(R.id.invoice_business)
    TextView invoiceBusiness;
    @BindView(R.id.invoice_dispatchers)
    TextView invoiceDispatchers;
    @BindView(R.id.invoice_customerunit)
    TextView invoiceCustomerUnit;
    @BindView(R.id.invoice_consigner)
    TextView invoiceConSigner;
    @BindView(R.id.invoice_phone)
    TextView invoicePhone;
    @BindView(R.id.list_line)
    ListView listLine;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.shippingaddress)
    TextView mShippingAddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryAddress;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    /**
     * Passed unchanged to every LineInfoActivity launch.
     */
    private boolean mIsShowPrice;
    /**
     * Order shown on screen; stays null until setManageDetail or initOrderData runs, and the click
     * handlers pass it along as it is.
     */
    private OrderModel mOrderModel;
    /**
     * Order id from the arguments; the dispatcher change is sent under this id, not under any id
     * read from mOrderModel.
     */
    private String mOrderId;
    private LineAdapter lineAdapter;
    /**
     * Starts as an empty list, so the adapter has rows to show only when the order carries a child
     * list.
     */
    private List<OrderChildModel> mLists = new ArrayList<>();

    /**
     * Packs the id and flag into the arguments bundle so they survive the fragment being recreated
     * by the system.
     */
    public static AcceptInfoFragment newInstance(String invoiceId, boolean is) {
        Bundle args = new Bundle();
        args.putBoolean(IS_SHOW_PRICE, is);
        args.putString(INVOICE_ID, invoiceId);
        AcceptInfoFragment fragment = new AcceptInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments the flag stays false and the id stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsShowPrice = getArguments().getBoolean(IS_SHOW_PRICE);
            mOrderId = getArguments().getString(INVOICE_ID);
        }
    }

    /**
     * Only an order list with exactly one entry fills the screen; an empty list or one with
     * several orders leaves every label as it was.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        setInvoiceData(manageDetail);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_accept_orderinfo;
    }

    /**
     * Left empty, so no data is fetched when the fragment becomes visible; callers must push the
     * order in.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Only the row click handler is set here; row data arrives later through initOrderData.
     */
    @Override
    public void initViews() {
        showLineDetail();
    }

    private void setInvoiceData(ManageDetail manageDetail) {
        if (manageDetail != null && manageDetail.getOrderList().size() == 1) {
            mOrderModel = manageDetail.getOrderList().get(0);
            initOrderData(mOrderModel);
        }
    }

    /**
     * Writes straight into the bound views, so it must run after the views are bound.
     */
    public void initOrderData(OrderModel orderModel) {
        mOrderModel = orderModel;
        mTvSonInquiryNum.setText(orderModel.getInquiryChildId());
        mTvCustomerOrderId.setText(orderModel.getClientOrderId());
        orderNumber.setText(orderModel.getOrderId());
        shippingDate.setText(AppHelper.formatDateMmDdHhMm(orderModel.getCreationTime()));
        orderShipHw.setText(orderModel.getContent());
        orderLoadingResult.setText(orderModel.getLoadingEffect());
        // Joins vehicle type and length with a full-width comma; a null part becomes empty, so a
        // type of A with no length shows "A，".
        String OrderInfo = String.format("%s，%s",
                orderModel.getVehicleType() == null ? "" : orderModel.getVehicleType(),
                orderModel.getCarLength() == null ? "" : orderModel.getCarLength());
        orderCarNeedDetail.setText(OrderInfo);
        orderCarType.setText(orderModel.getCarriageWay());
        orderReceiptDate.setText(orderModel.getResponseTime());
        invoicePlanner.setText(orderModel.getPlannerName());
        invoiceBusiness.setText(orderModel.getBusinessAffairsName());
        invoiceDispatchers.setText(orderModel.getDispatcherName());
        invoiceService.setText(orderModel.getCustomerServiceName());
        invoiceCustomerUnit.setText(orderModel.getClientName());
        invoiceConSigner.setText(orderModel.getConsignorName());
        invoicePhone.setText(orderModel.getConsignorPhone());
        // Province, city, county and detail are joined with no separator, and any null part is
        // dropped as an empty string.
        String deliveryAddress = String.format("%s%s%s%s",
                orderModel.getDestinationProvinceStr() == null ? "" : orderModel.getDestinationProvinceStr(),
                orderModel.getDestinationCityStr() == null ? "" : orderModel.getDestinationCityStr(),
                orderModel.getDestinationCountyStr() == null ? "" : orderModel.getDestinationCountyStr(),
                orderModel.getDestinationDetails() == null ? "" : orderModel.getDestinationDetails());
        String shipAddress = String.format("%s%s%s%s",
                orderModel.getOriginProvinceStr() == null ? "" : orderModel.getOriginProvinceStr(),
                orderModel.getOriginCityStr() == null ? "" : orderModel.getOriginCityStr(),
                orderModel.getOriginCountyStr() == null ? "" : orderModel.getOriginCountyStr(),
                orderModel.getOriginDetails() == null ? "" : orderModel.getOriginDetails());
        mShippingAddress.setText(shipAddress);
        mDeliveryAddress.setText(deliveryAddress);
        // Goods type, name, quantity and unit; the quantity is passed as it is, while the text
        // parts get the same null-to-empty treatment.
        String desstinationAddress = String.format("%s，%s，%s%s",
                orderModel.getGoodsTypeName() == null ? "" : orderModel.getGoodsTypeName(),
                orderModel.getGoodsName() == null ? "" : orderModel.getGoodsName(),
                orderModel.getRealQuantityOfGoods(),
                orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        mOrderLineDetail.setText(desstinationAddress);
        // A null child list keeps the previous mLists instead of clearing it.
        if (orderModel.getChildList() != null)
            mLists = orderModel.getChildList();
        // A new adapter is built on every call, replacing whatever list was showing.
        lineAdapter = new LineAdapter(mLists, getActivity());
        listLine.setAdapter(lineAdapter);
    }

    private void showLineDetail(){
        listLine.setOnItemClickListener((parent, view, position, id) -> {
            int lineIndex = position + 1;
            LineInfoActivity.start(getActivity(), mOrderModel, lineIndex, mIsShowPrice);
        });
    }



    /**
     * Both ids are wired to this method by AcceptInfoFragment_ViewBinding, behind a debouncing
     * listener.
     */
    @OnClick({R.id.top_line,R.id.tv_change_dispatcher})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.top_line:
                LineInfoActivity.start(getActivity(), mOrderModel, 0, mIsShowPrice);
                break;
            case R.id.tv_change_dispatcher:
                // Loads the employee list under the given title and tag, and routes the picked
                // result to dispatcherListener.
                requestData(new EmployBody("2"), "调度专员", "DispatcherTag", this::dispatcherListener);
                break;
        }
    }

    /**
     * Fetches employees, marks the one whose name matches the current dispatcher label, and shows
     * them in a pick dialog.
     */
    private void requestData(EmployBody body, String title, String tag,
                             OnFragmentResultListener listener) {

        // The response passes through TmsEngine's scheduler and transformers in the order listed
        // before onNext receives key/value pairs.
        TmsRetrofit.createCommonService().getEmployeeList(body).compose
                (TmsEngine.scheduler()).compose(TmsEngine.transformer()).
                compose(TmsEngine.listTransformer()).compose(TmsEngine.employTransformer2()).
                subscribe(new TmsSubscriber<List<KeyValueModel>>(getActivity()) {
                    @Override
                    public void onNext(List<KeyValueModel> keyValueModels) {
                        // Every entry gets its flag set or cleared, so at most the entries whose
                        // value equals the shown name start selected; with no match, none does.
                        for (KeyValueModel keyValueModel : keyValueModels) {
                            if (TextUtils.equals(keyValueModel.getValue(), invoiceDispatchers.getText().toString())) {
                                keyValueModel.setSelected(true);
                            } else {
                                keyValueModel.setSelected(false);
                            }
                        }
                        // Copied into an ArrayList because showKeyValueDialog takes that type.
                        showKeyValueDialog(title, new ArrayList<>(keyValueModels), tag, listener);
                    }
                });
    }

    /**
     * Acts only on an OK result with the dialog's request code; any other result is ignored.
     */
    private void dispatcherListener(int requestCode, int resultCode, Intent data) {
        // 926 is the request code used by the dispatcher selection dialog
        if (resultCode == Activity.RESULT_OK && requestCode == ModelDialog.REQUEST_CODE) {
            // Key, value and phone extras become the new dispatcher's id, name and phone.
            String selectedKey = data.getStringExtra("extra_key");
            String selectedValue = data.getStringExtra("extra_value");
            String selectedPhone = data.getStringExtra("extra_phone");
            // The label is updated before the server confirms. If the request fails, it goes back
            // to the previous name.
            String previousDispatcher = invoiceDispatchers.getText().toString();
            invoiceDispatchers.setText(selectedValue);
            TransformOfficerValidator transformOfficerValidator = new TransformOfficerValidator();
            transformOfficerValidator.setDispatchOfficerName(selectedValue);
            transformOfficerValidator.setDispatchOfficerId(selectedKey);
            transformOfficerValidator.setDispatchOfficerPhone(selectedPhone);
            // Shown before the request and closed in onNext and in both onError overloads, so
            // every path dismisses it.
            Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(),
                    getResources().getString(R.string.loading));
            OrderMaster.editOfficer(mOrderId, transformOfficerValidator, new TmsSubscriber<ExtraResp>(getActivity()) {
                @Override
                public void onNext(ExtraResp extraResp) {
                    super.onNext(extraResp);
                    LoadingDialog.closeDialog(loadingDialog);
                    // A null error message means success. A non-null message closes the loading
                    // dialog and restores the previous name, showing nothing else.
                    if (extraResp.getErrorMsg() == null) {
                        ToastDialog toastDialog = ToastDialog.newInstance(null, "更换调度专员成功!");
                        // Only after the user confirms the message are both events posted and the
                        // host activity finished, so other screens can refresh before this one
                        // closes.
                        toastDialog.setOnTrueListener(() -> {
                            EventBus.getDefault().post("jfry_order_accept");
                            EventBus.getDefault().post(new BankName());
                            AcceptInfoFragment.this.getActivity().finish();
                        });
                        toastDialog.show(AcceptInfoFragment.this.getFragmentManager(), "TAG");
                    } else {
                        invoiceDispatchers.setText(previousDispatcher);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LoadingDialog.closeDialog(loadingDialog);
                    invoiceDispatchers.setText(previousDispatcher);
                    super.onError(e);
                }

                @Override
                public void onError() {
                    super.onError();
                    LoadingDialog.closeDialog(loadingDialog);
                    invoiceDispatchers.setText(previousDispatcher);
                }
            });
        }
    }

    /**
     * The listener is set before show, so a result from the dialog always reaches it.
     */
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> items, String tag,
                                      OnFragmentResultListener fragmentResultListener) {
        ModelNoSelectedDialog listDialog = ModelNoSelectedDialog.
                newInstance(title, items);
        listDialog.setOnFragmentResultListener(fragmentResultListener);
        listDialog.show(getFragmentManager(), tag);
    }
}
