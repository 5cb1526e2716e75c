package com.dradatro.tms.mobile.droid.module.accept;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderBbListFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货单受理详情: one order with the tabs order info, dispatch, quotes and car location; or
 * several selected orders dispatched together (merged), with the order list and dispatch tabs.
 * The dispatch tab hands the car it picked here (setCarId), the quotes tab the quote chosen
 * (setQuotationListItem).
 */
public class InvoiceAcceptDetailsActivity extends BaseActivity {

    private static final String EXTRA_ORDER_STATUS = "extra_order_status";
    private static final String EXTRA_CARRIER_ORDER_ID = "extra_carrier_order_id";
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_ORDER_IDS = "extra_order_ids";
    private static final String EXTRA_ORDER_ITEMS = "extra_order_items";
    /**
     * Merged orders are still to be dispatched.
     */
    private static final String STATUS_DISPATCHING = "派车中";

    private LiverViewPager mVpAcceptPager;
    private List<Fragment> mFragments = new ArrayList<>();
    private AcceptInfoFragment mAcceptInfoFragment;
    private AcceptCarFragment mAcceptCarFragment;
    private LocationFragment mLocationFragment;
    private String mCarrierOrderId;

    /**
     * One order, by its status text (e.g. 派车中, 退回派车), its carrier order and its own id.
     */
    public static void start(Context context, String orderStatus, String carrierOrderId, String orderId) {
        Intent starter = new Intent(context, InvoiceAcceptDetailsActivity.class);
        starter.putExtra(EXTRA_ORDER_STATUS, orderStatus);
        starter.putExtra(EXTRA_CARRIER_ORDER_ID, carrierOrderId);
        starter.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(starter);
    }

    /**
     * Several orders dispatched as one (merged), by their ids and items.
     */
    public static void start(Context context, ArrayList<String> orderIds, ArrayList<OrderItem> orderItems) {
        Intent starter = new Intent(context, InvoiceAcceptDetailsActivity.class);
        starter.putExtra(EXTRA_ORDER_IDS, orderIds);
        starter.putExtra(EXTRA_ORDER_ITEMS, orderItems);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_accept_details;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews() {
        setSwipeBackEnable(false);
        mVpAcceptPager = findViewById(R.id.vp_accept_pager);
        findViewById(R.id.ib_accept_back).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // The merged path is chosen only by the presence of EXTRA_ORDER_IDS. The single-order
        // start never sets it, so it reads null there.
        ArrayList<String> orderIds = (ArrayList<String>) intent.getSerializableExtra(EXTRA_ORDER_IDS);
        String[] titles;
        if (orderIds != null) {
            ArrayList<OrderItem> orderItems = (ArrayList<OrderItem>) intent.getSerializableExtra(EXTRA_ORDER_ITEMS);
            titles = new String[]{"订单列表", "派车信息"};
            OrderBbListFragment orderBbListFragment = OrderBbListFragment.newInstance(OrderBbListFragment.ORDERTAG2, true);
            // The list is handed over before the fragment's views exist; its initViews shows it.
            orderBbListFragment.updateView(orderItems, orderIds);
            // The first id stands for the whole merge, with no carrier order and a fixed status.
            // orderIds must not be empty, or get(0) throws IndexOutOfBoundsException.
            mAcceptCarFragment = AcceptCarFragment.newInstance(orderIds.get(0), null, STATUS_DISPATCHING, true, orderIds);
            mAcceptCarFragment.setIsMergeOrderItem(true);
            mFragments.add(orderBbListFragment);
            mFragments.add(mAcceptCarFragment);
        } else {
            String orderStatus = intent.getStringExtra(EXTRA_ORDER_STATUS);
            String orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            // This is set only on the single-order path; on the merged path mCarrierOrderId stays
            // null.
            mCarrierOrderId = intent.getStringExtra(EXTRA_CARRIER_ORDER_ID);
            ArrayList<String> orderIdList = new ArrayList<>();
            // A one-element list gives the dispatch tab the same list form it gets for a merge.
            orderIdList.add(orderId);
            titles = new String[]{"订单信息", "派车信息", "报价信息", "车辆定位"};
            mAcceptInfoFragment = AcceptInfoFragment.newInstance(mCarrierOrderId, true);
            mAcceptCarFragment = AcceptCarFragment.newInstance(orderId, mCarrierOrderId, orderStatus, false, orderIdList);
            mLocationFragment = LocationFragment.newInstance(mCarrierOrderId);
            mFragments.add(mAcceptInfoFragment);
            mFragments.add(mAcceptCarFragment);
            mFragments.add(AcceptQuoteFragment.newInstance(orderId));
            mFragments.add(mLocationFragment);
        }
        // titles and mFragments must match in length and order: 2 pages when merged, 4 for one
        // order.
        mVpAcceptPager.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, mFragments));
        // Every page stays alive, so the dispatch form keeps what was typed while other tabs are
        // looked at.
        mVpAcceptPager.setOffscreenPageLimit(mFragments.size());
        TabLayout tabLayout = findViewById(R.id.tab_accept_title);
        tabLayout.setupWithViewPager(mVpAcceptPager);
        mVpAcceptPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Hides the keyboard on every tab switch, so it never covers a page it was not
                // opened for.
                KeyboardUtils.hintKbTwo(InvoiceAcceptDetailsActivity.this);
            }
        });
        // Only the single-order path creates the info tab, so only that path loads the carrier
        // order's detail.
        if (mAcceptInfoFragment != null) {
            requestOrderData();
        }
    }

    private void requestOrderData() {
        InvoiceMaster.getManageDetail(mCarrierOrderId, new TmsSubscriber<ManageDetail>(this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                super.onNext(manageDetail);
                mAcceptInfoFragment.setManageDetail(manageDetail);
            }
        });
    }

    /**
     * The car picked on the dispatch tab; the location tab follows it (null: no car).
     */
    public void setCarId(CarItem carItem) {
        // The merged layout has no location tab, so the picked car is dropped there.
        if (mLocationFragment == null) {
            return;
        }
        if (carItem == null) {
            mLocationFragment.haveCarId(null, null, null);
        } else {
            mLocationFragment.haveCarId(carItem.getId(), carItem.getCarCode(), carItem.getDriverPhone());
        }
    }

    /**
     * The quote chosen on the quotes tab fills the dispatch tab, which is shown.
     */
    public void setQuotationListItem(QuotationListItem quotationListItem) {
        mAcceptCarFragment.setQuotationListItem(quotationListItem);
        // indexOf finds the dispatch tab, which is at position 1 in both layouts.
        mVpAcceptPager.setCurrentItem(mFragments.indexOf(mAcceptCarFragment));
    }
}
