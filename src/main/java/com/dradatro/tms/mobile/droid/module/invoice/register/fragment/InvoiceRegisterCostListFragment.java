/*
 * Lists the fee items of one invoice order in a pull-to-refresh list, with an add row as the
 * footer; tapping an item opens either an edit screen or a read-only one. setManageDetail must run
 * before the first refresh, because requestData sends mInvoiceOrderId and only that method sets
 * it. Loading starts when the refresh layout begins refreshing, from lazyLoad or updateData; the
 * refresh listener calls requestData, whose response replaces the list and ends the refresh on
 * success and on error. initViews sets up the refresh layout and the recycler view.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.fee.FeeItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterCostAddActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterCostEditActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterCostInfoActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceCostAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 登记费用
 */

public class InvoiceRegisterCostListFragment extends BaseLazyFragment {

  @BindView(R.id.recycler_view) EmptyRecyclerView mRecyclerView;
  @BindView(R.id.empty_view) LinearLayout mEmptyView;
  @BindView(R.id.refresh_layout) TwinklingRefreshLayout mRefreshLayout;

    /**
     * Replaced as a whole by each response, never appended to.
     */
    private List<FeeItem> mCostDetails = new ArrayList<>();
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private InvoiceCostAdapter mCostAdapter;
    private ManageDetail mManageDetail;
    private String mInvoiceOrderId;
    private RelativeLayout mRelativeLayout;
    /**
     * Footer row from footer_add; its rl_add child opens the add-cost screen.
     */
    private View vFooterView;

    /**
     * The arguments bundle stays empty; the order arrives later through setManageDetail.
     */
    public static InvoiceRegisterCostListFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceRegisterCostListFragment fragment = new InvoiceRegisterCostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

  public void setManageDetail(ManageDetail manageDetail) {
    mManageDetail = manageDetail;
    // The id is stored apart from the detail because requestData sends only the id.
    mInvoiceOrderId = mManageDetail.getId();
  }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_cost;
    }

    @Override
    public void initViews() {
        setupRefreshLayout();
        setRecyclerView();
    }

    /**
     * Starting the refresh layout, not calling requestData, runs the reload through the same
     * refresh listener.
     */
    public void updateData() {
        mRefreshLayout.startRefresh();
    }

    private void setRecyclerView() {
        mCostAdapter = new InvoiceCostAdapter(getActivity(), mCostDetails);
        mCostAdapter.setClickListener(this::showDetail);
        // A staggered grid with one vertical column lays items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The wrapper, not the cost adapter, is set on the recycler view, so change notifications
        // go through the wrapper, as requestData does.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mCostAdapter);
        vFooterView = View.inflate(getActivity(), R.layout.footer_add, null);
        mHeaderAndFooterWrapper.addFootView(vFooterView);
        mRelativeLayout = vFooterView.findViewById(R.id.rl_add);
        // The lambda reads mManageDetail at tap time, so the add screen gets the detail set most
        // recently.
        mRelativeLayout.setOnClickListener(v -> InvoiceRegisterCostAddActivity.start(getActivity(), mManageDetail));
        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(refreshHeaderView);
        RefreshFooterView refreshFooterView = new RefreshFooterView(getActivity());
        mRefreshLayout.setBottomView(refreshFooterView);
        // Load-more is turned off both automatically and by gesture, so only a pull-down refresh
        // loads data and onLoadMore stays empty.
        mRefreshLayout.setAutoLoadMore(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    private void requestData() {
        // Asks for the cost items of the current order id; onNext and onError each end the refresh
        // indicator.
        InvoiceMaster.getCostList(mInvoiceOrderId, new TmsSubscriber<List<FeeItem>>(getActivity()) {
          @Override
          public void onNext(List<FeeItem> itemInfoList) {
            // The field is re-pointed to the server's list and the adapter is given that same
            // list.
            mCostDetails = itemInfoList;
                        mCostAdapter.setList(mCostDetails);
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                        mRefreshLayout.finishRefreshing();
                        // Scrolls back to the top only when more than one item came back.
                        if (mCostDetails.size() > 1) {
                            mRecyclerView.scrollToPosition(0);
                        }
                    }

          @Override public void onError() {
            super.onError();
            // Ends the refresh here too, so the layout leaves its refreshing state when the
            // request fails.
            mRefreshLayout.finishRefreshing();
          }
        });
    }

    /**
     * Items whose status string matches either of the two literals open the edit screen; any other
     * status, null included, opens the info screen, since equals on a literal returns false for
     * null.
     */
    public void showDetail(FeeItem costDetail) {
        if ("办理".equals(costDetail.getFeeStatusStr()) || "退回办理".equals(costDetail.getFeeStatusStr())) {
            InvoiceRegisterCostEditActivity.start(getActivity(), costDetail, mManageDetail);
        } else {
            InvoiceRegisterCostInfoActivity.start(getActivity(), costDetail, mManageDetail);
        }
    }

    /**
     * After the base lazyLoad runs, a refresh is started, which fetches the list through
     * requestData.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mRefreshLayout.startRefresh();
    }
}
