/*
 * Shows a pageable list of orders, lets the user mark orders into a pending set, and hands that
 * set to AcceptListActivity. initViews reads the launch extras, sets up the header and the
 * OrderBody query by index, then starts a refresh. Refresh and load-more both go through
 * requestData, which calls OrderMaster.getOrderList and passes the page to resultData. mBody,
 * mSkip and mIsRefreshing are shared by these paths, so mBody must be non-null before the first
 * refresh fires. Ids kept in mOrderId dim matching items on every fetch, and any String EventBus
 * event restarts the refresh.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.app.Constant;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.accept.adapter.InvoiceAcceptAdapter;
import com.dradatro.tms.mobile.droid.module.ui.AcceptFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.CircleTextView;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

/**
 * @Title: InvoiceAcceptActivity
 * @类的描述：单子接单Activity
 */

public class InvoiceAcceptActivity extends BaseBackActivity {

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
    @BindView(R.id.iv_accept_fab)
    ImageView mIvAcceptFab;
    @BindView(R.id.ctv_count)
    CircleTextView mCtvCount;
    @BindView(R.id.rl_accept_fab)
    RelativeLayout mRlAcceptFab;

    private InvoiceAcceptAdapter mAdapter;
    /**
     * Rows shown by the adapter, read by position in onItemClick; replaced on refresh and appended
     * to on load-more.
     */
    private List<OrderItem> mList = new ArrayList<>();
    /**
     * Ids of orders the user tapped to accept. Appended in the accept callback, replaced by the
     * result of request 1001, and checked in requestData to dim fetched items.
     */
    private ArrayList<String> mOrderId = new ArrayList<>();
    /**
     * Pending items as last reported by the adapter or returned from AcceptListActivity; its size
     * drives the count badge.
     */
    private ArrayList<OrderItem> mAcceptItem = new ArrayList<>();
    /**
     * True for a pull-to-refresh and false for a load-more. It decides whether results replace or
     * extend the list, and which finish call is made.
     */
    private boolean mIsRefreshing;
    /**
     * Paging offset sent through mBody.setSkip: stepped by 10 per load-more, reset to 0 on
     * refresh.
     */
    private int mSkip;
    private OrderBody mBody;
    /**
     * Mode from extra_index, or -1 when absent. It picks the header setup and query in initViews
     * and the search-click behaviour.
     */
    private int mIndex;
    private String mSerchMessage;
    private HighLight mHightLight;
    //    必备的一个储存OrderItem的集合
    private ArrayList<OrderItem> mOrderItems = new ArrayList<>();

