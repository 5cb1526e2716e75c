/*
 * Shows a list of settlement order details and opens a detail screen for the row tapped. initViews
 * attaches an adapter over mOrderDetailLists. updateView later replaces that list, along with the
 * invoice id and contract status that a click passes on. loadData does nothing, so data arrives
 * only through updateView.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterBreakInfoActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceBreakListAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算单明细列表Fragment
 */
public class InvoiceRegisterBreakListInfoFragment extends BaseLazyFragment {

    @BindView(R.id.lv_invoice_break)
    ListView mLvInvoiceBreak;

    private String mContractStatus;
    private InvoiceBreakListAdapter mInvoiceBreakListAdapter;
    private OrderModel mOrderModel;
    /**
     * Starts empty so initViews has a list to give the adapter even before updateView runs.
     */
    private List<OrderModel> mOrderDetailLists = new ArrayList<OrderModel>();
    private String mInvoiceId;

    public static InvoiceRegisterBreakListInfoFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceRegisterBreakListInfoFragment fragment = new InvoiceRegisterBreakListInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_register_break_list;
    }

    /**
     * Left empty, so lazy loading fetches nothing here.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void initViews() {
        // If updateView ran before this, its list is the one used here, because the adapter was
        // still null at that time.
        mInvoiceBreakListAdapter = new InvoiceBreakListAdapter(mOrderDetailLists, getActivity());
        mLvInvoiceBreak.setAdapter(mInvoiceBreakListAdapter);
        // Reads the fields when a row is tapped, so the invoice id and status come from the latest
        // updateView call.
        mLvInvoiceBreak.setOnItemClickListener((parent, view, position, id) -> {
            mOrderModel = mOrderDetailLists.get(position);
            InvoiceRegisterBreakInfoActivity.start(getActivity(), mOrderModel, mInvoiceId, mContractStatus);
        });

    }

    /**
     * Method updateView 设置数据及数据变动后更新
     */
    public void updateView(String status, String invoiceId, List<OrderModel> orderDetailLists) {
        mInvoiceId = invoiceId;
        mContractStatus = status;
        mOrderDetailLists = orderDetailLists != null ? orderDetailLists : new ArrayList<OrderModel>();
        // A null list is stored as an empty list, and every list is sent to the adapter so the
        // rows shown match the list that clicks index.
        if (mInvoiceBreakListAdapter != null) {
            mInvoiceBreakListAdapter.setList(mOrderDetailLists);
            mInvoiceBreakListAdapter.notifyDataSetChanged();
        }
    }

}
