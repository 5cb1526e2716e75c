/*
 * Activity that shows the receivables of one order, which arrives in the launching Intent. start()
 * packs the register flag and the order; initViews unpacks them and builds the list. In register
 * mode the list gets an add-footer that opens ReceivableAddListActivity. Each onResume starts a
 * refresh, which fetches the order's receivables through InvoiceMaster.getReceiveList and fills
 * the adapter. Tapping a row opens ReceivableDetailActivity.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.module.register.adapter.ReceiveAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ReceivableOrderBbActivity extends BaseBackActivity {
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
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
    private List<ReceiveListItem> mReceiveDetails = new ArrayList<>();
    private String mOrderId, mClientId;
    private OrderModel mOrderModel;
    /**
     * 是否已登记
     */
    private boolean mIsRegister;

    /**
     * Intent extra keys shared by start() and initViews.
     */
    private static final String EXTRA_RECEIVE_BB_IS_REGISTER = "extra_receive_bb_isRegister";
    private static final String EXTRA_RECEIVE_BB_INVOICE = "extra_receive_bb_invoice";

    /**
     * initViews reads the order back with getSerializableExtra and casts it to OrderModel.
     */
    public static void start(Context context, boolean isRegister, OrderModel invoiceItem) {
        Intent starter = new Intent(context, ReceivableOrderBbActivity.class);
        starter.putExtra(EXTRA_RECEIVE_BB_IS_REGISTER, isRegister);
        starter.putExtra(EXTRA_RECEIVE_BB_INVOICE, invoiceItem);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receivablelist_bb;
    }

    @Override
    public void initViews() {
        setSupportActionBar(mToolbar);
        mTitleView.setText("应收列表");
        // When the order is missing, mOrderId stays null and every refresh ends without a request.
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_BB_INVOICE);
            if (mOrderModel != null) {
                mOrderId = mOrderModel.getId();
                mClientId = mOrderModel.getClientId();
            }
            // The flag defaults to true, so when the extra is absent the add-footer is shown. The
            // fragments, by contrast, fall back to false.
            mIsRegister = getIntent().getBooleanExtra(EXTRA_RECEIVE_BB_IS_REGISTER, true);
        }
        // Must come after mIsRegister is set, because setRecyclerView decides on the footer from
        // it.
        setRecyclerView();
        setupRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reloads when the user returns from the add or
        // detail screens. startRefresh leads to onRefresh and then requestData.
        mRefreshLayout.startRefresh();
    }

    private void setRecyclerView() {
        mReceiveAdapter = new ReceiveAdapter(this, mReceiveDetails);
        mReceiveAdapter.setClickListener(receiveItem -> showDetail(receiveItem));
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        // The wrapper adds the footer after the data rows and is the adapter the RecyclerView
        // observes.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mReceiveAdapter);
        if (mIsRegister) {
            vFooterView = View.inflate(this, R.layout.footer_add, null);
            TextView vName = (TextView) vFooterView.findViewById(R.id.tv_add_text);
            vName.setText("点击添加新应收信息");
            mHeaderAndFooterWrapper.addFootView(vFooterView);

            mRelativeLayout = (RelativeLayout) vFooterView.findViewById(R.id.rl_add);
            mRelativeLayout.setOnClickListener(v -> {
                // Inside the lambda, this is the activity. mOrderModel is read at click time.
                ReceivableAddListActivity.start(this, mOrderModel);
            });
        }

        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);

        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        mRefreshLayout.setAutoLoadMore(false);
        // Load-more is off and onLoadMore is empty, so only pull-to-refresh loads data.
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
        // A null order id finishes the refresh immediately, so the indicator does not hang.
        if (mOrderId != null) {
            InvoiceMaster.getReceiveList(mOrderId, new TmsSubscriber<List<ReceiveListItem>>(this) {
                @Override
                public void onNext(List<ReceiveListItem> receiveItems) {
                    resultData(receiveItems);
                }

                @Override
                public void onError() {
                    // The error path ends the refresh as well; success ends it in resultData.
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
        // Always returns to the top, even for a single item, unlike the fragment, which scrolls
        // only when there is more than one item.
        mRecyclerView.scrollToPosition(0);
    }

    public void showDetail(ReceiveListItem receiveItem) {
        // A null item is ignored; the client id comes from the Intent's order and may be null.
        if (receiveItem != null) {
            ReceivableDetailActivity.start(this, receiveItem, mClientId, mIsRegister);
        }
    }
}
