/*
 * Lists invoices that match either a filter body or a search keyword, with pull-to-refresh and
 * load-more pages that advance the offset by 10. Both start overloads pass a mode index, plus
 * either a body or a keyword. initViews picks the title or search bar by index and, in keyword
 * mode, builds the body itself; it then sets up the refresh layout and the list, and starts a
 * refresh. onRefresh calls updateData, which resets skip to 0; onLoadMore calls addData, which
 * moves skip forward by 10. Both then call requestData, which posts mBody and passes the response
 * to resultData. mIsRefreshing and mSkip are shared by these calls and decide whether results
 * replace or extend the list.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceRegisterListAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选 或 搜索 结果
 */
public class InvoiceRegisterSearchFilterResult extends BaseActivity {

    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    private List<InvoiceItem> mList = new ArrayList<>();
    private InvoiceRegisterListAdapter mAdapter;

    /**
     * True for a refresh and false for a load-more; resultData and setRefreshFalse read it to
     * choose between replacing and appending, and between the two finish calls.
     */
    private boolean mIsRefreshing;
    /**
     * Offset of the page being requested, copied into mBody before each request and moved in steps
     * of 10.
     */
    private Integer mSkip;
    /**
     * Mode index from the extra; it is -1 when the extra is absent, in which case neither branch
     * in initViews runs.
     */
    private int mIndex;
    private InvoiceBody mBody;
    private String mKeyword;

    public static void start(Context context, int index, InvoiceBody body) {
        Intent starter = new Intent(context, InvoiceRegisterSearchFilterResult.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    /**
     * The keyword variant sends no body extra, so initViews builds the body from the keyword.
     */
    public static void start(Context context, int index, String Keyword) {
        Intent starter = new Intent(context, InvoiceRegisterSearchFilterResult.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", Keyword);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_search_filter_result;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            mIndex = getIntent().getIntExtra("extra_index", -1);
            mBody = (InvoiceBody) getIntent().getSerializableExtra("extra_body");
            mKeyword = getIntent().getStringExtra("extra_keyword");
        }
        // 558: filter result, 203: keyword search
        if (mIndex == 558) {
            mSearchView.setVisibility(View.GONE);
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(AppHelper.getString(R.string.app_filter_result));
        } else if (mIndex == 203) {
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(mKeyword);
            // Keyword mode builds a fresh body from the stored user id and a fixed second
            // argument, then adds the keyword to it.
            mBody = new InvoiceBody(SpUtils.getUserId(this), "5,6,7");
            mBody.setKeyword(mKeyword);
        }
        setupRefreshLayout();
        setupRecyclerView();
        // startRefresh triggers onRefresh and then updateData, so the first page loads with skip 0
        // before any load-more can run.
        mRefreshLayout.startRefresh();
    }

    private void setupRecyclerView() {
        mAdapter = new InvoiceRegisterListAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Auto load-more requests the next page when the list is scrolled to its end.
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

    private void addData() {
        mIsRefreshing = false;
        // Example: after the first page skip is 0; the first load-more sends 10 and the second
        // sends 20.
        mSkip += 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void onItemClick(View view, int position) {
        setRefreshFalse();
        // Position -1 means no adapter position, so no item is opened.
        if (position != -1) {
            InvoiceItem item = mList.get(position);
            InvoiceRegisterDetailActivity.start(view.getContext(), item.getId(), item.getContractStatus(), item.isBreakBulk(), item);
        }
    }

    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void requestData() {
        // Captures the mode and offset at send time, so rollback compares against the values this
        // request used even if a later request has changed them.
        final boolean refreshing = mIsRefreshing;
        final int skip = mSkip;
        InvoiceMaster.getInvoiceList(mBody, new TmsSubscriber<List<InvoiceItem>>(this) {
            @Override
            public void onNext(List<InvoiceItem> invoiceItems) {
                resultData(invoiceItems);
            }

            @Override
            public void onError() {
                super.onError();
                // The no-argument error path also stops whichever indicator matches the current
                // mode.
                rollbackSkip(refreshing, skip);
                setRefreshFalse();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rollbackSkip(refreshing, skip);
            }
        });
    }

    private void rollbackSkip(boolean refreshing, int skip) {
        // Only a failed load-more rolls back, and only if no later request has moved mSkip.
        // Example: load-more sets 20, fails, and mSkip is still 20, so it goes back to 10 and the
        // next load-more asks for 20 again; after a refresh has reset it to 0, nothing changes.
        if (!refreshing && mSkip == skip) {
            mSkip = skip - 10;
        }
    }


    private void resultData(List<InvoiceItem> items) {
        if (mIsRefreshing) {
            // A refresh replaces the list field with the response list object itself.
            mList = items;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Scrolling to the top happens only when more than one item came back.
            if (items.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // A load-more appends the page to the adapter's existing rows.
            mAdapter.addList(items);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.home_view, R.id.search_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
            // Tapping either the home view or the search bar closes this screen and returns to the
            // previous one.
            case R.id.search_view:
                finish();
                break;
        }
    }
}
