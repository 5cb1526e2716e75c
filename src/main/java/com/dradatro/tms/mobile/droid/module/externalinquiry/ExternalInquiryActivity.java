/*
 * Shows a paged, pull-to-refresh list of external inquiries and opens one for editing or viewing
 * by its status. The launch index chosen by the starter decides the header: 908 shows a search box
 * with a new request body, 558 shows a filter-result title and uses the body passed in, and 203
 * shows the passed keyword and builds a body holding it. Refresh resets the skip offset to 0 and
 * stamps a pull time, load-more raises it by 10, both go through requestData, and mIsRefreshing
 * tells resultData whether to replace or append rows. Any String posted on the default EventBus
 * starts a new refresh while the screen is registered.
 */
package com.dradatro.tms.mobile.droid.module.externalinquiry;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.ExternalInquiryList;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddOrEditActivity;
import com.dradatro.tms.mobile.droid.module.ui.InquiryAddFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询价单
 */
public class ExternalInquiryActivity extends BaseActivity {

    private static final String FLAG = "flag";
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
    private List<ExternalInquiryList> mList = new ArrayList<>();
    private ExternalInquiryAdapter mAdapter;
    /**
     * Launch index read from extra_index; -1 when absent, which matches none of the branches in
     * initViews.
     */
    private int mIndex;
    private String mSearchMessage;
    /**
     * Request body shared by refresh and load-more; its skip and pull time are changed in place
     * before each request, so both paths keep the same keyword or filter.
     */
    private ExternalInquiryBody mBody;
    /**
     * Offset of the next page, stepped in units of 10.
     */
    private int mSkip;
    /**
     * True when the latest request came from refresh, false when it came from load-more;
     * resultData, onError and setRefreshFalse read it to choose between replacing and appending
     * and which spinner to stop.
     */
    private boolean mIsRefreshing;

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, ExternalInquiryActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, ExternalInquiryBody body) {
        Intent starter = new Intent(context, ExternalInquiryActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, String searchMessage) {
        Intent starter = new Intent(context, ExternalInquiryActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", searchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_external_inquiry;
    }

    @Override
    public void initViews() {
        // The intent has to be read first, since the branches below test mIndex and may replace or
        // fill mBody.
        initIntent();
        EventBus.getDefault().register(this);
        if (mIndex == 908) {
            mBody = new ExternalInquiryBody();
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText("起止地、公司名称等");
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
            mBody = new ExternalInquiryBody();
            mBody.setKeyword(mSearchMessage);
        }
        // Both setups must come before startRefresh, whose refresh callback runs updateData and
        // needs mAdapter and the refresh listener in place.
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();
    }

    /**
     * Runs on the main thread for any String event; the tag value is ignored and the list reloads
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        mRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initViews, so the destroyed activity stops receiving list
        // events.
        EventBus.getDefault().unregister(this);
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

    /**
     * Raises the offset before the request, for example from 10 to 20; if the request fails,
     * onError lowers it back to 10 so the next load-more asks for the same page.
     */
    private void addData() {
        mIsRefreshing = false;
        mSkip += 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void requestData() {
        InquiryMaster.getExternalInquiryList(mBody, new TmsSubscriber<List<ExternalInquiryList>>(
                this) {
            @Override
            public void onNext(List<ExternalInquiryList> externalInquiryList) {
                super.onNext(externalInquiryList);
                resultData(externalInquiryList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a failed load-more rolls the offset back; a failed refresh leaves it at 0.
                // Either way the matching spinner is stopped.
                if (!mIsRefreshing) {
                    mSkip -= 10;
                }
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<ExternalInquiryList> externalInquiryList) {
        // A refresh replaces the list and scrolls to the top when more than one row came back;
        // load-more appends to the adapter's list. Each path stops its own spinner.
        if (mIsRefreshing) {
            mList = externalInquiryList;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            if (externalInquiryList.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            mAdapter.addList(externalInquiryList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Stops whichever spinner matches the last request type; onItemClick also calls it before
     * leaving the screen.
     */
    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }


    /**
     * The flag is set before the request so that its result or error is handled as a refresh; a
     * new pull time is taken on every refresh.
     */
    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        mBody.setSkip(0);
        mBody.setPullTime(AppHelper.getCurrentTimeStr());
        requestData();
    }

    private void setupRecyclerView() {
        mAdapter = new ExternalInquiryAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager
                (StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * Rows whose status is "待处理" open InquiryAddOrEditActivity with 10001; any other status, null
     * included, opens ExternalInquiryMesActivity with that status.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        ExternalInquiryList externalInquiryList = mList.get(position);
        String status = externalInquiryList.getStatus();
        if (TextUtils.equals(status, "待处理")) {
            InquiryAddOrEditActivity.start(this, 10001, externalInquiryList);
        } else {
            ExternalInquiryMesActivity.start(this, status, externalInquiryList);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave mIndex at -1 and mSearchMessage and mBody null.
            mIndex = intent.getIntExtra("extra_index", -1);
            mSearchMessage = intent.getStringExtra("extra_keyword");
            mBody = (ExternalInquiryBody) intent.getSerializableExtra("extra_body");
        }
    }

    /**
     * Home closes this screen; search and filter each open another screen with a fixed code.
     */
    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view:
                SearchActivity.start(
                        this,
                        695);
                break;
            case R.id.filter_view:
                InquiryAddFilterActivity.start(
                        this,
                        901);
                break;
            default:
                break;
        }
    }
}
