/*
 * Shows the receivable entries of one order in a pull-to-refresh list, with a footer row for
 * adding a new entry. start passes the order as a serializable extra; initViews reads the order id
 * and client id from it, then builds the list and the refresh layout. Each onResume calls
 * startRefresh, whose onRefresh callback runs requestData; requestData fetches entries by order id
 * and hands them to resultData. Tapping a row opens the edit screen with the client id, and
 * tapping the footer opens the choose-line screen with the whole order. Load-more is switched off,
 * so every load is a full refresh.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.invoice.ReceiveListItem;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceReceivableAdapter;
import com.dradatro.tms.mobile.droid.module.register.adapter.HeaderAndFooterWrapper;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRegisterReceivableBreakListActivity extends BaseActivity {

    /**
     * Key shared by start and initViews; both must use the same string or the order is lost.
     */
    private static final String EXTRA_RECEIVE_BB_INVOICE = "extra_receive_bb_invoice";
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Empty list given to the adapter at creation; later results reach the adapter through
     * setList, not through this field.
     */
    private List<ReceiveListItem> mReceiveDetails = new ArrayList<>();
    private InvoiceReceivableAdapter mInvoiceReceivableAdapter;
    private OrderModel mOrderModel;
    private String mOrderId;
    private String mClientId;
    /**
     * Wrapper that adds the footer. The RecyclerView holds this wrapper, so change notices must go
     * to it rather than to the inner adapter.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public InvoiceRegisterReceivableBreakListActivity() {
    }

    public static void start(Context context, OrderModel invoice) {
        Intent starter = new Intent(context, InvoiceRegisterReceivableBreakListActivity.class);
        starter.putExtra(EXTRA_RECEIVE_BB_INVOICE, invoice);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_receivable_break_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after the add or edit screen closes, so
        // changes made there appear.
        mRefreshLayout.startRefresh();
    }

    @Override
    public void initViews() {
        mTitleView.setText("应收列表");
        // If the extra is missing, mOrderId and mClientId stay null and are passed on as null to
        // the request and to the edit screen.
        if (getIntent() != null) {
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(EXTRA_RECEIVE_BB_INVOICE);

            if (mOrderModel != null) {
                mOrderId = mOrderModel.getId();
                mClientId = mOrderModel.getClientId();
            }
        }
        setRecyclerView();
        setupRefreshLayout();
    }

    private void setRecyclerView() {
        mInvoiceReceivableAdapter = new InvoiceReceivableAdapter(this, mReceiveDetails);
        // Row taps go to showDetail, which ignores a null item.
        mInvoiceReceivableAdapter.setClickListener(this::showDetail);
        // A one-column vertical staggered grid lays rows out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mInvoiceReceivableAdapter);
        View vFooterView = View.inflate(this, R.layout.footer_add, null);
        ((TextView) vFooterView.findViewById(R.id.tv_add_text)).setText("点击添加新应收信息");
        mHeaderAndFooterWrapper.addFootView(vFooterView);
        RelativeLayout relativeLayout = vFooterView.findViewById(R.id.rl_add);
        // The order is read when the footer is clicked, not when the listener is set.
        relativeLayout.setOnClickListener(v -> InvoiceRegisterReceivableAddChooseLineActivity.start(this, mOrderModel));

        mRecyclerView.setAdapter(mHeaderAndFooterWrapper);
        mRecyclerView.setEmptyView(mEmptyView);
    }


    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Load-more is disabled, so the empty onLoadMore below is never reached through
        // auto-loading.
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
        // On success the whole list is replaced; there is no paging offset here.
        InvoiceMaster.getReceiveList(mOrderId, new TmsSubscriber<List<ReceiveListItem>>(this) {
            @Override
            public void onNext(List<ReceiveListItem> receiveItems) {
                resultData(receiveItems);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the spinner is stopped here; on success resultData stops it instead.
                mRefreshLayout.finishRefreshing();
            }
        });
    }

    private void resultData(List<ReceiveListItem> items) {
        // Replaces the adapter's content with the response.
        mInvoiceReceivableAdapter.setList(items);
        // Notifies the wrapper because the footer sits after the data rows in the positions the
        // RecyclerView sees.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        mRefreshLayout.finishRefreshing();
        // Returns to the top so the newest result set is shown from its first row.
        mRecyclerView.scrollToPosition(0);
    }

    public void showDetail(ReceiveListItem receiveItem) {
        if (receiveItem != null) {
            InvoiceRegisterReceivableEditActivity.start(this, receiveItem, mClientId);
        }
    }

    /**
     * The home view closes this screen.
     */
    @OnClick(R.id.home_view)
    public void onViewClicked() {
        finish();
    }
}
