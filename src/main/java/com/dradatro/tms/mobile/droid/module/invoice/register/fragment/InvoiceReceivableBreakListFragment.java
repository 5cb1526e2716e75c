/*
 * Shows the child orders of a managed detail in a list and opens the break-list activity for the
 * order a user taps. initViews builds the adapter over the fragment's own list. setManageDetail
 * and updateView later swap a new list into both that field and the adapter. updateView
 * dereferences the adapter, so it must not run before initViews has created it.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterReceivableBreakListActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceBreakListAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceReceivableBreakListFragment extends BaseLazyFragment {

    @BindView(R.id.lv_invoice_break)
    ListView mListChildOrders;

    private List<OrderModel> mOrderDetailLists = new ArrayList<>();

    private InvoiceBreakListAdapter mInvoiceBreakListAdapter;

    private OrderModel mOrderModel;

    public void setManageDetail(ManageDetail manageDetail) {
        // A null detail is ignored, and the rows already shown stay as they are.
        if (manageDetail != null) {
            updateView(manageDetail.getOrderList());
        }
    }

    public static InvoiceReceivableBreakListFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceReceivableBreakListFragment fragment = new InvoiceReceivableBreakListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_receivable_break_list;
    }

    @Override
    public void initViews() {
        // The adapter starts on the empty list that the field holds at creation.
        mInvoiceBreakListAdapter = new InvoiceBreakListAdapter(mOrderDetailLists, getActivity());
        mListChildOrders.setAdapter(mInvoiceBreakListAdapter);
        mListChildOrders.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position indexes the same list the adapter was last given, so row 2 on
            // screen opens the third order.
            mOrderModel = mOrderDetailLists.get(position);
            InvoiceRegisterReceivableBreakListActivity.start(getActivity(), mOrderModel);
        });
    }

    public void updateView(List<OrderModel> models) {
        // A null list changes nothing. Any non-null list, even an empty one, replaces the rows.
        if (models != null) {
            // The field now refers to the caller's list itself rather than a new list.
            mOrderDetailLists = models;
            // Every list, even an empty one, is passed to the adapter so the rows shown match the
            // list the click handler reads.
            mInvoiceBreakListAdapter.setList(mOrderDetailLists);
            mInvoiceBreakListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is fetched here. Rows arrive only through setManageDetail or updateView.
     */
    @Override
    protected void loadData() {

    }
}
