/*
 * Shows the route and cargo details of either a whole order (OrderModel) or a child order
 * (OrderChildModel), which one of the two start overloads passes in as a Serializable Intent
 * extra. initViews reads both extras, and the whole order takes precedence. In that case the
 * whole-order summary is filled and the child-only section mLlSonLineInfo is hidden. Otherwise
 * that section is shown and filled from the child model when one is present. Tapping the home view
 * closes the screen.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.manage.OrderChildModel;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

public class InvoiceRegisterLineInfoActivity extends BaseActivity {
	@BindView(R.id.title_view)
	TextView mTitleView;
	@BindView(R.id.tv_start_address)
	TextView mTvStartAddress;
	@BindView(R.id.tv_transit_address)
	TextView mTvTransitAddress;
	@BindView(R.id.tv_end_address)
	TextView mTvEndAddress;
	@BindView(R.id.tv_time_delivery_arrival)
	TextView mTvTimeDeliveryArrival;
	@BindView(R.id.tv_mileage)
	TextView mTvMileage;
	@BindView(R.id.tv_goods_type)
	TextView mTvGoodsType;
	@BindView(R.id.tv_tonnage_range)
	TextView mTvTonnageRange;
	@BindView(R.id.tv_goods_num)
	TextView mTvGoodsNum;
	@BindView(R.id.tv_goods_num_two)
	TextView mTvGoodsNumTwo;
	@BindView(R.id.tv_goods_name)
	TextView mTvGoodsName;
	@BindView(R.id.tv_settlement_unit)
	TextView mTvSettlementUnit;
	@BindView(R.id.tv_payment_way)
	TextView mTvPaymentWay;
	@BindView(R.id.tv_include_tax)
	TextView mTvIncludeTax;
	@BindView(R.id.tv_receive_goods_unit)
	TextView mTvReceiveGoodsUnit;
	@BindView(R.id.tv_project_code)
	TextView mTvProjectCode;
	@BindView(R.id.tv_project_total)
	TextView mTvProjectTotal;
	@BindView(R.id.tv_project_name)
	TextView mTvProjectName;
	@BindView(R.id.tv_invoice_num)
	TextView mTvInvoiceNum;
	@BindView(R.id.tv_receivable_summary)
	TextView mTvReceivableSummary;
	@BindView(R.id.tv_consignee)
	TextView mTvConsignee;
	@BindView(R.id.tv_phone_number)
	TextView mTvPhoneNumber;
	@BindView(R.id.ll_son_line_info)
	LinearLayout mLlSonLineInfo;

	/**
	 * Each start overload sets only one of these two keys, so initViews normally finds one model
	 * and gets null for the other.
	 */
	private static final String EXTRA_ORDER_CHILD_MODEL = "extra_order_child_model";
	private static final String EXTRA_ORDER_MODEL = "extra_order_model";
	private OrderModel mOrderModel;
	private OrderChildModel mOrderChildModel;
	/**
	 * initViews reads the model back with getSerializableExtra and casts it, so the model must
	 * travel as a Serializable.
	 */
	public static void start(Context context, OrderModel orderModel) {
		Intent intent = new Intent(context, InvoiceRegisterLineInfoActivity.class);
		intent.putExtra(EXTRA_ORDER_MODEL, orderModel);
		context.startActivity(intent);
	}

	public static void start(Context context, OrderChildModel orderChildModel) {
		Intent intent = new Intent(context, InvoiceRegisterLineInfoActivity.class);
		intent.putExtra(EXTRA_ORDER_CHILD_MODEL, orderChildModel);
		context.startActivity(intent);
	}
	@Override
	public int getLayoutResource() {
		return R.layout.activity_invoice_register_line_info;
	}

	@Override
	public void initViews() {
		mTitleView.setText("线路信息");
		if (getIntent() != null){
			mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_MODEL);
			mOrderChildModel = (OrderChildModel) getIntent().getSerializableExtra(EXTRA_ORDER_CHILD_MODEL);
		}
		// If both extras were present the whole order would win, and the child section would be
		// hidden because setTotalLineInfo never fills its fields.
		if (mOrderModel != null){
			mLlSonLineInfo.setVisibility(View.GONE);
			setTotalLineInfo();
		}else {
			mLlSonLineInfo.setVisibility(View.VISIBLE);
			// When neither extra is present, the child section is still shown, but every field
			// keeps the text from the layout.
			if (mOrderChildModel != null){
				setSonLineInfo();
			}
		}
	}

	//总单线路信息
	private void setTotalLineInfo() {
		// Province, city, county and detail are joined with no separator, and Java string
		// concatenation writes any null part as the text "null".
		mTvStartAddress.setText(mOrderModel.getOriginProvinceStr() + mOrderModel.getOriginCityStr() + mOrderModel.getOriginCountyStr() + mOrderModel.getOriginDetails());
		mTvTransitAddress.setText(mOrderModel.getViaList());
		mTvEndAddress.setText(mOrderModel.getDestinationProvinceStr() + mOrderModel.getDestinationCityStr() + mOrderModel.getDestinationCountyStr() + mOrderModel.getDestinationDetails());
		// Each time is formatted separately and the two are joined with " - ", so the view reads
		// "start - end".
		mTvTimeDeliveryArrival.setText(AppHelper.formatDateMmDdHhMm(mOrderModel.getDeliveryTime()) + " - " + AppHelper.formatDateMmDdHhMm(mOrderModel.getArrivalTime()));
		// A mileage of 0 leaves the layout's text in place rather than showing zero. Otherwise the
		// formatZero result is followed by the kilometre unit.
		if (mOrderModel.getMileage() != 0){
			mTvMileage.setText(String.format("%s%s",AppHelper.formatZero(mOrderModel.getMileage()),"公里"));
		}
		mTvGoodsType.setText(mOrderModel.getGoodsTypeName());
		mTvTonnageRange.setText(mOrderModel.getTonnageRange());
		// Quantity and unit are concatenated directly: a quantity of 12 with unit "t" shows as
		// "12t".
		mTvGoodsNum.setText(mOrderModel.getRealQuantityOfGoods() + mOrderModel.getGoodsUnit());
		mTvGoodsNumTwo.setText(mOrderModel.getQuantityOfGoodsTwo() + mOrderModel.getGoodsUnitTwo());
		mTvGoodsName.setText(mOrderModel.getGoodsName());
	}

	//子单线路信息
	private void setSonLineInfo() {
		// For a child order the start is built from the ship fields and the end from the deliver
		// fields, in the same province, city, area, detail order.
		mTvStartAddress.setText(mOrderChildModel.getShipProvinceStr() + mOrderChildModel.getShipCityStr() +
								mOrderChildModel.getShipAreaStr() + mOrderChildModel.getShipAddress());
		mTvTransitAddress.setText(mOrderChildModel.getViaList());
		mTvEndAddress.setText(mOrderChildModel.getDeliverProvinceStr() + mOrderChildModel.getDeliverCityStr() +
				mOrderChildModel.getDeliverAreaStr() + mOrderChildModel.getDeliverAddress());
		mTvTimeDeliveryArrival.setText(AppHelper.formatDateMmDdHhMm(mOrderChildModel.getShipTime()) + " - " + AppHelper.formatDateMmDdHhMm(mOrderChildModel.getArriveTime()));
		if (mOrderChildModel.getMileage() != 0){
			mTvMileage.setText(String.format("%s%s",AppHelper.formatZero(mOrderChildModel.getMileage()),"公里"));
		}
		mTvGoodsType.setText(mOrderChildModel.getGoodsType());
		mTvTonnageRange.setText(mOrderChildModel.getTonRange());
		mTvGoodsNum.setText(mOrderChildModel.getGoodsNum() + mOrderChildModel.getGoodsNumUnit());
		mTvGoodsNumTwo.setText(mOrderChildModel.getGoodsNumTwo() + mOrderChildModel.getGoodsNumUnitTwo());
		mTvGoodsName.setText(mOrderChildModel.getGoodsName());
		// The fields from here on are set only for child orders. The whole-order path leaves them
		// unchanged.
		mTvSettlementUnit.setText(mOrderChildModel.getReckoner());
		mTvPaymentWay.setText(mOrderChildModel.getSettleType());
		mTvIncludeTax.setText(mOrderChildModel.getIncludeTax());
		mTvReceiveGoodsUnit.setText(mOrderChildModel.getTakeGoodsCompany());
		mTvProjectCode.setText(mOrderChildModel.getProjectCode());
		mTvProjectTotal.setText(mOrderChildModel.getProjectTotal() + mOrderChildModel.getProjectTotalUnit());
		mTvProjectName.setText(mOrderChildModel.getProjectName());
		mTvInvoiceNum.setText(mOrderChildModel.getShipOrderId());
		mTvConsignee.setText(mOrderChildModel.getConsignee());
		mTvPhoneNumber.setText(mOrderChildModel.getConsigneePhone());
		mTvReceivableSummary.setText(mOrderChildModel.getReceivableRemarks());
	}


	@OnClick(R.id.home_view)
	public void onViewClicked() {
		finish();
	}
}
