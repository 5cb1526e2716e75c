/*
 * Shows one list of orders in one of two modes, chosen by the tag passed to newInstance. Tag 1
 * lists OrderModel rows through ChildOrderAdapter, and tag 2 lists OrderItem rows through
 * ChildAcceptAdapter. onCreate reads the tag and the price flag back from the arguments. initViews
 * then picks the adapter and the click behaviour by that same tag. The updateView overloads
 * replace the backing lists later, and a click opens a detail screen for the tapped row with the
 * price flag passed along.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.accept.adapter.ChildAcceptAdapter;
import com.dradatro.tms.mobile.droid.module.order.OrderDetailActivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.ChildOrderAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderBbListFragment extends BaseLazyFragment {

    /**
     * Mode values checked in initViews and in the click handler. Any other tag leaves the list
     * without an adapter, and clicks do nothing.
     */
    public static final int ORDERTAG1 = 1;
    public static final int ORDERTAG2 = 2;
    private static final String ORDERTAG = "ordertag";
    private static final String IS_SHOW_PRICE = "is_show_price";
    /**
     * Stays 0 when no arguments were set, which matches neither mode.
     */
    private int mOrderTag;

    private boolean mIsShowPrice;

    @BindView(R.id.list_child_orders)
    ListView mListChildOrders;

    /**
     * Backing list for mode 1. The click handler reads this field, so it has to be the same list
     * the adapter shows.
     */
    private List<OrderModel> mOrderDetailLists = new ArrayList<>();
    private ArrayList<OrderItem> mOrderItems = new ArrayList<>();
    private List<String> mOrderIds = new ArrayList<>();
    private ChildOrderAdapter mChildOrderAdapter;
    private ChildAcceptAdapter mChildAcceptAdapter;
    private OrderModel mOrderModel;

    /**
     * Values go into the arguments bundle rather than fields because the bundle survives fragment
     * recreation; onCreate reads them back.
     */
    public static OrderBbListFragment newInstance(int orderTag, boolean isShowPrice) {
        Bundle bundle = new Bundle();
        bundle.putInt(ORDERTAG, orderTag);
        bundle.putBoolean(IS_SHOW_PRICE, isShowPrice);
        OrderBbListFragment orderBbListFragment = new OrderBbListFragment();
        orderBbListFragment.setArguments(bundle);
        return orderBbListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOrderTag = arguments.getInt(ORDERTAG);
            mIsShowPrice = arguments.getBoolean(IS_SHOW_PRICE);
        }
    }

    /**
     * Does nothing, so rows arrive only through the updateView calls.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_orderbb_list;
    }

    @Override
    public void initViews() {
        // Only the current mode's adapter is created. The other updateView overload then finds its
        // adapter null and only stores the list.
        if (mOrderTag == ORDERTAG1) {
            mChildOrderAdapter = new ChildOrderAdapter(mOrderDetailLists, getActivity());
            mListChildOrders.setAdapter(mChildOrderAdapter);
        } else if (mOrderTag == ORDERTAG2) {
            mChildAcceptAdapter = new ChildAcceptAdapter(mOrderItems,getActivity());
            mListChildOrders.setAdapter(mChildAcceptAdapter);
        }
        // The position indexes the field as it is at click time. For example, after updateView
        // with three models in mode 1, tapping the second row opens mOrderDetailLists.get(1).
        mListChildOrders.setOnItemClickListener((parent, view, position, id) -> {
            if (mOrderTag == ORDERTAG1) {
                mOrderModel = mOrderDetailLists.get(position);
                OrderInfoBbActivity.start(getActivity(), mOrderModel,mIsShowPrice);
            } else if (mOrderTag == ORDERTAG2) {
                OrderDetailActivity.start(getActivity(), mOrderItems.get(position),mIsShowPrice);
            }
        });
    }


    /**
     * The list field is replaced, with a null list kept as an empty one, and the adapter is told
     * of every change so the rows shown match what clicks read.
     */
    public void updateView(List<OrderModel> lists) {
        mOrderDetailLists = lists != null ? lists : new ArrayList<>();
        if (mChildOrderAdapter != null) {
            mChildOrderAdapter.setList(mOrderDetailLists);
            mChildOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assumes orderItems is not null. The ids are stored but
     * not read in this class.
     */
    public void updateView(ArrayList<OrderItem> orderItems, ArrayList<String> orderIds) {
        // Mode 2 clicks read mOrderItems, so it is replaced before the adapter is refreshed.
        mOrderItems = orderItems;
        mOrderIds = orderIds;
        if (mChildAcceptAdapter != null) {
            mChildAcceptAdapter.setList(orderItems);
            mChildAcceptAdapter.notifyDataSetChanged();
        }
    }

}
