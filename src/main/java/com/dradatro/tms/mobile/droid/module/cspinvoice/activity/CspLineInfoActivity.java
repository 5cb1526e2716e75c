/*
 * Fills a route detail screen from a serialized CspOrderModel and a position taken from the
 * intent. initViews picks the data source, then initTopLineDetailData or initLineDetailData sets
 * the shared address, date, mileage and goods views. The child path also fills settlement, project
 * and consignee fields. isFirstLine shows or hides the container for those extra fields according
 * to the position.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderChildModel;
import com.dradatro.tms.mobile.droid.model.csp.CspOrderModel;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

/**
 * 线路信息：位置 0 显示订单主线路，其余位置显示对应的子线路
 */
public class CspLineInfoActivity extends BaseBackActivity {

  /**
   * Extra keys shared by start and initViews.
   */
  private static final String EXTRA_ORDER_MODEL = "extra_order_model";
  private static final String EXTRA_POSITION = "extra_position";
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.title_view)
  TextView mTitleView;
  @BindView(R.id.ship_address)
  TextView mShipAddress;
  @BindView(R.id.delivery_date)
  TextView mDeliveryDate;
  @BindView(R.id.delivery_address)
  TextView mDeliveryAddress;
  @BindView(R.id.ship_date)
  TextView mShipDate;
  @BindView(R.id.number)
  TextView mNumber;
  @BindView(R.id.hw_type)
  TextView mHwType;
  @BindView(R.id.dun_scope)
  TextView mDunScope;
  @BindView(R.id.hw_number1)
  TextView mHwNumber1;
  @BindView(R.id.hw_number2)
  TextView mHwNumber2;
  @BindView(R.id.hw_name)
  TextView mHwName;
  @BindView(R.id.receivable_summary)
  TextView mReceivableSummary;
  @BindView(R.id.settlement_unit)
  TextView mSettlementUnit;
  @BindView(R.id.payment)
  TextView mPayment;
  @BindView(R.id.has_tax)
  TextView mHasTax;
  @BindView(R.id.receive_unit)
  TextView mReceiveUnit;
  @BindView(R.id.project_code)
  TextView mProjectCode;
  @BindView(R.id.total_engineere)
  TextView mTotalEngineering;
  @BindView(R.id.settlement_unit_two)
  TextView mSettlementUnitTwo;
  @BindView(R.id.payment_two)
  TextView mPaymentTwo;
  @BindView(R.id.consignee)
  TextView mConsignee;
  @BindView(R.id.contact_number)
  TextView mContactNumber;
  @BindView(R.id.child_line_need)
  LinearLayout mChild;
  @BindView(R.id.via_address)
  TextView mViaAddress;

  /**
   * 0 selects the order itself, and n greater than 0 selects getItems().get(n - 1).
   */
  private int index;
  private CspOrderModel mCspOrderModel;

  @Override
  public int getLayoutResource() {
    return R.layout.activity_csp_line_info;
  }

  public static void start(Context context, CspOrderModel model, int index) {
    Intent intent = new Intent(context, CspLineInfoActivity.class);
    intent.putExtra(EXTRA_ORDER_MODEL, model);
    intent.putExtra(EXTRA_POSITION, index);
    context.startActivity(intent);
  }

  @Override
  public void initViews() {
    setSupportActionBar(mToolbar);
    mTitleView.setText("线路信息");
    if (getIntent() != null) {
      mCspOrderModel = (CspOrderModel) getIntent().getSerializableExtra(EXTRA_ORDER_MODEL);
      // Defaults to 1 when the extra is missing, which selects the first child line.
      index = getIntent().getIntExtra(EXTRA_POSITION, 1);
      if (mCspOrderModel != null) {
        if (index == 0) {
          initTopLineDetailData(mCspOrderModel);
        }
        if (index > 0) {
          // Example: index 2 reads items.get(1), cast to CspOrderChildModel. A negative index
          // matches neither branch and leaves every view as laid out.
          initLineDetailData((CspOrderChildModel) mCspOrderModel.getItems().get(index - 1));
        }
      } else {
        // Without a model nothing is filled, but the visibility step below still runs.
        ToastUtils.shortToast("未知错误");
      }
      isFirstLine(index);
    }
  }

  private void initTopLineDetailData(CspOrderModel model) {
    mShipAddress.setText(model.getOriginAddress());
    mDeliveryAddress.setText(model.getDestinationAddress());
    mViaAddress.setText(model.getViaList());
    mShipDate.setText(AppHelper.formatDateMmDdHhMm(model.getDeliveryTime()));
    mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(model.getArrivalTime()));
    // Mileage is skipped when it is empty or the literal "0.0", leaving mNumber unchanged.
    // Otherwise it is parsed, formatted by AppHelper.formatZero, and given the kilometre suffix.
    if (!TextUtils.isEmpty(model.getMileage()) && !"0.0".equals(model.getMileage())) {
      String goodsUnit = String.format("%s%s", AppHelper.formatZero(Double.valueOf(model.getMileage())), "公里");
      mNumber.setText(goodsUnit);
    }
    mHwType.setText(model.getGoodsTypeName());
    mDunScope.setText(model.getTonnageRange());
    // A null quantity prints as "null", and a null unit becomes "". The placeholder checks below
    // can only match when the unit is null or empty, because any unit text changes the string.
    String hwNumber1 = String.format("%s%s",
        model.getQuantityOfGoods(), model.getGoodsUnitStr() == null ? "" : model.getGoodsUnitStr());
    // The second quantity passes through formatZero before the unit is appended.
    String hwNumber2 = String.format("%s%s",
        AppHelper.formatZero(model.getQuantityOfGoodsTwo()),
        model.getGoodsUnitTwoStr() == null ? "" : model.getGoodsUnitTwoStr());
    // A zero or missing quantity is shown as the "无" placeholder instead.
    if (hwNumber1.equals("0.0") ||
        hwNumber1.equals("null") ||
        hwNumber1.equals("0")) {
      hwNumber1 = "无";
    }
    if (hwNumber2.equals("0.0") ||
        hwNumber2.equals("null") ||
        hwNumber2.equals("0")) {
      hwNumber2 = "无";
    }
    mHwNumber1.setText(hwNumber1);
    mHwNumber2.setText(hwNumber2);
    mHwName.setText(model.getGoodsName());
  }

  /**
   * Repeats the top-line fields for a child, then fills the child-only fields hidden for position
   * 0.
   */
  private void initLineDetailData(CspOrderChildModel model) {
    mShipAddress.setText(model.getOriginAddress());
    mDeliveryAddress.setText(model.getDestinationAddress());
    mViaAddress.setText(model.getViaList());
    mShipDate.setText(AppHelper.formatDateMmDdHhMm(model.getDeliveryTime()));
    mDeliveryDate.setText(AppHelper.formatDateMmDdHhMm(model.getArrivalTime()));
    if (!TextUtils.isEmpty(model.getMileage()) && !"0.0".equals(model.getMileage())) {
      String goodsUnit = String.format("%s%s", AppHelper.formatZero(Double.valueOf(model.getMileage())), "公里");
      mNumber.setText(goodsUnit);
    }
    mHwType.setText(model.getGoodsTypeName());
    mDunScope.setText(model.getTonnageRange());
    String hwNumber1 = String.format("%s%s",
        model.getQuantityOfGoods(), model.getGoodsUnitStr() == null ? "" : model.getGoodsUnitStr());
    String hwNumber2 = String.format("%s%s",
        AppHelper.formatZero(model.getQuantityOfGoodsTwo()),
        model.getGoodsUnitTwoStr() == null ? "" : model.getGoodsUnitTwoStr());
    if (hwNumber1.equals("0.0") ||
        hwNumber1.equals("null") ||
        hwNumber1.equals("0")) {
      hwNumber1 = "无";
    }
    if (hwNumber2.equals("0.0") ||
        hwNumber2.equals("null") ||
        hwNumber2.equals("0")) {
      hwNumber2 = "无";
    }
    mHwNumber1.setText(hwNumber1);
    mHwNumber2.setText(hwNumber2);
    mHwName.setText(model.getGoodsName());
    mSettlementUnit.setText(model.getSettle());
    mPayment.setText(model.getSettlementTypeStr());
    mHasTax.setText(model.getIncludeTaxStr());
    mReceiveUnit.setText(model.getConsigneeCompany());
    mProjectCode.setText(model.getProjectCode());
    // Null value or unit parts become empty strings, so both null gives an empty view.
    String projectMax = String.format("%s%s",
        model.getProjectMax() == null ? "" : model.getProjectMax(),
        model.getProjectMaxUnitStr() == null ? "" : model.getProjectMaxUnitStr());
    mTotalEngineering.setText(projectMax);
    mSettlementUnitTwo.setText(model.getProjectName());
    mPaymentTwo.setText(model.getOrderNumber());
    mConsignee.setText(model.getConsignee());
    mContactNumber.setText(model.getConsigneePhone());
    mReceivableSummary.setText(model.getReceivableSummary());
  }

  /**
   * Hides the child-only block for position 0 and shows it for every other value, negatives
   * included.
   */
  private void isFirstLine(int index) {
    if (index == 0) {
      mChild.setVisibility(View.GONE);
    } else {
      mChild.setVisibility(View.VISIBLE);
    }
  }
}