    /**
     * Launches with only an index; mBody is then whatever initViews builds for that index, or
     * null.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, InvoiceAcceptActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    /**
     * Passes a ready OrderBody. It is kept only when the index matches no branch in initViews that
     * builds a new body, as with 558.
     */
    public static void start(Context context, int index, OrderBody body) {
        Intent starter = new Intent(context, InvoiceAcceptActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    /**
     * Passes a keyword; with index 203 it fills the search box and is copied into a fresh
     * OrderBody.
     */
    public static void start(Context context, int index,
                             String serchMessage) {
        Intent starter = new Intent(context, InvoiceAcceptActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", serchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_accept;
    }

    @Override
    public void initViews() {
        // Extras are read first because every branch below depends on mIndex and mSerchMessage.
        initIntent();
        // Paired with the unregister in onDestroy; without it, refreshList receives no events.
        EventBus.getDefault().register(this);
        // Indexes 908 and 203 build a new OrderBody("1,4") in ascending order for the current user
        // id, and 203 also sets the keyword. 558 keeps the body from the intent and shows a fixed
        // title.
        if (mIndex == 908) {
            mBody = new OrderBody("1,4");
            mBody.setDispatchOfficerId(SpUtils.getUserId(getApplicationContext()));
            mBody.setAsc(true);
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
            mSearchView.setText(mSerchMessage);
            mBody = new OrderBody("1,4");
            mBody.setAsc(true);
            mBody.setDispatchOfficerId(SpUtils.getUserId(getApplicationContext()));
            mBody.setKeyword(mSerchMessage);
        }
        // showNotice sets the shown flag before building the guide, so it appears at most once.
        if (TmsApplication.getIsFirstIn()) {
            if (!TmsApplication.isInvoiceAcceptActivityGuideIsShow()) {
                showNotice();
            }
        }
        // The adapter and listener must exist before startRefresh fires onRefresh, and before the
        // accept listener is set on mAdapter.
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();
//        点击标签接单，回调方法
        mAdapter.setOnAcceptClickListener(new InvoiceAcceptAdapter.OnAcceptClickListener() {
            @Override
            public void onAcceptClickListener(List<OrderItem> acceptItem, int position, String id) {
                // Adopts the adapter's pending list, updates the badge, dims the tapped row in
                // mOrderItems and records its id. While mOrderItems is empty, only the button is
                // shown.
                mRlAcceptFab.setVisibility(View.VISIBLE);
                if (mOrderItems != null) {
                    if (mOrderItems.size() > 0) {
                        // The cast assumes the adapter hands over an ArrayList.
                        mAcceptItem = (ArrayList<OrderItem>) acceptItem;
                        mCtvCount.setText(String.valueOf(acceptItem.size()));
                        mOrderItems.get(position).setIsShowDimmed(true);
                        mAdapter.setList(mOrderItems);
                        mAdapter.notifyDataSetChanged();
                        mOrderId.add(id);
                    }
                }
            }
        });
    }

    /**
     * Builds a two-step overlay anchored to tv_pic. The steps are added in the layout callback,
     * after the views are laid out, and autoRemove is off so each click advances with next().
     */
    private void showNotice() {
        TmsApplication.setInvoiceAcceptActivityGuideIsShow(true);
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        mHightLight.addHighLight(R.id.tv_pic, R.layout.info_invoice_accept, new OnBottomPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.tv_pic, R.layout.info_invoice_accept2, new OnBottomPosCallback(), new CircleLightShape());
                        mHightLight.show();
                    }
                })
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        mHightLight.next();
                    }
                });
    }

    /**
     * The tag value is ignored; any String posted on the default bus restarts the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        mRefreshLayout.startRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing index; the keyword and body stay null when absent.
            mIndex = intent.getIntExtra("extra_index", -1);
            mSerchMessage = intent.getStringExtra("extra_keyword");
            mBody = (OrderBody) intent.getSerializableExtra("extra_body");
        }
    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.filter_view, R.id.iv_accept_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
//                返回按钮
                finish();
                break;
            case R.id.search_view:
//                搜索行为
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 369);
                } else {
                    finish();
                }
                break;
            case R.id.filter_view:
//                筛选行为
                AcceptFilterActivity.start(this);
                break;
            case R.id.iv_accept_fab:
                // 1001 is the request code that onActivityResult matches to read the edited id and
                // item lists back.
                AcceptListActivity.start(this, mOrderId, mAcceptItem, 1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any returned Intent for 1001 replaces both lists.
        if (data != null) {
            if (requestCode == 1001) {
//                点击接单标签集合
                mOrderId = (ArrayList<String>) data.getSerializableExtra("orderid");
//                点击接单按钮集合
                mAcceptItem = (ArrayList<OrderItem>) data.getSerializableExtra("acceptitem");
                // Only the lists change here; the badge and the adapter's pending list are updated
                // on the next refresh through getAcceptItem.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pushes mAcceptItem to the adapter. An empty list hides the floating button; 3 items show it
     * with the badge "3".
     */
    private void getAcceptItem() {
        mAdapter.setAcceptItem(mAcceptItem);
        if (mAcceptItem.size() == 0) {
            mRlAcceptFab.setVisibility(View.GONE);
        } else {
            mRlAcceptFab.setVisibility(View.VISIBLE);
            mCtvCount.setVisibility(View.VISIBLE);
            mCtvCount.setText(String.valueOf(mAcceptItem.size()));
        }
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // With auto load-more on, reaching the bottom calls onLoadMore and so addData.
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Syncs the pending selection before fetching, so the badge matches any list
                // returned from AcceptListActivity.
                getAcceptItem();
                updateData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                addData();
            }
        });
    }

    private void setupRecyclerView() {
        mAdapter = new InvoiceAcceptAdapter(mList, this::onItemClick);
        // A one-column staggered grid acts as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * Stops whichever indicator is running, then opens the details screen with the tapped row's
     * status, carrier order id and id taken from mList.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        String id = mList.get(position).getId();
        String carrierOrderId = mList.get(position).getCarrierOrderId();
        String orderStatus = mList.get(position).getOrderStatus();
        InvoiceAcceptDetailsActivity.start(this, orderStatus, carrierOrderId, id);
    }

    /**
     * Picks the finish call by mIsRefreshing so that only the running indicator is closed.
     */
    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 加载更多数据
     */
    private void addData() {
        mIsRefreshing = false;
        // The first load-more asks for skip 10, the next for 20, and so on.
        mSkip += 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // Skip 0 fetches the first page, and mIsRefreshing makes resultData replace mList with it.
        mIsRefreshing = true;
        mSkip = 0;
        mBody.setSkip(mSkip);
        // Replaced so refreshed pages are not added on top of the old ones.
        mOrderItems = new ArrayList<>();
        requestData();
    }

    private void requestData() {
        OrderMaster.getOrderList(mBody, new TmsSubscriber<List<OrderItem>>(this) {
            @Override
            public void onNext(List<OrderItem> data) {
                // mOrderItems gathers every page since the last refresh and is the list the accept
                // callback indexes. Rows whose id is in mOrderId are dimmed so earlier selections
                // stay marked.
                mOrderItems.addAll(data);
                for (OrderItem item : mOrderItems) {
                    if (mOrderId.contains(item.getId())) {
                        item.setIsShowDimmed(true);
                    }
                }
                resultData(data);
            }

            @Override
            public void onError() {
                super.onError();
                // A failed load-more rolls mSkip back by 10, from 20 to 10 say, so the same page
                // is requested again; a failed refresh leaves it at 0.
                if (!mIsRefreshing) {
                    mSkip -= 10;
                }
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<OrderItem> data) {
        // A refresh replaces mList and scrolls to the top when the page has more than one row; a
        // load-more appends to mList in place.
        if (mIsRefreshing) {
            mList = data;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            if (data.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            mList.addAll(data);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }
}
