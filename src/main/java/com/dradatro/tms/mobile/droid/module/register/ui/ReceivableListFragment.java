/*
 * Fragment that shows the receivables of a single order in a pull-to-refresh list. setManageDetail
 * picks the order, and every refresh fetches that order's receivables through
 * InvoiceMaster.getReceiveList and puts them into the adapter. A refresh starts on a pull, on
 * updateData, or when the fragment becomes visible after initViews. In register mode a footer row
 * opens ReceivableAddListActivity. Tapping a row opens ReceivableDetailActivity with the client id
 * and the register flag.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiveAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ReceivableListFragment extends BaseLazyFragment {
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    private StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    private ReceiveAdapter mReceiveAdapter;
    private View vFooterView;
    private RelativeLayout mRelativeLayout;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    /**
     * Set only at the end of initViews. setUserVisibleHint can arrive before the views are bound,
     * and this flag stops it from touching mRefreshLayout while that field is still unset.
     */
    private boolean mHasInitiate;
    private List<ReceiveListItem> mReceiveDetails = new ArrayList<>();
    private String orderId, clientId;
    private OrderModel mOrderModel;
    /**
     * 是否已登记
     */
    private boolean mIsRegister;
    private static final String ARG_RECEIVE_IS_REGISTER = "arg_receive_isRegister";

    public ReceivableListFragment() {

    }

    // 启动该 Fragment 的方法
    public static ReceivableListFragment newInstance(boolean isRegister) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_RECEIVE_IS_REGISTER, isRegister);
        ReceivableListFragment fragment = new ReceivableListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setManageDetail(ManageDetail manageDetail) {
        // Only a detail with exactly one order sets the ids. With zero orders or two or more, the
        // earlier values stay; if none was ever set, orderId is null and a refresh ends without a
        // request.
        if (manageDetail != null && manageDetail.getOrderList().size() == 1) {
            orderId = manageDetail.getOrderList().get(0).getId();
            clientId = manageDetail.getOrderList().get(0).getClientId();
            mOrderModel = manageDetail.getOrderList().get(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mIsRegister = getArguments().getBoolean(ARG_RECEIVE_IS_REGISTER);
        }
    }

    /**
     * lazyLoad calls loadData, which is empty; the actual loading happens in the refresh listener.
     */
    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_receivable;
    }

    @Override
    public void initViews() {
        setRecyclerView();
        setupRefreshLayout();
        mHasInitiate = true;
    }

    public void updateData() {
        // mRefreshLayout is null before the views are bound, and then the call does nothing.
        if (mRefreshLayout != null) {
            //刷新数据,触发 onRefresh 回调
            mRefreshLayout.startRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after initViews, it reloads through a refresh.
        if (isVisibleToUser) {
            if (mHasInitiate) {
                mRefreshLayout.startRefresh();
            }
        }
    }

    private void setRecyclerView() {
        mReceiveAdapter = new ReceiveAdapter(getActivity(), mReceiveDetails);
        mReceiveAdapter.setClickListener(receiveItem -> showDetail(receiveItem));
        // One vertical span, so the list lays out as a plain vertical list.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        // The wrapper puts the optional footer after the data rows. Because it is the
        // RecyclerView's adapter, change notifications go to the wrapper, not to mReceiveAdapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mReceiveAdapter);
        // mIsRegister comes from onCreate, which runs before initViews, so the arguments decide
        // whether the footer exists.
        if (mIsRegister) {
            vFooterView = View.inflate(getActivity(), R.layout.footer_add, null);
            TextView vName = (TextView) vFooterView.findViewById(R.id.tv_add_text);
            vName.setText("点击添加新应收信息");
            mHeaderAndFooterWrapper.addFootView(vFooterView);

            mRelativeLayout = (RelativeLayout) vFooterView.findViewById(R.id.rl_add);
            mRelativeLayout.setOnClickListener(v -> {
                // mOrderModel is read at click time, so the footer uses whatever order
                // setManageDetail last stored, which may still be null.
                ReceivableAddListActivity.start(getActivity(), mOrderModel);
            });
        }

        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);

        RefreshFooterView footerView = new RefreshFooterView(getActivity());
        mRefreshLayout.setBottomView(footerView);
        // Load-more is switched off and onLoadMore is empty, so pull-to-refresh is the only way to
        // load.
        mRefreshLayout.setAutoLoadMore(false);
        mRefreshLayout.setEnableLoadmore(false);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    private void requestData() {
        // Without an order id, the refresh is finished at once so the header indicator does not
        // keep spinning.
        if (orderId != null) {
            InvoiceMaster.getReceiveList(orderId, new TmsSubscriber<List<ReceiveListItem>>(getActivity()) {
                @Override
                public void onNext(List<ReceiveListItem> receiveItems) {
                    resultData(receiveItems);
                }

                @Override
                public void onError() {
                    // The error path has to end the refresh too; success ends it in resultData.
                    super.onError();
                    mRefreshLayout.finishRefreshing();
                }
            });
        } else {
            mRefreshLayout.finishRefreshing();
        }
    }

    private void resultData(List<ReceiveListItem> receiveItems) {
        mReceiveAdapter.setList(receiveItems);
        // The wrapper is notified because it is the adapter the RecyclerView observes.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        mRefreshLayout.finishRefreshing();
        // Scrolls to the top only when there is more than one item; a list of one item keeps its
        // position.
        if (receiveItems.size() > 1) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public void showDetail(ReceiveListItem receiveItem) {
        // A null item is ignored.
        if (receiveItem != null) {
            ReceivableDetailActivity.start(getActivity(), receiveItem, clientId, mIsRegister);
        }
    }
}
