/*
 * Shows a paged, pull-to-refresh list of receivable items fetched through ReceivableMaster, using
 * a ReceivableReqModel as the request body. The index given to start picks the header layout and
 * where the body comes from: built here, built with the search keyword, or taken from the intent.
 * initViews reads the intent, sets up the list and the refresh layout, then starts a refresh. A
 * pull refresh fetches from skip 0 and replaces the list, while load-more asks for the next
 * 10-item page and appends it. mIsRefreshing records which kind of request is pending, and
 * resultData and setRefreshFalse use it to pick their branch and the indicator to stop.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableReqModel;
import com.dradatro.tms.mobile.droid.module.ui.ReceivableFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.ReceivableMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ReceivableActivity extends BaseActivity {

    /**
     * mList is the list handed to the adapter; allDatas backs item clicks, so onItemClick reads
     * its positions from it.
     */
    private List<ReceivableListItem> mList = new ArrayList<>();
    private List<ReceivableListItem> allDatas = new ArrayList<>();
    /**
     * Read from the extra_index extra, -1 when absent; initViews and the search button branch on
     * it.
     */
    private int mIndex;
    private ReceivableAdapter mAdapter;
    /**
     * True while a pull refresh is pending and false for a load-more; it is set before each
     * request is sent.
     */
    private boolean mIsRefreshing;
    private ReceivableReqModel mBody;
    private String mKeyword;
    /**
     * Offset of the last page received, reset to 0 by each refresh.
     */
    private int mSkip;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, ReceivableActivity.class);
        intent.putExtra("extra_index", index);
        context.startActivity(intent);
    }

    public static void start(Context context, int index, ReceivableReqModel body) {
        Intent intent = new Intent(context, ReceivableActivity.class);
        intent.putExtra("extra_index", index);
        intent.putExtra("extra_body", body);
        context.startActivity(intent);
    }

    public static void start(Context context, int index, String keyword) {
        Intent intent = new Intent(context, ReceivableActivity.class);
        intent.putExtra("extra_index", index);
        intent.putExtra("extra_keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receivable;
    }

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.filter_view)
    ImageView mFilterView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    @Override
    public void initViews() {
        initIntent();
        // Each branch adjusts the header. mBody must be non-null before startRefresh below,
        // because updateData writes the skip into it. In the 558 branch the body comes only from
        // the extra_body extra read in initIntent.
        if (mIndex == 908) {
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mBody = createBody();
        } else if (mIndex == 558) {
            mHomeView.setImageResource(R.drawable.ic_menu_back);
            mSearchView.setVisibility(View.GONE);
            mFilterView.setVisibility(View.GONE);
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(AppHelper.getString(R.string.app_filter_result));
        } else if (mIndex == 203) {
            mHomeView.setImageResource(R.drawable.ic_menu_back);
            mTitleView.setVisibility(View.GONE);
            mFilterView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(mKeyword);
            mBody = createBody();
            mBody.setKeyword(mKeyword);
        }
        setupRecyclerView();
        setupRefreshLayout();
        // Starts the first fetch through the refresh listener set above.
        mRefreshLayout.startRefresh();
    }

    private ReceivableReqModel createBody() {
        ReceivableReqModel body = new ReceivableReqModel();
        // Bodies built here always ask for items with arrived set to false.
        body.setArrived(false);
        return body;
    }

    private void initIntent() {
        Intent intent = getIntent();
        // A missing extra leaves its field at -1 or null. For indexes that build their own body in
        // initViews, the body passed in is overwritten.
        if (intent != null) {
            mIndex = getIntent().getIntExtra("extra_index", -1);
            mBody = (ReceivableReqModel) getIntent().getSerializableExtra("extra_body");
            mKeyword = getIntent().getStringExtra("extra_keyword");
        }
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Load-more then fires when the list reaches the bottom, so paging needs no manual pull.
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

    private void setupRecyclerView() {
        mAdapter = new ReceivableAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void onItemClick(View view, int position) {
        // Stops whichever indicator is running before opening the detail screen. The position
        // indexes allDatas, so allDatas must stay in step with the adapter's rows.
        setRefreshFalse();
        ReceivableListItem currentItem = allDatas.get(position);
        ReceivableDetailsManageActivity.start(this, currentItem);
    }

    public void setRefreshFalse() {
        // Called on request errors and on item clicks, so neither indicator is left spinning.
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void addData() {
        mIsRefreshing = false;
        // Pages advance by 10 items, e.g. the third load-more asks from skip 30; the offset moves
        // forward only once a page arrives.
        mBody.setSkip(mSkip + 10);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // Resetting to 0 makes every refresh fetch the first page again and restart paging.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void requestData() {
        ReceivableMaster.getReceivableList(mBody, new TmsSubscriber<List<ReceivableListItem>>(this) {
            @Override
            public void onNext(List<ReceivableListItem> receivableListItems) {
                // After super.onNext runs, the items go to resultData, which picks its branch from
                // mIsRefreshing.
                super.onNext(receivableListItems);
                resultData(receivableListItems);
            }

            @Override
            public void onError() {
                // The offset is left unchanged after a failed request, so the next load-more asks
                // for the same page again.
                super.onError();
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<ReceivableListItem> receivableListItems) {
        if (mIsRefreshing) {
            // A refresh replaces both lists with the new result, and the view scrolls back to the
            // top only when more than one item came back.
            mList = receivableListItems;
            allDatas.clear();
            allDatas = receivableListItems;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            if (receivableListItems.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // The offset advances only here, by 10 for each page received whatever its size, e.g.
            // from 10 to 20 when the second load-more page arrives.
            mSkip = mSkip + 10;
            allDatas.addAll(receivableListItems);
            mAdapter.addList(receivableListItems);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }

    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onViewClicked(View view) {
        // Home closes the screen. Search opens a new search only when Constant.isFromIndexList
        // accepts mIndex, and acts as back for any other index. Filter opens the filter screen.
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view:
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 436);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.filter_view:
                ReceivableFilterActivity.start(this);
                break;
        }
    }
}
