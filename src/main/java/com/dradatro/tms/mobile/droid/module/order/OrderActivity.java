/*
 * Shows a pageable list of orders fetched from the server, opened in one of several modes chosen
 * by the extra_index value that the start overloads put in the intent. initViews reads the extras,
 * adjusts the toolbar and builds the request body, then sets up the list and the pull-to-refresh
 * layout and starts a refresh. Pull-down runs updateData and load-more runs addData. Both set
 * mSkip and mIsRefreshing and then call requestData, whose callbacks replace or extend the list in
 * resultData and stop the matching spinner through setRefreshFalse.
 */
package com.dradatro.tms.mobile.droid.module.order;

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
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.ui.OrderFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.filter_view)
    ImageView mFilterView;

    private OrderAdapter mAdapter;
    /**
     * Request body sent with every page; its skip and pull time are rewritten before each request,
     * so it must be non-null once loading starts.
     */
    private OrderBody mBody;
    /**
     * List handed to the adapter when it is created and reassigned to each refresh result.
     */
    private List<OrderItem> mList = new ArrayList<>();
    /**
     * Offset of the next page, moved in steps of 10; an Integer that stays null until the first
     * updateData, so addData may only run after a refresh.
     */
    private Integer mSkip;
    /**
     * True when the current request is a refresh and false for load-more; the shared callbacks
     * read it to pick which spinner to stop and whether to roll back mSkip.
     */
    private boolean mIsRefreshing;
    private String mKeyword;

    private int mIndex;//请求标记

    //获取全部数据
    public static void start(Context context, int index) {
        // All three overloads store the mode under extra_index; initViews reads it back, with -1
        // when it is missing.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("extra_index", index);
        context.startActivity(intent);
    }

    //进入过滤结果
    public static void start(Context context, int index, OrderBody body) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("extra_index", index);
        // The OrderBody travels as a Serializable extra and is read back with
        // getSerializableExtra.
        intent.putExtra("extra_body", body);
        context.startActivity(intent);
    }

    //搜索关键字
    public static void start(Context context, int index, String keyword) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("extra_index", index);
        intent.putExtra("extra_keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initViews() {
        // Absent extras leave mBody and mKeyword null and mIndex at -1; for indexes other than 908
        // and 203 the body comes only from extra_body.
        if (getIntent() != null) {
            mIndex = getIntent().getIntExtra("extra_index", -1);
            mBody = (OrderBody) getIntent().getSerializableExtra("extra_body");
            mKeyword = getIntent().getStringExtra("extra_keyword");
        }
        // Index 908 builds its own body, ignoring any passed one, and shows the search field with
        // a hint in place of the title.
        if (mIndex == 908) {
            mBody = new OrderBody("1,2,8");
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(AppHelper.getString(R.string.order_search_hint));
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
            mBody = new OrderBody("1,2,8");
            mBody.setKeyword(mKeyword);
        }
        // The adapter must exist and the listener must be attached before startRefresh, because
        // the refresh path reaches updateData through the listener and ends in resultData, which
        // uses mAdapter.
        setupRecyclerView();
        setupRefreshLayout();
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
        mAdapter = new OrderAdapter(mList, (view, position) -> onItemClick(view, position));
        // One span in a vertical staggered grid lays the orders out as a single column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                onBackPressed();
                break;
            case R.id.search_view:
                // When Constant.isFromIndexList rejects mIndex, the search field acts as a back
                // button instead of opening a new search.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(view.getContext(), 985);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.filter_view:
                OrderFilterActivity.start(this, 1);
                break;
            default:
                break;
        }
    }

    private void onItemClick(View view, int position) {
        // Stops whichever spinner is running before leaving for the detail screen; the tapped
        // order is read from mList by position.
        setRefreshFalse();
        OrderDetailActivity.start(view.getContext(), mList.get(position), false);
    }

    /**
     * Finishes the refresh or the load-more spinner according to the mode of the last request;
     * used on item click and on failure.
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
        // Example: after a refresh mSkip is 0, and load-mores then request 10 and 20. If the load
        // at 20 fails, onError sets mSkip back to 10, so the next load-more asks for 20 again.
        mSkip = mSkip + 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        mBody.setSkip(0);
        // A refresh restarts paging at 0 and stamps the body with the current time from AppHelper.
        mBody.setPullTime(AppHelper.getCurrentTimeStr());
        requestData();
    }

    private void requestData() {
        OrderMaster.getOrderList(mBody, new TmsSubscriber<List<OrderItem>>(this) {
            @Override
            public void onNext(List<OrderItem> orderItems) {
                resultData(orderItems);
            }

            @Override
            public void onError() {
                // On failure the list is left as it was; a failed load-more steps the offset back
                // so the same page is requested again, and the spinner is stopped.
                super.onError();
                if (!mIsRefreshing) {
                    mSkip = mSkip - 10;
                }
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<OrderItem> items) {
        // A refresh swaps in the returned list as mList and gives it to the adapter; load-more
        // appends through addList without reassigning mList.
        if (mIsRefreshing) {
            mList = items;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Jumps back to the top only when more than one order came back.
            if (items.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            mAdapter.addList(items);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }
}
