/*
 * Shows a paged, pull-to-refresh list of InvoiceItem records fetched through InvoiceMaster with an
 * InvoiceBody. The start overloads pass an index plus an optional body or keyword. initIntent
 * reads these, then switchList adjusts the toolbar and, for 203 and 908, builds a fresh body.
 * After the recycler and refresh layout are set up, a first refresh runs. A refresh resets the
 * skip offset to 0 and replaces the list, while load-more adds 10 and appends. Any String posted
 * on the default EventBus restarts the refresh.
 */
package com.dradatro.tms.mobile.droid.module.verify;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.Constant;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.module.ui.VerifyFilterActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：对账单界面
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class VerifyActivity extends BaseBackActivity {

    // Skip offset sent in the body: 0 after a refresh, then 10, 20, 30 with each load-more. A
    // failed load-more steps it back by 10.
    private int mSkip;
    // Mode taken from extra_index. It is -1 when absent, which matches no case in switchList.
    private int mIndex;
    // True for a pull-to-refresh and false for load-more. It is set before each request and read
    // when the reply or error arrives.
    private boolean mIsRefreshing;
    // Must be non-null before the first refresh. It comes from extra_body or is built in
    // switchList, and for 558 only the intent supplies it.
    private InvoiceBody mBody;
    private String mSerchMessage;
    private VerifyAdapter mAdapter;
    // onItemClick reads items from this list by position. A refresh swaps in the reply list here
    // and in the adapter together.
    private List<InvoiceItem> mList =new ArrayList<>();

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.filter_view)
    ImageView mFilterView;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    /**
     * 查询界面
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, VerifyActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    /**
     * 过滤结果界面
     */
    public static void start(Context context, int index, InvoiceBody body) {
        Intent starter = new Intent(context, VerifyActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    /**
     * 搜索结果界面
     */
    public static void start(Context context, int index, String serchMessage) {
        Intent starter = new Intent(context, VerifyActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", serchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_verify;
    }

    @Override
    public void initViews() {
        initIntent();
        // Registered before the first refresh so refreshList can receive posts from then on. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Must run before startRefresh, since it may create the mBody that updateData writes to.
        switchList();
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String message) {
        mRefreshLayout.startRefresh();
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupRecyclerView() {
        mAdapter = new VerifyAdapter(mList, this::onItemClick);
        // A single-column vertical staggered grid, laid out like a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void onItemClick(View view, int i) {
        // i is the adapter position reported by the row click and indexes mList directly.
        InvoiceItem item = mList.get(i);
        String orderId = item.getId();
        VerifyDetailsActivity.start(view.getContext(), orderId, item.isBreakBulk());
    }

    private void switchList() {
        switch (mIndex) {
            // Search result mode: the intent's keyword is shown and set on a new body, replacing
            // any extra_body.
            case 203: {//搜索结果界面
                mHomeView.setImageResource(R.drawable.ic_menu_back);
                mTitleView.setVisibility(View.GONE);
                mFilterView.setVisibility(View.GONE);
                mSearchView.setVisibility(View.VISIBLE);
                mSearchView.setText(mSerchMessage);
                mBody = new InvoiceBody("3");
                mBody.setKeyword(mSerchMessage);
                break;
            }
            // Filter result mode: no body is built here, so the one passed by VerifyFilterActivity
            // is used.
            case 558: {//过滤结果界面
                mHomeView.setImageResource(R.drawable.ic_menu_back);
                mSearchView.setVisibility(View.GONE);
                mFilterView.setVisibility(View.GONE);
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(AppHelper.getString(R.string.app_filter_result));
                break;
            }
            // Shows the search field and starts from a new body with no keyword.
            case 908: {
                mTitleView.setVisibility(View.GONE);
                mSearchView.setVisibility(View.VISIBLE);
                mBody = new InvoiceBody("3");
                break;
            }
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mIndex = intent.getIntExtra("extra_index", -1);
            mSerchMessage = intent.getStringExtra("extra_keyword");
            mBody = (InvoiceBody) intent.getSerializableExtra("extra_body");
        }
    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_view:
                VerifyFilterActivity.start(this);
                break;
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view: {
                // When Constant.isFromIndexList accepts the index, the search field opens
                // SearchActivity with 211. Otherwise it just closes this screen.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 211);
                } else {
                    finish();
                }
                break;
            }
        }
    }

    public void setRefreshFalse() {
        // Ends whichever animation the latest request started, based on mIsRefreshing.
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void addData() {
        mIsRefreshing = false;
        // Advanced before the request, e.g. from 20 to 30, and undone in onError if that page
        // fails.
        mSkip = mSkip + 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // Reset to 0 so the reply replaces the whole list.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void requestData() {
        InvoiceMaster.getInvoiceList(mBody, new TmsSubscriber<List<InvoiceItem>>(this) {
            @Override
            public void onNext(List<InvoiceItem> invoiceItems) {
                resultData(invoiceItems);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onError() {
                super.onError();
                // Only a failed load-more moved the offset, so only that case steps it back, e.g.
                // 30 to 20. A failed refresh keeps 0.
                if (!mIsRefreshing) {
                    mSkip = mSkip - 10;
                }
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<InvoiceItem> list) {
        if (mIsRefreshing) {
            // mList and the adapter now share the reply list, so click positions match the rows
            // shown.
            mList = list;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Jumps to the top only when more than one item arrived.
            if (list.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // Appends the new page, and an empty page leaves the rows unchanged.
            mAdapter.addList(list);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }
}
