/*
 * Shows a receivable's contract number and a list of its orders' receipt states. The contract
 * number comes from the item passed to setMessage and is written when initViews runs. setDatas
 * builds a ReceiptStateAdapter over the detail's order list and attaches it to the list view at
 * once. The adapter's click listener hands back a list of orders, which is kept in
 * mOrderModelList.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.view.NoReuseListView;

import java.util.List;

public class ReceivableReceiptFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.list_receipt_state)
    NoReuseListView mListReceiptState;
    @BindView(R.id.tv_constract_number)
    TextView mTvConstractNumber;

    private ReceivableListItem mMessage;
    private ManageDetail mDatas;
    private ReceiptStateAdapter mReceiptStateAdapter;
    private List<OrderModel> mOrderModelList;


    /**
     * The arguments bundle is empty; the data arrives later through setMessage and setDatas.
     */
    public static ReceivableReceiptFragment newInstance() {
        Bundle args = new Bundle();
        ReceivableReceiptFragment fragment = new ReceivableReceiptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_receivable_receipt;
    }


    @Override
    public void initViews() {
        fillData();
    }

    /**
     * Leaves the contract number empty if setMessage was not called before initViews.
     */
    private void fillData() {
        if (mMessage == null) {
            return;
        }
        mTvConstractNumber.setText(mMessage.getContractNumber());
    }

    public void setMessage(ReceivableListItem message) {
        this.mMessage = message;
    }

    /**
     * Needs a non-null datas and must run after mListReceiptState is bound, since the adapter is
     * set on the list view straight away. Each call replaces the previous adapter and listener.
     */
    public void setDatas(ManageDetail datas) {
        this.mDatas = datas;
        mReceiptStateAdapter = new ReceiptStateAdapter(mDatas.getOrderList(), getActivity(),false);
        mReceiptStateAdapter.setOnClickListener(modelList -> mOrderModelList = modelList);
        mListReceiptState.setAdapter(mReceiptStateAdapter);
    }
}
