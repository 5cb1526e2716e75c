/*
 * Shows the quotations for one order in a pull-to-refresh list and reloads them each time the
 * fragment becomes visible to the user. newInstance puts the order id into the arguments, and
 * onCreate reads it back. After initViews has set up the views, setUserVisibleHint starts a
 * refresh, the refresh listener calls requestData, and its subscriber hands the returned list to
 * the adapter and ends the refresh. onStop cancels a request that is still running and remembers
 * it, so that onStart can issue it again.
 */
package com.dradatro.tms.mobile.droid.module.operation.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.LZResp;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.module.operation.adapter.QuoteAdapter;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class QuoteFragment extends BaseLazyFragment {
    private static final String ARG_ORDER_ID = "arg_order_id";
    private String mOrderId;

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    private QuoteAdapter mAdapter;
    /**
     * Only the adapter's first, empty backing list; later responses reach the adapter through
     * setList, not through this field.
     */
    private List<QuotationListItem> mList = new ArrayList<>();
    private Subscription mSubscription;
    /**
     * True only when onStop cut off a request that had not yet finished.
     */
    private boolean mRequestCancelled;

    public QuoteFragment() {
    }

    public static QuoteFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        QuoteFragment fragment = new QuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOrderId = getArguments().getString(ARG_ORDER_ID);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_accept_quote;
    }

    /**
     * setUserVisibleHint can be called before the views are bound, so this flag keeps startRefresh
     * from touching a null mRefreshLayout.
     */
    private boolean mHasInitiate;

    @Override
    public void initViews() {
        setupRefreshLayout();
        setRecyclerView();
        mHasInitiate = true;
    }

    private void setRecyclerView() {
        mAdapter = new QuoteAdapter(getActivity(), mList, false);
        // One span in vertical orientation gives a plain single-column list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The layout's empty view is registered here for the case where the adapter has no items.
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        // Load-more and overscroll are turned off, so a pull-down refresh is the only way to load
        // data.
        mRefreshLayout.setAutoLoadMore(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    /**
     * Left empty because loading is driven through setUserVisibleHint and the refresh listener.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mHasInitiate) {
            // startRefresh shows the header and calls the onRefresh listener set in
            // setupRefreshLayout, which calls requestData.
            mRefreshLayout.startRefresh();
        }
    }

    private void requestData() {
        // The subscription is kept so onStop can cancel it; the composed TmsEngine transformers
        // turn the LZResp response into the List delivered to onNext.
        mSubscription = TmsRetrofit.createOrderService()
                .getQuotationList(mOrderId)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.<LZResp<QuotationListItem>>transformer())
                .compose(TmsEngine.<LZResp<QuotationListItem>, List<QuotationListItem>>listTransformer())
                .subscribe(new TmsSubscriber<List<QuotationListItem>>(getActivity()) {
                    @Override
                    public void onNext(List<QuotationListItem> quotationListItems) {
                        super.onNext(quotationListItems);
                        mAdapter.setList(quotationListItems);
                        mRefreshLayout.finishRefreshing();
                        mAdapter.notifyDataSetChanged();
                        // Returning to the top happens only for two or more items; with zero or
                        // one item the list is left as it is.
                        if (quotationListItems.size() > 1) {
                            mRecyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh is also ended on failure, or the header would stay in its
                        // refreshing state.
                        mRefreshLayout.finishRefreshing();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-issues a request that was cancelled in onStop so the refresh can finish.
        if (mRequestCancelled) {
            mRequestCancelled = false;
            requestData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSubscription != null) {
            // A request that has already completed is unsubscribed by then, so the flag stays
            // false and onStart sends nothing; only a request still in flight sets it to true.
            mRequestCancelled = !mSubscription.isUnsubscribed();
            mSubscription.unsubscribe();
        }
    }
}
