/*
 * Shows one CSP order's details. start launches the screen with an order id in the Intent;
 * initViews reads that id and asks CspInvoiceMaster for the order, and the success callback fills
 * the text views and a line list from the returned CspOrderModel. A loading dialog is created
 * before the request and closed on success or error. The fetched model is kept in mCspOrderModel
 * and shared with the click handlers, which open CspLineInfoActivity with index 0 for the top line
 * and position + 1 for a list row.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderChildModel;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderModel;
import com.dradatro.tms.mobile.droid.module.cspinvoice.adapter.CspLineAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CspInvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.List;

/**
 * 单据明细详情界面
 *
 */
public class CspOrderDetailActivity extends BaseBackActivity {
    /**
     * Intent extra key shared by start, which writes the order id, and initViews, which reads it
     * back.
     */
    private static final String CSP_ORDER_ID = "csp_order_id";
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.shippingdate)
    TextView mShippingdate;
    @BindView(R.id.tv_son_inquiry_num)
    TextView mTvSonInquiryNum;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.order_shiphw)
    TextView mOrderShiphw;
    @BindView(R.id.order_loadingresult)
    TextView mOrderLoadingresult;
    @BindView(R.id.order_car_needdetail)
    TextView mOrderCarNeeddetail;
    @BindView(R.id.order_car_type)
    TextView mOrderCarType;
    @BindView(R.id.order_receipt_date)
    TextView mOrderReceiptDate;
    @BindView(R.id.invoice_customerunit)
    TextView mInvoiceCustomerunit;
    @BindView(R.id.invoice_consigner)
    TextView mInvoiceConsigner;
    @BindView(R.id.invoice_phone)
    TextView mInvoicePhone;
    @BindView(R.id.item_line_name)
    TextView mItemLineName;
    @BindView(R.id.shippingaddress)
    TextView mShippingaddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryaddress;
    @BindView(R.id.tv_customer_order_id)
    TextView mTvCustomerOrderId;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.top_line)
    LinearLayout mTopLine;
    @BindView(R.id.list_line)
    NoReuseListView mListLine;
    /**
     * Created in requestData and closed by whichever of onNext or onError runs.
     */
    private Dialog mLoadingDialog;
    /**
     * Stays null until the detail request succeeds; the click handlers pass it on to
     * CspLineInfoActivity as it is.
     */
    private CspOrderModel mCspOrderModel;
    private String mCspOrderId;
    /**
     * Line items from the fetched order, handed to mLineAdapter as its data.
     */
    private List<CspOrderChildModel> mOrderChildLists;
    private CspLineAdapter mLineAdapter;

    /**
     * Callers must launch through this method so the order id is stored under CSP_ORDER_ID, the
     * only key initViews reads.
     */
    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, CspOrderDetailActivity.class);
        starter.putExtra(CSP_ORDER_ID, orderId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_csp_order_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText("信息");
        if (getIntent() != null) {
            mCspOrderId = getIntent().getStringExtra(CSP_ORDER_ID);
        }
        // Without an id no request is made and no dialog is created, so every view keeps its
        // layout text.
        if (mCspOrderId != null) {
            requestData(mCspOrderId);
        }
        showLineDetail();
    }

    private void requestData(String orderId) {
        // The dialog is created before the request so both callbacks have a reference to close.
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, getResources().getString(R.string.loading));
        CspInvoiceMaster.getCspInvoiceDetail(orderId, new TmsSubscriber<CspOrderModel>(this) {
            @Override
            public void onNext(CspOrderModel cspOrderModel) {
                super.onNext(cspOrderModel);
                LoadingDialog.closeDialog(mLoadingDialog);
                // Stores the model before initData, so the click handlers later use the same
                // object that filled the screen.
                mCspOrderModel = cspOrderModel;
                initData(cspOrderModel);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed; mCspOrderModel stays null and the views
                // keep their current text.
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * Copies fields from the model into the bound views. Optional fields hide their view when
     * empty instead of showing a blank row.
     */
    private void initData(CspOrderModel cspOrderModel) {
        // Falls back to a full-width dash when the order id is null or empty.
        if (cspOrderModel.getCspOrderId() != null && !TextUtils.isEmpty(cspOrderModel.getCspOrderId())) {
            mOrderNumber.setText(cspOrderModel.getCspOrderId());
        } else {
            mOrderNumber.setText("－");
        }
        mTvCustomerOrderId.setText(cspOrderModel.getClientOrderId());
        mShippingdate.setText(AppHelper.formatDateMmDdHhMm(cspOrderModel.getCspOrderTime()));
        mOrderShiphw.setText(cspOrderModel.getContent());
        mOrderLoadingresult.setText(cspOrderModel.getLoadingEffect());
        // Covers four cases of vehicle type and car length, each turned into a name by
        // getValueByIndex with its own string array. If both are empty the view is hidden, and if
        // only one is present that one's name is shown. If both are present their names are joined
        // by a full-width comma, so names "A" and "B" give "A，B".
        if (TextUtils.isEmpty(cspOrderModel.getVehicleType()) && TextUtils.isEmpty(cspOrderModel.getCarLength())) {
            mOrderCarNeeddetail.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(cspOrderModel.getVehicleType()) && TextUtils.isEmpty(cspOrderModel.getCarLength())) {
            mOrderCarNeeddetail.setText(AppHelper.getValueByIndex(cspOrderModel.getVehicleType(), R.array.vm_car_type_name));
        } else if (TextUtils.isEmpty(cspOrderModel.getVehicleType()) && !TextUtils.isEmpty(cspOrderModel.getCarLength())) {
            mOrderCarNeeddetail.setText(AppHelper.getValueByIndex(cspOrderModel.getCarLength(), R.array.vm_car_length_name));
        } else {
            mOrderCarNeeddetail.setText(String.format("%s，%s",
                    AppHelper.getValueByIndex(cspOrderModel.getVehicleType(), R.array.vm_car_type_name),
                    AppHelper.getValueByIndex(cspOrderModel.getCarLength(), R.array.vm_car_length_name)));
        }
        // Hidden when no carriage way is set; otherwise its name comes from the carriage-way
        // array.
        if (TextUtils.isEmpty(cspOrderModel.getCarriageWay())) {
            mOrderCarType.setVisibility(View.GONE);
        } else {
            mOrderCarType.setText(AppHelper.getValueByIndex(cspOrderModel.getCarriageWay(), R.array.vm_carriage_way_name));
        }
        // Shows the model's preformatted response-time string, or hides the view when that string
        // is empty.
        if (TextUtils.isEmpty(cspOrderModel.getResponseTimeStr())) {
            mOrderReceiptDate.setVisibility(View.GONE);
        } else {
            mOrderReceiptDate.setText(cspOrderModel.getResponseTimeStr());
        }
        mInvoiceCustomerunit.setText(cspOrderModel.getClientName());
        mInvoiceConsigner.setText(cspOrderModel.getConsignorName());
        mInvoicePhone.setText(cspOrderModel.getConsignorPhone());
        mShippingaddress.setText(cspOrderModel.getOriginAddress());
        mDeliveryaddress.setText(cspOrderModel.getDestinationAddress());
        // A null goods type, name or unit becomes an empty string, so "null" never appears for
        // those three; the quantity is inserted as it is. Type "Steel", no name, quantity 3 and
        // unit "t" give "Steel，，3t".
        String orderInfo1 = String.format("%s，%s，%s%s",
                cspOrderModel.getGoodsTypeName() == null ? "" : cspOrderModel.getGoodsTypeName(),
                cspOrderModel.getGoodsName() == null ? "" : cspOrderModel.getGoodsName(),
                cspOrderModel.getQuantityOfGoods(),
                cspOrderModel.getGoodsUnitStr() == null ? "" : cspOrderModel.getGoodsUnitStr());
        mOrderLineDetail.setText(orderInfo1);
        // A new adapter is built over the fetched items each time data arrives, replacing any
        // earlier one.
        mOrderChildLists = cspOrderModel.getItems();
        mLineAdapter = new CspLineAdapter(mOrderChildLists, CspOrderDetailActivity.this);
        mListLine.setAdapter(mLineAdapter);
    }

    /**
     * Row clicks pass position + 1 because onViewClicked uses index 0 for the top line, so the
     * first row opens index 1.
     */
    private void showLineDetail() {
        mListLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CspLineInfoActivity.start(view.getContext(), mCspOrderModel,position + 1);
            }
        });
    }

    /**
     * Handles the two views wired by the binding. home_view closes this screen, and top_line opens
     * CspLineInfoActivity at index 0 with the current model.
     */
    @OnClick({R.id.home_view, R.id.top_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.top_line:
                CspLineInfoActivity.start(CspOrderDetailActivity.this, mCspOrderModel,0);
        }
    }
}
