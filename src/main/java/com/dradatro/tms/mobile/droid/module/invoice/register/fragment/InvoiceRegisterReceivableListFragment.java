/*
 * Shows the receivable entries of one order in a pull-to-refresh list, with a footer row that
 * starts the add flow and item taps that open either an edit screen or a read-only detail screen.
 * setManageDetail stores the order, and that order must be present before a refresh has anything
 * to fetch. A refresh started from lazyLoad or updateData reaches requestData through the refresh
 * listener. requestData asks InvoiceMaster for the list and hands the result to resultData, which
 * fills the adapter. orderId, clientId and mOrderModel are shared by the request, the edit screen
 * and the footer click.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceReceivableDetailActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterReceivableAddChooseLineActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterReceivableEditActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceReceivableAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRegisterReceivableListFragment extends BaseLazyFragment {

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;


    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private InvoiceReceivableAdapter mInvoiceReceivableAdapter;

    /**
     * Empty list given to the adapter when it is built; fetched data later reaches the adapter
     * through setList, not through this field.
     */
    private List<ReceiveListItem> mReceiveDetails = new ArrayList<>();
    /**
     * These three stay null until setManageDetail receives an order list with exactly one order.
     */
    private OrderModel mOrderModel;
    private String orderId;
    private String clientId;

    /**
     * The arguments bundle is left empty; the order arrives later through setManageDetail, not
     * through arguments.
     */
    public static InvoiceRegisterReceivableListFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceRegisterReceivableListFragment fragment = new InvoiceRegisterReceivableListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_register_receivable_list;
    }

    /**
     * Left empty because fetching is driven by the refresh layout, which lazyLoad and updateData
     * start.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Fields change only when the order list holds exactly one order; a null detail, an empty list
     * or several orders keep the old values, so a later refresh with no earlier order finishes at
     * once without a request.
     */
    public void setManageDetail(ManageDetail manageDetail) {
        if (manageDetail != null) {
            if (manageDetail.getOrderList().size() == 1) {
                orderId = manageDetail.getOrderList().get(0).getId();
                clientId = manageDetail.getOrderList().get(0).getClientId();
                mOrderModel = manageDetail.getOrderList().get(0);
            }
        }
    }

    /**
     * The recycler view is set up before the refresh layout, whose listener writes into the
     * adapter created here.
     */
    @Override
    public void initViews() {
        setRecyclerView();
        setupRefreshLayout();
    }

    /**
     * The null check covers calls made before the views are bound; startRefresh leads to the
     * listener's onRefresh and so to requestData.
     */
    public void updateData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.startRefresh();
        }
    }

    private void setRecyclerView() {
        // Item taps go to showDetail, which picks the edit or the detail screen.
        mInvoiceReceivableAdapter = new InvoiceReceivableAdapter(getActivity(), mReceiveDetails);
        mInvoiceReceivableAdapter.setClickListener(this::showDetail);
        // A staggered grid with one span lays the items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The adapter is wrapped so a footer row can follow the items, which is why later changes
        // must be announced on the wrapper and not on the inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<ReceiveListItem>(mInvoiceReceivableAdapter);

        View vFooterView = View.inflate(getActivity(), R.layout.footer_add, null);
        TextView tvAddText = (TextView) vFooterView.findViewById(R.id.tv_add_text);
        tvAddText.setText("点击添加新应收信息");
        mHeaderAndFooterWrapper.addFootView(vFooterView);
        RelativeLayout relativeLayout = (RelativeLayout) vFooterView.findViewById(R.id.rl_add);
        // mOrderModel is read when the footer is tapped, not when it is built, so an order set
        // after initViews is still passed on.
        relativeLayout.setOnClickListener(v -> InvoiceRegisterReceivableAddChooseLineActivity.start(getActivity(), mOrderModel));
        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(getActivity());
        mRefreshLayout.setBottomView(footerView);
        // Load-more is switched off on both settings, so only pull-to-refresh triggers a request.
        mRefreshLayout.setAutoLoadMore(false);
        mRefreshLayout.setEnableLoadmore(false);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                requestData();
            }

            // Kept empty because load-more is disabled above.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * With a null orderId nothing is requested and the refresh is finished at once, so the
     * refresh header does not stay in its refreshing state.
     */
    private void requestData() {
        if (orderId != null) {
            // The success path finishes the refresh inside resultData; the error path finishes it
            // after the base handler runs.
            InvoiceMaster.getReceiveList(orderId, new TmsSubscriber<List<ReceiveListItem>>(getActivity()) {
                @Override
                public void onNext(List<ReceiveListItem> receiveItems) {
                    resultData(receiveItems);
                }

                @Override
                public void onError() {
                    super.onError();
                    mRefreshLayout.finishRefreshing();
                }
            });
        } else {
            mRefreshLayout.finishRefreshing();
        }
    }

    /**
     * The inner adapter gets the new list, but the wrapper is notified so the footer position is
     * recalculated too; with zero or one item the scroll position is left alone.
     */
    private void resultData(List<ReceiveListItem> items) {
        mInvoiceReceivableAdapter.setList(items);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        mRefreshLayout.finishRefreshing();
        if (items.size() > 1) {
            mRecyclerView.scrollToPosition(0);
        }
    }


    /**
     * Items in either of the two settle statuses tested here open the edit screen, which also
     * needs clientId; any other status opens the read-only detail screen, and a null item is
     * ignored.
     */
    public void showDetail(ReceiveListItem receiveItem) {
        if (receiveItem != null) {
            if (receiveItem.getSettleStatus().equals("办理") || receiveItem.getSettleStatus().equals("退回办理")) {
                InvoiceRegisterReceivableEditActivity.start(getActivity(), receiveItem, clientId);
            } else {
                InvoiceReceivableDetailActivity.start(getActivity(), receiveItem);
            }
        }
    }

    /**
     * Same as updateData: a refresh is started only once the layout exists.
     */
    @Override
    protected void lazyLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.startRefresh();
        }
    }
}
