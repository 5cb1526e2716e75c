/*
 * Lists orders in a pull-to-refresh, load-more list and opens the matching screen when an order is
 * tapped. The mode passed as extra_index by the start overloads decides, in initViews, which
 * header views show and whether the activity builds its own OrderBody. That body carries the
 * paging offset into OrderMaster.getOrderList. A refresh resets the offset to 0 and replaces the
 * list; a load more moves it on by 10 and appends, and mIsRefreshing tells the shared result and
 * error handlers which one is in flight.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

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
import com.dradatro.tms.mobile.droid.app.Constant;
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.model.order.OrderBody;
import com.dradatro.tms.mobile.droid.model.order.OrderItem;
import com.dradatro.tms.mobile.droid.module.addinvoice.adapter.InvoiceAddAdapter;
import com.dradatro.tms.mobile.droid.module.order.OrderDetailActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class InvoiceAddActivity extends BaseActivity {
    /**
     * Mode in which initViews builds its own OrderBody from a fixed status string and shows the
     * search box with a hint in place of the title.
     */
    private static final int TYPE_CONTRACT_FREE = 908;


    @BindView(R.id.filter_view)
    ImageView mFilterView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    /**
     * Mode from extra_index, or -1 when the extra is absent. It is compared against 908, 558 and
     * 203 in initViews and passed to Constant.isFromIndexList on search taps.
     */
    private int mIndex;
    private List<OrderItem> mList = new ArrayList<>();
    private InvoiceAddAdapter mAdapter;
    /**
     * True while the current request is a refresh, false for a load more. It is set before each
     * request and read when its result or error comes back.
     */
    private boolean mIsRefreshing;
    private String mSerchMessage;
    /**
     * Query sent with every request. It must be non-null before the first refresh, since
     * updateData and addData call setSkip on it.
     */
    private OrderBody mBody;
    /**
     * Offset of the next page, moving in steps of 10: 0 after a refresh, then 10, 20 and so on for
     * each load more.
     */
    private int mSkip;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    /**
     * Guide overlay, created only on a first run when it has not been shown yet.
     */
    private HighLight mHightLight;


    /**
     * Starts the list in the given mode with no body or keyword; initIntent reads both back as
     * null.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, InvoiceAddActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    /**
     * Also passes a serializable OrderBody, which becomes mBody for modes that do not build their
     * own.
     */
    public static void start(Context context, int index, OrderBody body) {
        Intent starter = new Intent(context, InvoiceAddActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    /**
     * Passes a keyword, which mode 203 shows in the search box and copies into a new body.
     */
    public static void start(Context context, int index, String keyword) {
        Intent starter = new Intent(context, InvoiceAddActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", keyword);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_add;
    }

    @Override
    public void initViews() {
        // Must come first: every branch below reads mIndex, and mode 203 also reads the keyword.
        initIntent();
        EventBus.getDefault().register(this);
        if (mIndex == TYPE_CONTRACT_FREE) {
            mBody = new OrderBody("1,2,3,4,5,6,7,8");
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText("\u8d77\u6b62\u5730\u3001\u516c\u53f8\u540d\u79f0\u7b49");
        } else if (mIndex == 558) {
            // 筛选结果
            mHomeView.setImageResource(R.drawable.ic_menu_back);
            mSearchView.setVisibility(View.GONE);
            mFilterView.setVisibility(View.GONE);
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(AppHelper.getString(R.string.app_filter_result));
        } else if (mIndex == 203) {
            // 搜索结果
            mHomeView.setImageResource(R.drawable.ic_menu_back);
            mTitleView.setVisibility(View.GONE);
            mFilterView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setText(mSerchMessage);
            mBody = new OrderBody("1,2,3,4,5,6,7,8");
            mBody.setKeyword(mSerchMessage);
        }
        // Shows the guide only on a first start, and only if it has not been shown before.
        if (TmsApplication.getIsFirstIn() && !TmsApplication.isInvoiceAddActivityGuideIsShow()) {
            showNotice();
        }

        // The adapter and the refresh listener must exist before startRefresh, which triggers
        // onRefresh and therefore updateData.
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();

    }

    private void showNotice() {

        // The flag is set before the overlay is built, so the guide is not offered again even if
        // this screen closes before it appears.
        TmsApplication.setInvoiceAddActivityGuideIsShow(true);
        // autoRemove(false) with enableNext keeps the overlay up between steps, and each tap calls
        // next to move from the first highlight to the second. Highlights are added only in
        // onLayouted, after the layout pass has run.
        mHightLight = new HighLight(InvoiceAddActivity.this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        mHightLight.addHighLight(R.id.tv_pic, R.layout.info_invoice_add2, new OnBottomPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.tv_pic, R.layout.info_invoice_add, new OnBottomPosCallback(), new CircleLightShape());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whichever thread posts, because it touches the refresh layout.
     * Any String event restarts the list the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String method) {
        //刷新列表
        mRefreshLayout.startRefresh();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 when the extra is missing, which matches none of the mode branches.
            mIndex = intent.getIntExtra("extra_index", -1);
            mSerchMessage = intent.getStringExtra("extra_keyword");
            mBody = (OrderBody) intent.getSerializableExtra("extra_body");
        }
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // With auto load more on, reaching the end of the list calls onLoadMore and so addData.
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
        // The adapter gets mList, and onItemClick indexes mList with the adapter position, so both
        // must hold the same items in the same order.
        mAdapter = new InvoiceAddAdapter(this, mList, this::onItemClick);
        // A one-column vertical staggered grid, which lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void onItemClick(View view, int position) {
        // Stops any running refresh or load-more indicator before leaving the screen.
        setRefreshFalse();
        OrderItem orderItem = mList.get(position);

        // The status is compared with two fixed strings. The first opens the detail with the
        // status passed in; the second opens the edit screen in mode 439 by order id. Any other
        // status, null included, opens the detail without it.
        if (TextUtils.equals(orderItem.getOrderStatus(), "\u6d3e\u8f66\u4e2d")) {
            OrderDetailActivity.start(view.getContext(), orderItem, orderItem.getOrderStatus(), false);


        } else if (TextUtils.equals(orderItem.getOrderStatus(), "\u9000\u56de\u4e0b\u5355")) {
            // 退回的订单进入编辑界面
            EditOrNewOrderActivity.start(this, 439, orderItem.getId());


        } else {
            OrderDetailActivity.start(view.getContext(), orderItem, false);
        }
    }

    /**
     * Stops whichever indicator matches the last request kind: the header after a refresh, the
     * footer after a load more.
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
        // The offset grows before the request is made; a failed load more rolls it back, so the
        // next try asks for the same page again.
        mSkip += 10;
        // The body carries the new offset; after one refresh and two load mores, the request asks
        // for skip 20.
        mBody.setSkip(mSkip);
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // A refresh always restarts at offset 0, whatever pages were loaded before.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void requestData() {
        // Both callbacks call super first and then update the list or the offset.
        OrderMaster.getOrderList(mBody, new TmsSubscriber<List<OrderItem>>(this) {
            @Override
            public void onNext(List<OrderItem> commings) {
                super.onNext(commings);
                resultData(commings);
            }

            @Override
            public void onError() {
                super.onError();
                // Only a load more is rolled back. A failed refresh leaves mSkip at 0 and the
                // shown list unchanged.
                if (!mIsRefreshing) {
                    mSkip -= 10;
                }
                // The error path must still end the indicator, which would otherwise keep showing.
                setRefreshFalse();
            }
        });
    }

    private void resultData(List<OrderItem> orderItems) {
        if (mIsRefreshing) {
            // A refresh swaps in the returned list as mList and gives it to the adapter, replacing
            // what was shown.
            mList = orderItems;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // Scrolls back to the top only when more than one item came back; with 0 or 1 items
            // the list is not scrolled.
            if (orderItems.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // A load more appends the new page to the adapter's list.
            mAdapter.addList(orderItems);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * ButterKnife binds this to four views, and the view's ID picks the action.
     */
    @OnClick({R.id.search_view, R.id.home_view, R.id.filter_view, R.id.iv_add_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_fab:
                // Opens the editor in mode 436 with no order id, unlike the 439 call with an id in
                // onItemClick.
                EditOrNewOrderActivity.start(this, 436);
                break;
            case R.id.search_view:
                // In modes that Constant.isFromIndexList accepts, the search box opens a new
                // search. Otherwise, as in the search-result mode, tapping it goes back.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 623);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.filter_view:
                OrderFilterActivity.start(this, 2);
                break;
            case R.id.home_view:
                // Closes the screen, whichever icon initViews gave this view.
                finish();
                break;
            default:
                break;
        }
    }

}
