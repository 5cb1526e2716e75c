/*
 * Shows unrated rating items in a pull-to-refresh list that also loads more on its own, ten per
 * page, by calling RatingMaster with the third flag set to false. A refresh resets the offset
 * mSkip to 0 and replaces the list, while a load-more moves mSkip forward by ten and appends the
 * page. mIsRefreshing is set before each request and read later to choose between replacing and
 * appending, and between finishing the header or the footer animation. initViews binds the list
 * and starts the first refresh, which is what first sets mSkip.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.star.RatingItem;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.RatingMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnRatingFragment extends BaseFragment {


    private List<RatingItem> mList = new ArrayList<>();

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    private RatingAdapter mAdapter;
    /**
     * True when the current request is a refresh, false for load-more.
     */
    private boolean mIsRefreshing;
    /**
     * Offset of the next page. It is null before the first refresh and changes in steps of 10.
     */
    private Integer mSkip;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_un_rating;
    }

    public static UnRatingFragment newInstance() {
        return new UnRatingFragment();
    }

    /**
     * Any String posted on the default EventBus reloads this list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String type) {
        mRefreshLayout.startRefresh();
    }

    @Override
    public void initViews() {
        // This registration is undone in onDestroy; the startRefresh call below runs updateData,
        // which sets mSkip to 0.
        EventBus.getDefault().register(this);
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupRecyclerView() {
        mAdapter = new RatingAdapter(mList, this::onItemClick);
        // One span means a single vertical column.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(getActivity());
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
     * A position of -1 means the row is no longer bound, so only the indicator is closed.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        if (position != -1) {
            RatingItem item = mList.get(position);
            NewRatingDetailActivity.start(getActivity(), item);
        }
    }

    /**
     * Picks the header or the footer animation to finish, based on the mode of the last request.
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
        mSkip += 10;
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        requestData();
    }

    private void requestData() {
        // The callbacks read mSkip and mIsRefreshing when the response arrives, not when the
        // request is sent, so a refresh started in the meantime changes what the error branch
        // sees.
        RatingMaster.getRatingListNew(mSkip, 10, false, new TmsSubscriber<List<RatingItem>>(getActivity()) {
            @Override
            public void onNext(List<RatingItem> orderItems) {
                resultData(orderItems);
            }

            @Override
            public void onError() {
                super.onError();
                // Undoes the step made by addData so that the next load-more retries the same
                // page; for example, a failed load at 20 puts mSkip back to 10.
                if (!mIsRefreshing) {
                    mSkip = mSkip - 10;
                }
                setRefreshFalse();
            }

            // This variant only calls the superclass and leaves mSkip and both indicators as they
            // are.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * A refresh replaces mList and the adapter's list, then scrolls to the top when more than one
     * item came back. A load-more appends the page through the adapter's addList.
     */
    private void resultData(List<RatingItem> items) {
        if (mIsRefreshing) {
            mList = items;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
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
