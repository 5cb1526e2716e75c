/*
 * Lazy-loading fragment that lists child orders and loads no data itself. The host passes a
 * ManageDetail to setManageDetail, which sends its order list through updateView to the adapter.
 * Tapping a row opens ReceivableOrderBbActivity for that order, along with the register flag that
 * onCreate read from the arguments. initViews must create the adapter before updateView is called,
 * because updateView uses mChildOrderAdapter directly.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.ChildOrderAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class ReceivableBbListFragment extends BaseLazyFragment {
    @BindView(R.id.list_child_orders)
    ListView mListChildOrders;

    private ChildOrderAdapter mChildOrderAdapter;
    private List<OrderModel> mOrderDetailLists = new ArrayList<>();
    private OrderModel mOrderModel;
    /**
     * 是否已登记
     */
    private boolean mIsRegister;
    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_RECEIVE_BULK_IS_REGISTER = "arg_receive_bulk_isRegister";

    public ReceivableBbListFragment() {

    }


    /**
     * A null detail is ignored; a null order list inside it is left to updateView, which ignores
     * it.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        if (manageDetail != null) {
            updateView(manageDetail.getOrderList());
        }
    }

    // 启动该 Fragment 的方法
    public static ReceivableBbListFragment newInstance(boolean isRegister) {
        Bundle args = new Bundle();
        // The flag is kept in the arguments, so it is available again when the fragment is
        // recreated.
        args.putBoolean(ARG_RECEIVE_BULK_IS_REGISTER, isRegister);
        ReceivableBbListFragment fragment = new ReceivableBbListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment was built without arguments, mIsRegister keeps its default of false.
        if (getArguments() != null) {
            mIsRegister = getArguments().getBoolean(ARG_RECEIVE_BULK_IS_REGISTER);
        }
    }

    /**
     * Nothing is fetched here; rows arrive only through setManageDetail or updateView.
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
        mChildOrderAdapter = new ChildOrderAdapter(mOrderDetailLists, getActivity());
        mListChildOrders.setAdapter(mChildOrderAdapter);
        mListChildOrders.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mOrderDetailLists, which is the same list last handed to the
            // adapter, so the tapped row and the opened order always match.
            mOrderModel = mOrderDetailLists.get(position);
            ReceivableOrderBbActivity.start(getActivity(), mIsRegister, mOrderModel);
        });
    }

    /**
     * A null list leaves the view unchanged. Any other list, even an empty one, replaces the field
     * and is passed to the adapter.
     */
    public void updateView(List<OrderModel> manageItems) {
        if (manageItems != null) {
            // The field is replaced as well, so the click handler reads the list the adapter is
            // showing.
            mOrderDetailLists = manageItems;
            mChildOrderAdapter.setList(mOrderDetailLists);
            mChildOrderAdapter.notifyDataSetChanged();
        }
    }
}
