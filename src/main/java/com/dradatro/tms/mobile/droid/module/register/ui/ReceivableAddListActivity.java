/*
 * Lets the user pick the line of an order to add a receivable for. start opens the screen for a
 * result with the order, and initViews shows the order's top line and lists its child lines. A tap
 * opens ReceivableAddActivity with a line index: 0 for the top line, or the list position plus one
 * for a row. A receiver registered in initViews and removed in onDestroy closes the screen with an
 * OK result and a refresh flag when a 'closeReceive' broadcast arrives.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.LineAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增应收
 */

public class ReceivableAddListActivity extends BaseBackActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_view)
    TextView mTitleView;
    /**
     * Taken from the intent. It stays null when no order was passed, and the click handlers pass
     * it on as is.
     */
    private OrderModel mOrderModel;
    @BindView(R.id.shippingaddress)
    TextView mShippingAddress;
    @BindView(R.id.deliveryaddress)
    TextView mDeliveryAddress;
    @BindView(R.id.order_line_detail)
    TextView mOrderLineDetail;
    @BindView(R.id.item_line_name)
    TextView mItemLineName;
    @BindView(R.id.list_line)
    NoReuseListView mListLine;
    @BindView(R.id.ll_select_lines)
    LinearLayout mLlSelectLines;
    private static final String EXTRA_RECEIVE_ADD_ORDER_MODEL = "extra_receive_add_order_model";
    /**
     * Replaced by the order's child list in initViews when an order is present.
     */
    private List<OrderChildModel> mOrderChildModels = new ArrayList<>();
    @BindView(R.id.top_line)
    LinearLayout mTopLine;
    private LineAdapter lineAdapter;
    /**
     * Created and registered in initViews. onDestroy unregisters this same instance.
     */
    private ReceiveBradCast mBroadCast;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_add_receivable_lines;
    }

    /**
     * Opened for a result, so the calling activity learns through onActivityResult when a close
     * broadcast ends this screen.
     */
    public static void start(Activity context, OrderModel orderModel) {
        Intent starter = new Intent(context, ReceivableAddListActivity.class);
        starter.putExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL, orderModel);
        context.startActivityForResult(starter, 0x00000078);
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL);
        }
        mBroadCast = new ReceiveBradCast();
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach the receiver.
        filter.addAction("closeReceive");
        registerReceiver(mBroadCast, filter);
        mTitleView.setText("新增应收");
        // Without an order a toast is shown and no adapter is set, so the list stays empty. The
        // click listener is still installed below.
        if (null != mOrderModel) {
            setTopLine(mOrderModel);
            mOrderChildModels = mOrderModel.getChildList();
            lineAdapter = new LineAdapter(mOrderChildModels, this);
            mListLine.setAdapter(lineAdapter);
        } else {
            ToastUtils.shortToast("未知错误");
        }
        showLineDetail();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        unregisterReceiver(mBroadCast);
    }



    /**
     * Sets an OK result with extra_refresh_flag set to true for the caller to read, then closes
     * the screen.
     */
    private void sendResult() {
        Intent data = new Intent();
        data.putExtra("extra_refresh_flag", true);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    private void setTopLine(OrderModel orderModel) {

        // Null parts become empty strings and the parts join with no separator, e.g. province A,
        // city B, county null and details C give 'ABC'.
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
        // Type, name and quantity are separated by full-width commas, and the unit follows the
        // quantity directly.
        String orderInfo = String.format("%s，%s，%s%s",
                orderModel.getGoodsTypeName() == null ? "" : orderModel.getGoodsTypeName(),
                orderModel.getGoodsName() == null ? "" : orderModel.getGoodsName(),
                orderModel.getRealQuantityOfGoods(), orderModel.getGoodsUnit() == null ? "" : orderModel.getGoodsUnit());
        mOrderLineDetail.setText(orderInfo);
    }

    @OnClick({R.id.top_line})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.top_line:
                // Index 0 stands for the order's top line.
                ReceivableAddActivity.start(ReceivableAddListActivity.this,mOrderModel,0);
                break;
        }
    }
    private void showLineDetail() {

        mListLine.setOnItemClickListener((parent, view, position, id) -> {
            // index 0 is the top line, child lines start at 1
            int z = 1+position;
            // E.g. the first row, position 0, opens line index 1.
            ReceivableAddActivity.start(ReceivableAddListActivity.this,mOrderModel,z);
        });
    }

    /**
     * Handles the close broadcast that initViews registers for.
     */
    class ReceiveBradCast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null intent ends the screen with an OK result, and the filter admits only
            // the close action.
            if (null != intent) {
                sendResult();
                finish();
            }
        }

    }

}
