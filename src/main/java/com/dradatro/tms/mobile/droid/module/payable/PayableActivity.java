/*
 * Shows a paged, pull-to-refresh list of payable fee items and opens a detail screen for a tapped
 * item. Each start overload puts an index into the intent, plus a request body or a keyword in two
 * of them. initViews reads these, shapes the header for the index, sets up the list and refresh
 * layout, then starts a refresh. A refresh resets mSkip to 0 and replaces the rows, while a load
 * more advances mSkip by 10 and appends; both go through requestData to resultData. mIsRefreshing
 * records which of the two is running, so that completion and errors finish the matching
 * animation.
 */
package com.dradatro.tms.mobile.droid.module.payable;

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
import com.dradatro.tms.mobile.droid.model.fee.FeeListItem;
import com.dradatro.tms.mobile.droid.model.fee.FeeListReqModel;
import com.dradatro.tms.mobile.droid.module.ui.PayableFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.PayableMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class PayableActivity extends BaseActivity {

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


    /**
     * Mode read from extra_index, or -1 when the intent lacks it; it picks the header layout in
     * initViews and what a tap on the search view does.
     */
    private int mIndex;
    /**
     * Offset sent as the request's skip: 0 on refresh, then 10, 20 and so on for each load more,
     * and stepped back by 10 when a load more fails through onError().
     */
    private int mSkip;
    private String mSerchMessage;
    /**
     * Request body for every fetch, whose skip is rewritten before each call; it comes from
     * extra_body, or is created anew for index 908 and 203.
     */
    private FeeListReqModel mBody;
    private PayableAdapter mAdapter;
    private List<FeeListItem> mList;
    /**
     * Mirror of the rows shown, kept in step with the adapter in resultData; onItemClick looks the
     * tapped item up here by position.
     */
    private List<FeeListItem> allDatas = new ArrayList<>();
    /**
     * True while a refresh runs and false while a load more runs; it is set before the request and
     * read when the request ends.
     */
    private boolean mIsRefreshing;

    /**
     * Carries only an index, so mBody stays null unless initViews creates one for that index.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, PayableActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, FeeListReqModel body) {
        Intent starter = new Intent(context, PayableActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, String serchMessage) {
        Intent starter = new Intent(context, PayableActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", serchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_payable;
    }

    @Override
    public void initViews() {
        // Extras must be read first, because the branches below depend on mIndex, mSerchMessage
        // and mBody.
        initIntent();
        // Index 908 keeps the filter button, shows the search view with a fixed text, and starts
        // from an empty request body that replaces any body passed in.
        if (mIndex == 908) {
            mBody = new FeeListReqModel();
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(AppHelper.getString(R.string.fee_contract_carNum));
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
            mSearchView.setText(mSerchMessage);
            mBody = new FeeListReqModel();
            mBody.setKeyword(mSerchMessage);

        }
        setupRecyclerView();
        setupRefreshLayout();
        // Runs after both setups so the listener is in place; it fires onRefresh and with it the
        // first fetch.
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

    private void setupRecyclerView() {
        mList = new ArrayList<>();
        mAdapter = new PayableAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void onItemClick(View view, int position) {
        // Ends any running refresh or load-more animation before moving to the detail screen.
        setRefreshFalse();
        FeeListItem feeListItem = allDatas.get(position);
        String feeId = feeListItem.getId();
        boolean isFreight;
        // Exactly one order opens the item as not freight; zero orders, or two or more, open it as
        // freight, so 3 orders gives isFreight true.
        if (feeListItem.getOrderList().size() == 1) {
            isFreight = false;
        } else {
            isFreight = true;
        }
        PayableDetailsActivity.start(this, feeListItem.getContractStatus(), isFreight, feeId, feeListItem);
    }

    /**
     * Ends the refresh animation when a refresh is running and the load-more animation otherwise,
     * so mIsRefreshing must already be set for the request in progress.
     */
    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void addData() {
        mIsRefreshing = false;
        // Moves to the next block of rows, for example from a skip of 20 to 30.
        mSkip += 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // Reloads from the start: a skip of 0 together with mIsRefreshing true makes resultData
        // replace the whole list.
        mSkip = 0;
        mBody.setSkip(0);
        requestData();
    }


    private void requestData() {
        PayableMaster.getFinanceFeeList(mBody, new TmsSubscriber<List<FeeListItem>>(this) {
            @Override
            public void onNext(List<FeeListItem> feeListItems) {
                super.onNext(feeListItems);
                resultData(feeListItems);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setRefreshFalse();
            }

            @Override
            public void onError() {
                super.onError();
                // A failed load more undoes its +10, so the next attempt asks for the same offset
                // again: 20 goes to 30 on request and back to 20 here.
                if (!mIsRefreshing) {
                    mSkip -= 10;
                }
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<FeeListItem> items) {
        // A refresh replaces both lists and a load more appends the same items to both, which
        // keeps allDatas aligned with the adapter positions.
        if (mIsRefreshing) {
            mList = items;
            allDatas.clear();
            allDatas.addAll(items);
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Jumps back to the top only when more than one item arrived.
            if (items.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            allDatas.addAll(items);
            mAdapter.addList(items);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave mIndex at -1 and mSerchMessage and mBody null.
            mIndex = intent.getIntExtra("extra_index", -1);
            mSerchMessage = intent.getStringExtra("extra_keyword");
            mBody = (FeeListReqModel) intent.getSerializableExtra("extra_body");
        }
    }


    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_view:
                PayableFilterActivity.start(this);
                break;
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view:
                // From an index-list screen the search view opens a new search with 615; otherwise
                // it acts as back.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 615);
                } else {
                    onBackPressed();
                }
                break;
        }
    }

}
