/*
 * Shows the cost items of one invoice order in a pull-to-refresh list and opens a detail or
 * editing screen when an item is tapped. Callers create it with newInstance flags and supply the
 * order through setManageDetail. Every load goes through the refresh layout, whose onRefresh
 * fetches the list for the stored order id and swaps the result into the adapter. A refresh starts
 * when the page becomes visible after its views exist, or when updateData is called. In register
 * mode the list also gets a footer row for adding a cost.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dradatro.tms.mobile.droid.module.operation.activity.CostDetailActivity;
import com.dradatro.tms.mobile.droid.module.register.adapter.CostAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class CostListFragment extends BaseLazyFragment {

  private static final String ARG_COST_IS_REGISTER = "arg_cost_isRegister";
  private static final String ARG_COST_IS_OPERATION = "arg_cost_isOperation";

  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;
  @BindView(R.id.recycler_view)
  EmptyRecyclerView mRecyclerView;
  @BindView(R.id.refresh_layout)
  TwinklingRefreshLayout mRefreshLayout;

  private boolean mHasInitiate;
  private List<FeeItem> mCostDetails = new ArrayList<>();
  private CostAdapter mCostAdapter;
  private boolean mIsRegister;//标示是否是登记模块
  private boolean mIsOperation;
  private String mInvoiceOrderId;

  private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
  private RelativeLayout mRelativeLayout;
  private View vFooterView;
  private ManageDetail mManageDetail;

  /**
   * The flags go into the arguments bundle rather than fields, so they are restored when the
   * system re-creates the fragment. onCreate reads them back.
   */
  public static CostListFragment newInstance(boolean isRegister, boolean isOperation) {
    Bundle args = new Bundle();
    args.putBoolean(ARG_COST_IS_REGISTER, isRegister);
    args.putBoolean(ARG_COST_IS_OPERATION, isOperation);
    CostListFragment costListFragment = new CostListFragment();
    costListFragment.setArguments(args);
    return costListFragment;
  }

  /**
   * A null detail, or one with a null id, leaves mInvoiceOrderId unchanged, so a refresh keeps
   * loading the previously set order.
   */
  public void setManageDetail(ManageDetail manageDetail) {
    mManageDetail = manageDetail;
    if (mManageDetail != null && mManageDetail.getId() != null) {
      mInvoiceOrderId = mManageDetail.getId();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments both flags stay false.
    if (getArguments() != null) {
      mIsRegister = getArguments().getBoolean(ARG_COST_IS_REGISTER);
      mIsOperation = getArguments().getBoolean(ARG_COST_IS_OPERATION);
    }
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_invoice_cost;
  }

  @Override
  public void initViews() {
    // The refresh layout is set up before the list, and mHasInitiate is set last, so
    // setUserVisibleHint never starts a refresh on views that are not ready.
    setupRefreshLayout();
    setRecyclerView();
    mHasInitiate = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Visibility can be reported before initViews runs, when mRefreshLayout is not yet bound. The
    // flag check skips the refresh in that case.
    if (isVisibleToUser && mHasInitiate) {
      mRefreshLayout.startRefresh();
    }
  }

  @Override
  protected void loadData() {

  }

  public void updateData() {
    mRefreshLayout.startRefresh();
  }

  private void setRecyclerView() {
    mCostAdapter = new CostAdapter(getActivity(), mCostDetails);
    mCostAdapter.setClickListener(this::showDetail);
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    // The RecyclerView's adapter is this wrapper, not CostAdapter, so data changes are announced
    // on the wrapper.
    mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mCostAdapter);
    if (mIsRegister) {
      vFooterView = View.inflate(getActivity(), R.layout.footer_add, null);
      mHeaderAndFooterWrapper.addFootView(vFooterView);
      mRelativeLayout = (RelativeLayout) vFooterView.findViewById(R.id.rl_add);
      // The lambda reads mManageDetail at click time, so it passes the detail set most recently,
      // not the one present when the footer was built.
      mRelativeLayout.setOnClickListener(v -> CostAddActivity.start(getActivity(), mManageDetail));
    }
    mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
    mRecyclerView.setEmptyView(mEmptyView);
  }

  private void setupRefreshLayout() {
    RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
    mRefreshLayout.setHeaderView(headerView);
    RefreshFooterView footerView = new RefreshFooterView(getActivity());
    mRefreshLayout.setBottomView(footerView);
    // Load-more is switched off, so only a pull-down refresh triggers requestData.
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
    // With no order id there is nothing to fetch. finishRefreshing is still called so the refresh
    // header does not stay open.
    if (mInvoiceOrderId != null) {
      InvoiceMaster.getCostList(mInvoiceOrderId, new TmsSubscriber<List<FeeItem>>(getActivity()) {
        @Override
        public void onNext(List<FeeItem> feeItems) {
          // The received list replaces the old one and is handed to the adapter. Each path
          // (success, error, or no id) ends the refresh.
          mCostDetails = feeItems;
          mCostAdapter.setList(mCostDetails);
          mHeaderAndFooterWrapper.notifyDataSetChanged();
          mRefreshLayout.finishRefreshing();
          // Scrolls back to the top only when more than one item arrived. With zero or one item,
          // no scroll is done.
          if (feeItems.size() > 1) {
            mRecyclerView.scrollToPosition(0);
          }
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

  public void showDetail(FeeItem costDetail) {
    // Navigation needs both the tapped item and the order detail. If either is null, a short toast
    // is shown and nothing opens.
    if (costDetail == null) {
      ToastUtils.shortToast("未知错误");
    } else if (mManageDetail == null) {
      ToastUtils.shortToast("未知错误");
    } else {
      // Operation mode opens CostDetailActivity with only the item. Otherwise CostInfoActivity
      // also receives the register flag and the order detail.
      if (mIsOperation == true) {
        CostDetailActivity.start(getActivity(),costDetail);
      } else {
        CostInfoActivity.start(getActivity(), costDetail, mIsRegister, mManageDetail);
      }
    }
  }

}
