/*
 * Shows a vehicle's trade records in a paged list with pull-to-refresh and automatic load-more.
 * loadData builds the request body from the car id set by setMessage and starts a refresh. The
 * refresh path resets skip to 0 and requests the first page, while load-more advances skip by
 * COUNT. Both paths share requestData, and mIsRefreshing tells resultData whether to replace or
 * append, and tells resultNetError and setRefreshFalse which indicator to stop.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.car.TradeBody;
import com.dradatro.tms.mobile.droid.model.car.TradeItem;
import com.dradatro.tms.mobile.droid.module.car.adapter.TransactionAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class TransactionFragment extends BaseLazyFragment {
    /**
     * Page size: it is passed into TradeBody and is also the step by which the skip offset moves.
     */
    private static final int COUNT = 10;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Offset of the page last requested; resetParam sets it to 0 when a refresh starts.
     */
    private Integer mSkip;
    /**
     * True while the pending request is a refresh and false for a load-more; it decides replace
     * versus append and which indicator to stop.
     */
    private boolean mIsRefreshing;
    private String mCarId;
    private TradeBody mTradeBody;
    private List<TradeItem> mTradeItems = new ArrayList<>();
    private TransactionAdapter mTransactionAdapter;

    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void loadData() {
        // Built here rather than in setMessage, so mCarId must be set before this fragment loads.
        mTradeBody = new TradeBody(COUNT,mCarId);
        mTransactionAdapter = new TransactionAdapter(getActivity(), mTradeItems);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mTransactionAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
        setupRefreshLayout();
        // Starts a refresh from code, so the first page arrives through the same listener path as
        // a user pull.
        mRefreshLayout.startRefresh();
    }


    private void requestData() {
        VehicleMaster.getTradeRecordList(mTradeBody, new TmsSubscriber<List<TradeItem>>(getActivity()) {
            @Override
            public void onNext(List<TradeItem> tradeItems) {
                super.onNext(tradeItems);
                resultData(tradeItems);
            }

            @Override
            public void onError() {
                super.onError();
                resultNetError();
            }
        });
    }

    /**
     * 初始化刷新  刷新控件
     */
    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(getActivity());
        mRefreshLayout.setBottomView(footerView);
        // Load-more starts by itself when the list end is reached, with no pull needed.
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                updateData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
             addData();
            }

        });
    }


    private void resultData(List<TradeItem> tradeItems) {
        if (mIsRefreshing) {
            // A refresh replaces both the kept list and the adapter's list with the new first
            // page.
            mTradeItems = tradeItems;
            mTransactionAdapter.setList(tradeItems);
            mTransactionAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Scrolls back to the top so the new first page is in view.
            mRecyclerView.scrollToPosition(0);
        } else {
            // A load-more appends the new page after the items already shown.
            mTransactionAdapter.addList(tradeItems);
            mTransactionAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }


    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops whichever indicator is running so it does not stay visible while the fragment is
        // paused.
        setRefreshFalse();
    }

    private void resetParam() {
        // Set before requestData so the response replaces the list instead of appending to it.
        mIsRefreshing = true;
        mSkip = 0;
        mTradeBody.setSkip(mSkip);
    }

    private void addData() {
        mIsRefreshing = false;
        // Example: with COUNT 10, successive load-mores request skip 10, 20, 30 and so on. mSkip
        // is rolled back when a load-more request fails.
        mSkip += COUNT;
        // The body is updated before the request because requestData sends mTradeBody unchanged.
        mTradeBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
      resetParam();
      requestData();
    }

    /**
     * On a network error the list is kept as it is; the refresh or load-more indicator is
     * stopped, and a failed load-more gives its page back so it is requested again.
     */
    private void resultNetError() {
        // Only a load-more moves the offset, so only it is undone. For example, a failed load-more
        // at skip 20 sets skip back to 10, and the next load-more asks for 20 again.
        if (!mIsRefreshing) {
            mSkip -= COUNT;
        }
        setRefreshFalse();
    }
    /**
     * Only stores the id; loadData reads it when it builds the request body.
     */
    public void setMessage(String carId) {
        mCarId = carId;
    }

}
