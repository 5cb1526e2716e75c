/*
 * Shows a pull-to-refresh, auto-loading list of invoice items that OperationMaster fetches for an
 * InvoiceBody query. A caller uses one of the start overloads to pass an index and, optionally, a
 * body or a keyword; initViews reads these and picks one of three header layouts by index. Each
 * onResume starts a refresh: updateData resets the skip offset to 0 and the result replaces the
 * list, while load-more in addData moves the offset on by 10 and the result is appended.
 * mIsRefreshing is set before each request and tells resultData, resultNetError and
 * setRefreshFalse which of the two modes the pending reply belongs to.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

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
import com.dradatro.tms.mobile.droid.module.invoice.InvoiceAdapter;
import com.dradatro.tms.mobile.droid.module.ui.OperationFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OperationMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class OperationListActivity extends BaseActivity {

    @BindView(R.id.home_view) ImageView mHomeView;
    @BindView(R.id.title_view) TextView mTitleView;
    @BindView(R.id.search_view) TextView mSearchView;
    @BindView(R.id.filter_view) ImageView mFilterView;
    @BindView(R.id.recycler_view) EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout) TwinklingRefreshLayout mRefreshLayout;

    private InvoiceAdapter mAdapter;
    /**
     * Keyword from the "extra_keyword" extra; for index 203 it fills the search box and is copied
     * into mBody.
     */
    private String mSearchMessage;
    /**
     * Query sent with every request; its skip is overwritten just before each call. It comes from
     * the intent for index 558 and is created fresh for 908 and 203.
     */
    private InvoiceBody mBody;
    /**
     * Picks the header layout and what a search-box click does; it is -1 when the extra is absent.
     */
    private int mIndex;

    /**
     * True while the pending request is a pull-to-refresh, false while it is a load-more.
     */
    private boolean mIsRefreshing;
    private List<InvoiceItem> mList = new ArrayList<>();
    /**
     * Offset of the first item requested, moved in steps of 10; it starts null and updateData sets
     * it to 0.
     */
    private Integer mSkip;

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, OperationListActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    /**
     * The body travels as a Serializable extra and initIntent reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, int index, InvoiceBody body) {
        Intent starter = new Intent(context, OperationListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, String searchMessage) {
        Intent starter = new Intent(context, OperationListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", searchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_operation_list;
    }

    @Override
    public void initViews() {
        // Must run first, because the branches below read mIndex and mSearchMessage.
        initIntent();
        if (mIndex == 908) {
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText("订单编号、合同号、车牌号等");
            // A new body is created here, so requests carry only the skip value set later.
            mBody = new InvoiceBody();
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
            mSearchView.setText(mSearchMessage);
            mBody = new InvoiceBody();
            // The keyword shown in the box is also the query keyword.
            mBody.setKeyword(mSearchMessage);
        }
        setupRefreshLayout();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen becomes visible again; the refresh listener's
        // onRefresh then runs updateData.
        mRefreshLayout.startRefresh();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mIndex = intent.getIntExtra("extra_index", -1);
            mSearchMessage = intent.getStringExtra("extra_keyword");
            mBody = (InvoiceBody) intent.getSerializableExtra("extra_body");
        }
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);

        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Load-more fires without a pull, and onLoadMore calls addData.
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
        // The adapter starts with mList; later refreshes hand the new list to it through setList.
        mAdapter = new InvoiceAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // EmptyRecyclerView shows this layout when the list has no items.
        mRecyclerView.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                onBackPressed();
                break;
            case R.id.search_view:
                // Only when Constant.isFromIndexList accepts mIndex does it open SearchActivity
                // with 675; otherwise the box just acts as back.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(view.getContext(), 675);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.filter_view:
                OperationFilterActivity.start(this);
                break;
        }
    }

    private void onItemClick(View view, int position) {
        // Closes any running refresh or load indicator before leaving; onResume restarts a refresh
        // on return.
        setRefreshFalse();
        // The adapter position is used directly as an index into mList.
        InvoiceItem item = mList.get(position);
        OperationDetailActivity.start(view.getContext(), item);
    }


    //////////////////////////////////////////// ----  数据请求部分写在这里  ---- ////////////////////////////////////////////

    public void setRefreshFalse() {
        // Ends the indicator that matches the current mode, so the other one is left untouched.
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void addData() {
        mIsRefreshing = false;
        // Example: after a refresh the skip is 0, so the first load-more asks for items from
        // offset 10.
        mSkip = mSkip + 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // A refresh always restarts from the first item.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }


    private void requestData() {
        // The reply goes to this TmsSubscriber: onNext passes items to resultData, and onError
        // runs the base handling and then resultNetError.
        OperationMaster.getOperationList(mBody, new TmsSubscriber<List<InvoiceItem>>(this) {
            @Override
            public void onNext(List<InvoiceItem> invoiceItems) {
                resultData(invoiceItems);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                resultNetError();
            }
        });
    }

    private void resultData(List<InvoiceItem> items) {
        if (mIsRefreshing) {
            // The returned list replaces the old one and is given to the adapter, so both refer to
            // the same list.
            mList = items;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Returns to the top only when more than one item came back.
            if (items.size() > 1)
                mRecyclerView.scrollToPosition(0);
        } else {
            // Load-more results are appended to what the adapter already holds.
            mAdapter.addList(items);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    private void resultNetError(){
        if (!mIsRefreshing) {
            // Steps the offset back so the next load-more asks for the same page again; for
            // example, a failed load at 10 returns the offset to 0, and the retry asks for 10
            // again.
            mSkip = mSkip - 10;
        }
        setRefreshFalse();
    }
}
