/*
 * Shows rated rating items in a pull-to-refresh list that also loads more on its own, ten per
 * page, by calling RatingMaster with the third flag set to true. A refresh resets the offset mSkip
 * to 0 and replaces the list, while a load-more moves mSkip forward by ten and appends the page.
 * mIsRefreshing is set before each request, and resultData and setRefreshFalse read it later to
 * choose between replacing and appending, and between finishing the header or the footer
 * animation. initViews must run first, since it builds the adapter and listener and starts the
 * refresh that first sets mSkip.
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

public class RatedFragment extends BaseFragment {

    private RatingAdapter mAdapter;
    private List<RatingItem> mList = new ArrayList<>();
    /**
     * True when the latest request came from pull-to-refresh, false for load-more.
     */
    private boolean mIsRefreshing;
    /**
     * Offset of the next page. It is null until the first updateData sets it to 0, then moves in
     * steps of 10 to match the page size passed in requestData.
     */
    private Integer mSkip;

    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    public static RatedFragment newInstance() {
        return new RatedFragment();
    }

    /**
     * Any String posted on the default EventBus restarts a refresh on the main thread, so other
     * screens can make this list reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String type) {
        mRefreshLayout.startRefresh();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_rated;
    }

    @Override
    public void initViews() {
        // Registering here pairs with unregistering in onDestroy; the startRefresh call below
        // triggers onRefresh, and that is what gives mSkip its first value.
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
        // A staggered grid with one span lays the items out as a single vertical column.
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
     * The position comes from getAdapterPosition and is -1 when the row is no longer bound, so in
     * that case the method only closes the indicator.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        if (position != -1) {
            RatingItem item = mList.get(position);
            NewRatingDetailActivity.start(getActivity(), item);
        }
    }

    /**
     * Closes whichever indicator the last request opened: the header for a refresh, the footer for
     * a load-more.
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
        // The offset and mode are captured when the request is sent, so a failed response can roll
        // back only its own page.
        final Integer skip = mSkip;
        final boolean loadMore = !mIsRefreshing;
        RatingMaster.getRatingListNew(mSkip, 10, true, new TmsSubscriber<List<RatingItem>>(getActivity()) {
            @Override
            public void onNext(List<RatingItem> orderItems) {
                resultData(orderItems);
            }

            @Override
            public void onError() {
                super.onError();
                setRefreshFalse();
                restoreSkip(loadMore, skip);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                restoreSkip(loadMore, skip);
            }
        });
    }

    /**
     * Example: a load-more moves mSkip from 10 to 20 and fails; mSkip is still 20, so it goes back
     * to 10 and the next load-more asks for 20 again. If a refresh reset mSkip to 0 in the
     * meantime, 20 does not equal 0 and nothing changes. A failed refresh never rolls back,
     * because loadMore is false.
     */
    private void restoreSkip(boolean loadMore, Integer skip) {
        if (loadMore && skip.equals(mSkip)) {
            mSkip = skip - 10;
        }
    }

    /**
     * A refresh makes the returned list both mList and the adapter's list, then scrolls to the top
     * when more than one item came back. A load-more passes the page to the adapter's addList and
     * leaves the mList field alone.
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
