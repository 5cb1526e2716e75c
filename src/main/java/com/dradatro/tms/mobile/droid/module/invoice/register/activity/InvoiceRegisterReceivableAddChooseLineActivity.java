/*
 * Lets the user choose which line of an order to add a receivable for. It shows the order's start,
 * end and a goods summary, and lists the order's child lines. It opens
 * InvoiceRegisterReceivableAddActivity with index 0 for the whole order or position + 1 for a
 * child line. It is started for a result with request code 120. When a "closeReceive" broadcast
 * arrives, it returns RESULT_OK with a refresh flag and finishes.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceLineAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

public class InvoiceRegisterReceivableAddChooseLineActivity extends BaseActivity {
	@BindView(R.id.title_view)
	TextView mTitleView;
	@BindView(R.id.tv_start_address)
	TextView mTvStartAddress;
	@BindView(R.id.tv_end_address)
	TextView mTvEndAddress;
	@BindView(R.id.tv_goods_type_name_num)
	TextView mTvGoodsTypeNameNum;
	@BindView(R.id.list_line)
	NoReuseListView mListLine;
	private static final String EXTRA_RECEIVE_ADD_ORDER_MODEL = "extra_receive_add_order_model";
	private OrderModel mOrderModel;
	private ReceiveBradCast mBroadCast;


	/**
	 * Takes an Activity because startActivityForResult needs one, and the caller's
	 * onActivityResult receives request code 120.
	 */
	public static void start(Activity context, OrderModel orderModel) {
		Intent intent = new Intent(context, InvoiceRegisterReceivableAddChooseLineActivity.class);
		intent.putExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL, orderModel);
		context.startActivityForResult(intent, 120);
	}

	@Override
	public int getLayoutResource() {
		return R.layout.activity_invoice_register_receivable_choose_line_add;
	}

	@Override
	public void initViews() {
		mTitleView.setText("新增应收");
		if (getIntent() != null) {
			mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_ADD_ORDER_MODEL);
		}
		mBroadCast = new ReceiveBradCast();
		IntentFilter filter = new IntentFilter();
		filter.addAction("closeReceive");
		// The receiver is registered before the model check, so the unregister in onDestroy always
		// has a matching registration once initViews has run.
		registerReceiver(mBroadCast, filter);
		if (mOrderModel != null) {
			initLineInfo(mOrderModel);
		}
	}

	@SuppressLint("SetTextI18n")
	private void initLineInfo(OrderModel orderModel) {

		mTvStartAddress.setText(orderModel.getOriginProvinceStr() + orderModel.getOriginCityStr() + orderModel.getOriginCountyStr() + orderModel.getOriginDetails());
		mTvEndAddress.setText(orderModel.getDestinationProvinceStr() + orderModel.getDestinationCityStr() + orderModel.getDestinationCountyStr() + orderModel.getDestinationDetails());
		// The parts are joined with " | ": for example, type, name, then quantity with its unit
		// appended directly.
		mTvGoodsTypeNameNum.setText(orderModel.getGoodsTypeName() + " | " + orderModel.getGoodsName() + " | " + orderModel.getRealQuantityOfGoods() + orderModel.getGoodsUnit());
		// With no child list the list stays empty and no item click listener is set, but the
		// whole-order row still works.
		if (orderModel.getChildList() != null) {
			InvoiceLineAdapter invoiceLineAdapter = new InvoiceLineAdapter(orderModel.getChildList(), this);
			mListLine.setAdapter(invoiceLineAdapter);
			showLineDetail();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mBroadCast);
	}

	private void sendResult() {
		Intent intent = new Intent();
		// The result Intent carries extra_refresh_flag = true, which the caller can use to decide
		// whether to reload.
		intent.putExtra("extra_refresh_flag", true);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void showLineDetail() {
		mListLine.setOnItemClickListener((parent, view, position, id) -> {
			// Index 0 is reserved for the whole order (the ll_total_line_info row), so list
			// position 0 is sent as 1, position 1 as 2, and so on.
			int pos = position + 1;
			InvoiceRegisterReceivableAddActivity.start(this, mOrderModel, pos);
		});
	}

	@OnClick({R.id.home_view, R.id.ll_total_line_info})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.home_view:
				finish();
				break;
			case R.id.ll_total_line_info:
				InvoiceRegisterReceivableAddActivity.start(this, mOrderModel, 0);
				break;
		}
	}

	class ReceiveBradCast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any Intent matching the "closeReceive" filter ends this screen with a RESULT_OK
			// result.
			if (intent != null) {
				sendResult();
				finish();
			}
		}
	}

}
