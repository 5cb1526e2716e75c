package com.dradatro.tms.mobile.droid.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.ExtraResp;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.AddWayBill;
import com.dradatro.tms.mobile.droid.module.location.StaticLocationActtivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

/**
 * Binds a locating device to an order by its code. The camera scan is stood in for by a field
 * where the code is typed. Once bound, the caller gets RESULT_OK with "binding_success" true and
 * the order's location opens.
 */
public class ScanningActivity extends BaseBackActivity {

    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_ORDER_MODEL = "extra_order_model";
    // The order screens read the binding result under this code.
    private static final int REQUEST_CODE = 0x357;
    /**
     * The caller reads this boolean from the result Intent.
     */
    private static final String BINDING_SUCCESS = "binding_success";

    private EditText mEdtScanCode;
    private String mOrderId;
    private OrderModel mOrderModel;

    /**
     * Started for a result, which the caller reads in onActivityResult.
     */
    public static void start(Activity context, String orderId, OrderModel orderModel) {
        Intent starter = new Intent(context, ScanningActivity.class);
        starter.putExtra(EXTRA_ORDER_ID, orderId);
        starter.putExtra(EXTRA_ORDER_MODEL, orderModel);
        // Only an Activity can start this screen, because the binding result needs
        // startActivityForResult.
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_scanning;
    }

    @Override
    public void initViews() {
        mOrderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // The order is only passed on to the location screen after binding.
        mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_MODEL);
        mEdtScanCode = findViewById(R.id.edt_scan_code);
        findViewById(R.id.btn_scan_confirm).setOnClickListener(v -> onScanned(mEdtScanCode.getText().toString().trim()));
    }

    /**
     * What a scan hands over: the code read from the device.
     */
    private void onScanned(String code) {
        // A code that is empty after trimming sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarnToast("请输入设备编码");
            return;
        }
        AddWayBill addWayBill = new AddWayBill();
        addWayBill.setCarrierOrderId(mOrderId);
        addWayBill.setGpsDeviceID(code);
        OrderMaster.addWayBill(addWayBill, new TmsSubscriber<ExtraResp>(this) {
            // Built with the subscriber, so the dialog shows before addWayBill is sent.
            Dialog loadDialog = LoadingDialog.createLoadingDialog(ScanningActivity.this, getString(R.string.loading));

            @Override
            public void onNext(ExtraResp extraResp) {
                LoadingDialog.closeDialog(loadDialog);
                ToastUtils.showSuccessToast("绑定成功");
                Intent intent = new Intent();
                intent.putExtra(BINDING_SUCCESS, true);
                // The result must be set before finish(). When binding fails no result is set, and
                // the caller gets RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                // The location screen opens in its COMEFROMSCAN mode, before this screen finishes.
                StaticLocationActtivity.start(ScanningActivity.this, mOrderId, StaticLocationActtivity.COMEFROMSCAN, mOrderModel);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(loadDialog);
                super.onError(e);
            }

            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(loadDialog);
            }
        });
    }
}
