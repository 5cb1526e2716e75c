/*
 * Builds two or three tabs from the launch extras, then loads one carrier order's detail and
 * pushes it into each page. The first tab is the order list when isFreight is set, otherwise the
 * single-order info; the car tab always follows. The registration tab is added only when the
 * contract status is not 合同未签, and it receives the fee item before its views exist. One request
 * fills all pages, and the fragment fields let the callback reach them.
 */
package com.dradatro.tms.mobile.droid.module.payable;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.register.ui.CarInfoFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderBbListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderInfoFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：管理 应付详情. The carrier order of one fee in tabs: its order (or, for a fee over several
 * orders, the order list), the car, and the registration with the fee's amount, shown once the
 * contract is signed.
 */
public class PayableDetailsActivity extends BaseActivity {

    /**
     * Keys of the launch extras: start writes them and initViews reads them back.
     */
    private static final String EXTRA_CONTRACT_STATUS = "extra_contract_status";
    private static final String EXTRA_IS_FREIGHT = "extra_is_freight";
    private static final String EXTRA_FEE_ID = "extra_fee_id";
    private static final String EXTRA_FEE_LIST_ITEM = "extra_fee_list_item";
    /**
     * Compared with equals against the status text, so any other value, null included, counts as
     * signed and adds the 登记 tab.
     */
    private static final String CONTRACT_UNSIGNED = "合同未签";

    /**
     * Must be in the launch intent, because requestData reads its order list directly.
     */
    private FeeListItem mFeeListItem;
    private boolean mIsFreight;
    /**
     * Only the fragments of the chosen layout are created; the others stay null, which is why
     * onNext branches on mIsFreight and checks mPayableReceiptFragment.
     */
    private OrderInfoFragment mOrderInfoFragment;
    private OrderBbListFragment mOrderBbListFragment;
    private CarInfoFragment mCarInfoFragment;
    private PayableReceiptFragment mPayableReceiptFragment;

    /**
     * isFreight: the fee covers other than exactly one order, so the order list is shown.
     */
    public static void start(Context context, String contractStatus, boolean isFreight, String feeId, FeeListItem feeListItem) {
        Intent starter = new Intent(context, PayableDetailsActivity.class);
        starter.putExtra(EXTRA_CONTRACT_STATUS, contractStatus);
        starter.putExtra(EXTRA_IS_FREIGHT, isFreight);
        starter.putExtra(EXTRA_FEE_ID, feeId);
        starter.putExtra(EXTRA_FEE_LIST_ITEM, feeListItem);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_payable_details;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        findViewById(R.id.ib_payable_back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String contractStatus = intent.getStringExtra(EXTRA_CONTRACT_STATUS);
        // Falls back to false, the single-order layout, when the extra is absent.
        mIsFreight = intent.getBooleanExtra(EXTRA_IS_FREIGHT, false);
        mFeeListItem = (FeeListItem) intent.getSerializableExtra(EXTRA_FEE_LIST_ITEM);

        List<Fragment> fragments = new ArrayList<>();
        if (mIsFreight) {
            mOrderBbListFragment = OrderBbListFragment.newInstance(OrderBbListFragment.ORDERTAG1, true);
            fragments.add(mOrderBbListFragment);
        } else {
            mOrderInfoFragment = OrderInfoFragment.newInstance(true);
            fragments.add(mOrderInfoFragment);
        }
        // Added in both layouts, so the car tab is always at index 1.
        mCarInfoFragment = CarInfoFragment.newInstance(CarInfoFragment.PAYABLE);
        fragments.add(mCarInfoFragment);
        String[] titles;
        // Titles are chosen together with the fragment list so their counts match: two titles for
        // two fragments, three when the receipt page is added.
        if (CONTRACT_UNSIGNED.equals(contractStatus)) {
            titles = new String[]{"信息", "车辆"};
        } else {
            titles = new String[]{"信息", "车辆", "登记"};
            mPayableReceiptFragment = PayableReceiptFragment.newInstance(intent.getStringExtra(EXTRA_FEE_ID));
            // Handed over before the fragment is attached; its initViews reads this item to show
            // the contract number.
            mPayableReceiptFragment.setMessage(mFeeListItem);
            fragments.add(mPayableReceiptFragment);
        }
        LiverViewPager viewPager = findViewById(R.id.vp_payable_pager);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        // Every page stays alive, so setDatas reaches pages not shown yet.
        viewPager.setOffscreenPageLimit(fragments.size());
        TabLayout tabLayout = findViewById(R.id.tab_payable_title);
        tabLayout.setupWithViewPager(viewPager);
        // Runs last, once every fragment field that the callback uses has been assigned.
        requestData();
    }

    /**
     * All the fee's orders belong to one carrier order, whose detail fills every page. A fee with
     * no order has nothing to show.
     */
    private void requestData() {
        List<OrderItem> orders = mFeeListItem.getOrderList();
        if (orders == null || orders.isEmpty()) {
            return;
        }
        // For example, fee orders A and B, both under carrier order C, produce one request for C.
        String carrierOrderId = orders.get(0).getCarrierOrderId();
        InvoiceMaster.getManageDetail(carrierOrderId, new TmsSubscriber<ManageDetail>(this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                super.onNext(manageDetail);
                // mIsFreight tells which first-tab fragment exists; the other field is null here.
                if (mIsFreight) {
                    // In the list layout, the first tab shows the order list from the response,
                    // not the fee's order list from the intent.
                    mOrderBbListFragment.updateView(manageDetail.getOrderList());
                } else {
                    mOrderInfoFragment.setManageDetail(manageDetail);
                }
                mCarInfoFragment.setManageDetail(manageDetail);
                // Null when the contract is unsigned, since that tab was never created.
                if (mPayableReceiptFragment != null) {
                    mPayableReceiptFragment.setDatas(manageDetail);
                }
            }
        });
    }
}
