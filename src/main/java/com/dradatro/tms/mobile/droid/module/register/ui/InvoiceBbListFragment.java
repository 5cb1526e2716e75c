/*
 * Lists the child orders of an invoice in a ListView and opens InvoiceInfoBbActivity for the
 * tapped order. The register flag comes from the arguments set by newInstance and is passed on
 * unchanged with every tap. Rows arrive only through updateView, called from outside; loadData
 * does nothing, so the list is empty until then.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.ChildOrderAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc 订单子单fragment
 */

public class InvoiceBbListFragment extends BaseLazyFragment {

    private static final String IS_REGISTER = "is_register";

    @BindView(R.id.list_child_orders)
    ListView mListChildOrders;

    /**
     * Shared with the adapter when it is created; the click handler reads from this field, so it
     * has to stay the same list the adapter shows.
     */
    private List<OrderModel> mOrderDetailLists = new ArrayList<>();

    private ChildOrderAdapter mChildOrderAdapter;
    /**
     * Last tapped order, written only by the click handler.
     */
    private OrderModel mOrderModel;
    private boolean mIsRegister;

    public static InvoiceBbListFragment newInstance(boolean isRegister) {
        Bundle args = new Bundle();
        args.putBoolean(IS_REGISTER, isRegister);
        InvoiceBbListFragment fragment = new InvoiceBbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, for example when the fragment is built without newInstance,
            // mIsRegister stays false.
            mIsRegister = arguments.getBoolean(IS_REGISTER);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_orderbb_list;
    }

    @Override
    public void initViews() {
        mChildOrderAdapter = new ChildOrderAdapter(mOrderDetailLists, getActivity());
        mListChildOrders.setAdapter(mChildOrderAdapter);
        // position indexes mOrderDetailLists directly, which matches the rows because updateView
        // gives the adapter the same list it stores here.
        mListChildOrders.setOnItemClickListener((parent, view, position, id) -> {
            mOrderModel = mOrderDetailLists.get(position);
            InvoiceInfoBbActivity.start(getActivity(), mOrderModel, mIsRegister);
        });
    }

    /**
     * The field and the adapter are only updated for a non-empty list, so the rows shown and
     * the list clicked stay the same.
     */
    public void updateView(List<OrderModel> manageDetailModels) {
        if (manageDetailModels != null && manageDetailModels.size() > 0) {
            mOrderDetailLists = manageDetailModels;
            // The adapter is null before initViews runs, so an early call only stores the list,
            // and initViews then wraps it in the new adapter.
            if (mChildOrderAdapter != null) {
                mChildOrderAdapter.setList(mOrderDetailLists);
                mChildOrderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void loadData() {

    }
}
