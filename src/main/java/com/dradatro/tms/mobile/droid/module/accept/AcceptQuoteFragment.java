/*
 * Lists the quotations for one order inside InvoiceAcceptDetailsActivity, which must host it
 * because onCreate casts the activity to that type. Data loads only through pull-to-refresh:
 * requestData fetches the quotation list for mOrderId, replaces the adapter's list and stops the
 * spinner. Becoming visible after initViews starts a refresh, which runs the same path. A request
 * still running at onStop is cancelled and sent again at the next onStart. Tapping a quotation
 * asks for confirmation, then passes it to the host's setQuotationListItem.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.dialog.ToastDialog;
import com.dradatro.tms.mobile.droid.event.OnTrueListener;
import com.dradatro.tms.mobile.droid.model.order.QuotationListItem;
import com.dradatro.tms.mobile.droid.module.accept.adapter.AcceptQuoteAdapter;
import com.dradatro.tms.mobile.droid.server.TmsEngine;
import com.dradatro.tms.mobile.droid.server.TmsRetrofit;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AcceptQuoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AcceptQuoteFragment extends BaseLazyFragment {

    private static final String ARG_ORDER_ID = "arg_order_id";

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    private AcceptQuoteAdapter mAdapter;
    private List<QuotationListItem> mList = new ArrayList<>();

    /**
     * Read from the arguments in onCreate; every quotation request is made for this ID.
     */
    private String mOrderId;
    private Subscription mSubscription;
    /**
     * True only when onStop cancelled a request that was still active; onStart clears it and
     * requests again.
     */
    private boolean mRequestCancelled;

    private InvoiceAcceptDetailsActivity mInvoiceAcceptDetailsActivity;
    /**
     * Set at the end of initViews; it keeps setUserVisibleHint, which can be called before the
     * views are bound, from touching mRefreshLayout.
     */
    private boolean mHasInitiate;

    public AcceptQuoteFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AcceptQuoteFragment.
     */
    public static AcceptQuoteFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field, so the ID survives when the system re-creates
        // the fragment through the empty constructor.
        args.putString(ARG_ORDER_ID, orderId);
        AcceptQuoteFragment fragment = new AcceptQuoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mOrderId = getArguments().getString(ARG_ORDER_ID);
        }
        // The host must be InvoiceAcceptDetailsActivity, or this cast throws ClassCastException.
        mInvoiceAcceptDetailsActivity = (InvoiceAcceptDetailsActivity) getActivity();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_accept_quote;
    }

    /**
     * Does nothing; loading runs through the refresh layout, triggered from setUserVisibleHint or
     * a pull.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void initViews() {
        setupRefreshLayout();
        setRecyclerView();
        mHasInitiate = true;
    }

    private void setRecyclerView() {
        mAdapter = new AcceptQuoteAdapter(getActivity(), mList, true);
        mAdapter.setClickListener(this::showDetail);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is shown whenever the list has no items, including before the first
        // response.
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * 点击选择报价
     * @param quotationListItem
     */
    private void showDetail(final QuotationListItem quotationListItem) {
        // The choice reaches the host only if the user confirms; closing the dialog otherwise
        // changes nothing.
        ToastDialog toastDialog = ToastDialog.newInstance(1,"确认选择报价？");
        toastDialog.show(getFragmentManager(),"tag");
        toastDialog.setOnTrueListener(new OnTrueListener() {
            @Override
            public void onTrue() {
                mInvoiceAcceptDetailsActivity.setQuotationListItem(quotationListItem);
            }
        });
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        // Load-more and overscroll are off because each request fetches the whole quotation list
        // at once.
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

    private void requestData() {
        // Kept so onStop can check whether the request is still active and cancel it.
        mSubscription = TmsRetrofit.createOrderService()
                .getQuotationList(mOrderId)
                .compose(TmsEngine.scheduler())
                .compose(TmsEngine.transformer())
                .compose(TmsEngine.listTransformer())
                .subscribe(new TmsSubscriber<List<QuotationListItem>>(getActivity()) {
                    @Override
                    public void onNext(List<QuotationListItem> quotationListItems) {
                        super.onNext(quotationListItems);
                        mAdapter.setList(quotationListItems);
                        // The spinner is stopped on both success and error, so a failed request
                        // does not leave it running.
                        mRefreshLayout.finishRefreshing();
                        mAdapter.notifyDataSetChanged();
                        // Only lists of two or more items are scrolled back to the top after a
                        // reload.
                        if (quotationListItems.size() > 1) {
                            mRecyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
            // Records whether the request was still active before cancelling; an already
            // unsubscribed one is not sent again.
            mRequestCancelled = !mSubscription.isUnsubscribed();
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mHasInitiate) {
                // startRefresh shows the header and fires the refresh listener, so each time the
                // page becomes visible the quotations reload through requestData.
                mRefreshLayout.startRefresh();
            }
        }
    }
}
