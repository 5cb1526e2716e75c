/*
 * Shows a paged, pull-to-refresh list of inquiries whose header and query depend on the integer
 * extra_index passed to one of the start overloads. initViews reads the intent, registers with
 * EventBus, sets up the header for that mode, builds the list and then starts a refresh. Pulling
 * down calls updateData and reaching the end calls addData; both write mSkip into the shared
 * InquiryBody and call requestData. The request callback then either replaces or appends rows,
 * depending on mIsRefreshing. Taps on rows and on header views open detail, edit, search or filter
 * screens.
 */
package com.dradatro.tms.mobile.droid.module.inquiry.addinquiry;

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
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryBody;
import com.dradatro.tms.mobile.droid.model.inquiry.InquiryListItem;
import com.dradatro.tms.mobile.droid.module.inquiry.adapter.InquiryAddAdapter;
import com.dradatro.tms.mobile.droid.module.ui.InquiryAddFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InquiryMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;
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

public class InquiryAddListActivity extends BaseBackActivity {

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
     * Mode read from extra_index; it stays -1 when the extra is absent.
     */
    private int mIndex;
    private List<InquiryListItem> mList = new ArrayList<>();
    private InquiryAddAdapter mAdapter;
    /**
     * Offset of the next page, copied into mBody before every request.
     */
    private int mSkip;
    /**
     * True for a pull-down refresh and false for load-more; resultData, onError and
     * setRefreshFalse all branch on it.
     */
    private boolean mIsRefreshing;
    /**
     * Query body shared by every request; it comes from extra_body unless initViews replaces it.
     */
    private InquiryBody mBody;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    private String mSearchMessage;
    private HighLight mHightLight;

    /**
     * Each overload sets extra_index; the others also pass a filter body or a search keyword,
     * which initIntent reads back.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, InquiryAddListActivity.class);
        starter.putExtra("extra_index", index);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, InquiryBody body) {
        Intent starter = new Intent(context, InquiryAddListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    public static void start(Context context, int index, String searchMessage) {
        Intent starter = new Intent(context, InquiryAddListActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", searchMessage);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_inquiry_add_list;
    }

    @Override
    public void initViews() {
        // The intent must be read first, because the branches below and the later request depend
        // on mIndex, mSearchMessage and mBody.
        initIntent();
        // Registration lasts until onDestroy, so refreList can trigger refreshes while the screen
        // exists.
        EventBus.getDefault().register(this);
        // Mode 908 and mode 203 each build a fresh body and discard any extra_body, and mode 203
        // also sets the keyword on it. Mode 558 keeps the body it received. Any other index leaves
        // the header as laid out.
        if (mIndex == 908) {
            mBody = new InquiryBody("");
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
            mBody = new InquiryBody("");
            mBody.setKeyword(mSearchMessage);
        }
        // showNotice sets the shown flag before displaying anything, so the guide appears only
        // once.
        if (TmsApplication.getIsFirstIn() && !TmsApplication.isInquiryAddListActivityGuideIsShow()) {
            showNotice();
        }
        setupRecyclerView();
        setupRefreshLayout();
        // Starting a refresh triggers onRefresh, which calls updateData, so the first page loads
        // through the same path as a pull-down.
        mRefreshLayout.startRefresh();
    }

    /**
     * Queues two highlights on R.id.tv_pic, and each click advances to the next one. The layout
     * callback runs after the assignment completes, so mHightLight is already set when the lambdas
     * use it.
     */
    private void showNotice() {
        TmsApplication.setInquiryAddListActivityGuideIsShow(true);
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(() -> {
                    mHightLight.addHighLight(R.id.tv_pic, R.layout.info_inquiry_add, new OnBottomPosCallback(), new CircleLightShape())
                            .addHighLight(R.id.tv_pic, R.layout.info_inquiry_copy_add, new OnBottomPosCallback(), new CircleLightShape());
                    mHightLight.show();
                })
                .setClickCallback(() -> {
                    mHightLight.next();
                });
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mIndex = intent.getIntExtra("extra_index", -1);
            mSearchMessage = intent.getStringExtra("extra_keyword");
            mBody = (InquiryBody) intent.getSerializableExtra("extra_body");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any String posted on the default EventBus reloads from the first page; the tag value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreList(String tag) {
        mRefreshLayout.startRefresh();
    }

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // With auto load-more on, reaching the bottom calls onLoadMore without the user pulling.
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
        mAdapter = new InquiryAddAdapter(this, mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    /**
     * Any running indicator is closed before leaving. Only the state 退回下单 opens the edit screen;
     * every other state, including 应付报价, opens InquiryMesActivity.
     */
    private void onItemClick(View view, int position) {
        setRefreshFalse();
        InquiryListItem inquiryListItem = mList.get(position);
        if (TextUtils.equals(inquiryListItem.getState(), "应付报价")) {
            InquiryMesActivity.start(this, inquiryListItem.getId(), inquiryListItem.getState());
        } else if (TextUtils.equals(inquiryListItem.getState(), "退回下单")) {
            InquiryAddOrEditActivity.start(this, 439, inquiryListItem.getId());
        } else {
            InquiryMesActivity.start(this, inquiryListItem.getId(), inquiryListItem.getState());
        }
    }

    /**
     * Closes the indicator that matches the current request type: the header for a refresh, the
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
     * The offset moves forward by a fixed 10 (0, 10, 20, ...), whether or not the last page was
     * full. A failed load-more steps mSkip back, so the next attempt asks for that page again.
     */
    private void addData() {
        mIsRefreshing = false;
        mSkip = mSkip + 10;
        mBody.setSkip(mSkip);
        requestData();
    }

    /**
     * Resetting mSkip to 0 makes a refresh always reload the first page, whatever was loaded
     * before.
     */
    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        mBody.setSkip(0);
        requestData();
    }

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
                // Only a failed load-more undoes its offset step. For example, a failure at mSkip
                // 20 returns it to 10, so the next addData asks for 20 again. A refresh already
                // uses 0.
                if (!mIsRefreshing) {
                    mSkip = mSkip - 10;
                }
                setRefreshFalse();
            }
        });
    }

    /**
     * A refresh replaces the adapter's list and a load-more appends to it. Both paths then notify
     * the adapter and close their own indicator.
     */
    private void resultData(List<InquiryListItem> inquiryListItems) {
        if (mIsRefreshing) {
            mList = inquiryListItems;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            // The view scrolls back to the top only when the new page has at least two rows.
            if (inquiryListItems.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            mAdapter.addList(inquiryListItems);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.search_view, R.id.home_view, R.id.filter_view, R.id.iv_add_fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                finish();
                break;
            case R.id.search_view:
                // Constant.isFromIndexList decides whether the search box opens SearchActivity or
                // just closes this screen.
                if (Constant.isFromIndexList(mIndex)) {
                    SearchActivity.start(this, 625);
                } else {
                    finish();
                }
                break;
            case R.id.filter_view:
                InquiryAddFilterActivity.start(this, 900);
                break;
            case R.id.iv_add_fab:
                InquiryAddOrEditActivity.start(this, 436);
                break;
            default:
                break;
        }
    }
}
