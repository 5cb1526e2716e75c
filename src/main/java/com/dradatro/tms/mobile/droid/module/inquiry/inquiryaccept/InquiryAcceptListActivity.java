/*
 * Shows a paged, pull-to-refresh list of inquiry items whose query body, header look and click
 * targets are chosen from two intent extras: an index number and a status flag string. initViews
 * reads the extras, builds or keeps an InquiryBody, wires the list and refresh layout, then starts
 * a refresh. A refresh resets the offset to 0 and a load-more adds 10; both call requestData, and
 * resultData either replaces or appends the rows. mIsRefreshing is shared state that tells the
 * result and error handlers which of the two modes the pending request belongs to.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept;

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
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.module.inquiry.adapter.InquiryAdapter;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryquote.InquiryquoteMesActivity;
import com.dradatro.tms.mobile.droid.module.ui.InquiryAcceptFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.InquiryManagerVerifyFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.InquiryReceivableFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InquiryAcceptListActivity extends BaseBackActivity {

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
     * Offset sent with each request: 0 after a refresh, then 10, 20 and so on for each load-more
     * page.
     */
    private int mSkip;
    private InquiryBody mBody;
    /**
     * List handed to the adapter; a refresh swaps in the response list object itself rather than
     * copying into it.
     */
    private List<InquiryListItem> mList = new ArrayList<>();
    /**
     * Copy of every item loaded since the last refresh, in display order. Item clicks index into
     * it, so it must stay in step with the adapter's list.
     */
    private List<InquiryListItem> allDatas = new ArrayList<>();
    private InquiryAdapter mAdapter;
    /**
     * True when the latest request was a full refresh and false for load-more; resultData, onError
     * and setRefreshFalse all branch on it.
     */
    private boolean mIsRefreshing;

    private int mIndex;
    private String mSearchMessage;
    private String mFlag;
    private static final String FLAG = "flag";




    /**
     * The three start overloads differ only in which optional extra they add. initIntent reads
     * every key, so an absent body or keyword comes back null and an absent index becomes -1.
     */
    public static void start(Context context, int index, String flag) {
        Intent starter = new Intent(context, InquiryAcceptListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra(FLAG, flag);
        context.startActivity(starter);
    }

    /**
     * A prepared body is used unchanged only when the index takes no branch that builds its own,
     * as with 558.
     */
    public static void start(Context context, int index, InquiryBody body, String flag) {
        Intent starter = new Intent(context, InquiryAcceptListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        starter.putExtra(FLAG, flag);
        context.startActivity(starter);
    }

    /**
     * The keyword is shown in the search box and copied into the body when the index is 203.
     */
    public static void start(Context context, int index, String searchMessage, String flag) {
        Intent starter = new Intent(context, InquiryAcceptListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", searchMessage);
        starter.putExtra(FLAG, flag);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_accept_list;
    }

    @Override
    public void initViews() {
        // Must run first, because every branch below reads mIndex, mFlag or mSearchMessage.
        initIntent();
        EventBus.getDefault().register(this);
        // For 908 a new body built from the flag replaces any body from the intent. Only the "2,5"
        // flag also sets the dispatcher id from the stored user id; a flag matching none of the
        // four keeps the intent's body.
        if (mIndex == 908) {

            if (mFlag.equals("2,5")) {
                mBody = new InquiryBody("2,5");
                mBody.setDispatcherId(SpUtils.getUserId(getApplicationContext()));
            } else if (mFlag.equals("4,7")) {
                mBody = new InquiryBody("4,7");

            } else if (mFlag.equals("6,8,11")) {
                mBody = new InquiryBody("6,8,11");
            } else if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
                mBody = new InquiryBody("1,2,3,4,5,6,7,8,9,10,11,12");
            }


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
            if (mFlag.equals("2,5")) {
                mBody = new InquiryBody("2,5");
                mBody.setDispatcherId(SpUtils.getUserId(getApplicationContext()));
            } else if (mFlag.equals("4,7")) {
                mBody = new InquiryBody("4,7");
            } else if (mFlag.equals("6,8,11")) {
                mBody = new InquiryBody("6,8,11");
            } else if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
                mBody = new InquiryBody("1,2,3,4,5,6,7,8,9,10,11,12");
            }
            mBody.setKeyword(mSearchMessage);
        }
        // The refresh listener must be installed before startRefresh, since that call is what
        // reaches updateData for the first page.
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted on the default bus restarts the refresh, whatever its content, while this
     * activity is registered between initViews and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        mRefreshLayout.startRefresh();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mIndex = intent.getIntExtra("extra_index", -1);
            mSearchMessage = intent.getStringExtra("extra_keyword");
            mBody = (InquiryBody) intent.getSerializableExtra("extra_body");
            mFlag = intent.getStringExtra(FLAG);
        }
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
                // Both callbacks go through requestData, differing only in how they set mSkip and
                // mIsRefreshing.
                addData();
            }
        });
    }

    private void setupRecyclerView() {
        mAdapter = new InquiryAdapter(this, mList, (view, position) -> onItemClick(view, position));
        // One span in a vertical staggered grid lays the items out as a plain single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * Closes any running header or footer animation, then looks up the clicked row in allDatas by
     * position. The "2,5" flag opens InquiryAcceptMesActivity and the other three flags open
     * InquiryquoteMesActivity, each with the flag, state, id and child id. Any other flag opens
     * nothing.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        InquiryListItem inquiryListItem = allDatas.get(position);
        String inquiryState = inquiryListItem.getState();
        String id = inquiryListItem.getId();
        String inquiryChildId = inquiryListItem.getInquiryChildId();

        if (mFlag.equals("2,5")) {
            InquiryAcceptMesActivity.start(this, "2,5", inquiryState, id, inquiryChildId);
        } else if (mFlag.equals("4,7")) {
            InquiryquoteMesActivity.start(this, "4,7", inquiryState, id, inquiryChildId);
        } else if (mFlag.equals("6,8,11")) {
            InquiryquoteMesActivity.start(this, "6,8,11", inquiryState, id, inquiryChildId);
        } else if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
            InquiryquoteMesActivity.start(this, "1,2,3,4,5,6,7,8,9,10,11,12", inquiryState, id, inquiryChildId);
        }
    }

    /**
     * Closes whichever indicator matches the last request mode: the header for a refresh, the
     * footer for load-more.
     */
    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Advances the page before requesting; a failed load-more rolls mSkip back, so the next
     * attempt asks for the same page again.
     */
    private void addData() {
        // Set before the request so the asynchronous result is treated as an append.
        mIsRefreshing = false;
        // Example: after a refresh mSkip is 0, so the first load-more asks for 10 and the second
        // for 20; if the second fails, onError returns it to 10.
        mSkip += 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // Restarting from 0 lets resultData replace the whole list with the first page.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    /**
     * Sends mBody with its current skip value; both callbacks call super first, then update the
     * list or paging state.
     */
    private void requestData() {
        InquiryMaster.getInquiryList(mBody, new TmsSubscriber<List<InquiryListItem>>(this) {
            @Override
            public void onNext(List<InquiryListItem> inquiryListItems) {
                super.onNext(inquiryListItems);
                resultData(inquiryListItems);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only load-more advanced mSkip, so only it is rolled back; a refresh is already
                // at 0.
                if (!mIsRefreshing) {
                    mSkip = mSkip - 10;
                }
                setRefreshFalse();
            }
        });
    }

    /**
     * A refresh replaces the adapter list and the allDatas copy, closes the header and returns to
     * the top. A load-more appends the same items to both allDatas and the adapter, then closes
     * the footer.
     */
    private void resultData(List<InquiryListItem> items) {
        if (mIsRefreshing) {
            mList = items;
            allDatas.clear();
            allDatas.addAll(items);
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Scrolls only when more than one item came back, so a one-item result leaves the
            // position alone.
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

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the filter screen that matches the flag; the two manager-verify flags share
            // one screen and pass their flag through.
            case R.id.filter_view:
                if (mFlag.equals("2,5")) {
                    InquiryAcceptFilterActivity.start(this);
                } else if (mFlag.equals("4,7")) {
                    InquiryReceivableFilterActivity.start(this);
                } else if (mFlag.equals("6,8,11")) {
                    InquiryManagerVerifyFilterActivity.start(this, "6,8,11");
                } else if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
                    InquiryManagerVerifyFilterActivity.start(this, "1,2,3,4,5,6,7,8,9,10,11,12");
                }
                break;
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view:
                // When Constant.isFromIndexList accepts mIndex, a search screen opens with a
                // number picked by flag; otherwise this screen simply closes.
                if (Constant.isFromIndexList(mIndex)) {
                    if (mFlag.equals("2,5")) {
                        SearchActivity.start(this, 635);

                    } else if (mFlag.equals("4,7")) {
                        SearchActivity.start(this, 645);
                    } else if (mFlag.equals("6,8,11")) {
                        SearchActivity.start(this, 655);
                    } else if (mFlag.equals("1,2,3,4,5,6,7,8,9,10,11,12")) {
                        SearchActivity.start(this, 665);
                    }
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


}
