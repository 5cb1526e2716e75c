/*
 * Shows a paged, pull-to-refresh list of invoice items and fetches each page from InvoiceMaster
 * with a request body whose skip offset tracks how many items have been loaded. The launch extras
 * pick a mode: the index and the register flag decide which header views show and whether a fresh
 * body is built, and a keyword or a passed-in body narrows the request. initViews reads the
 * extras, registers on the EventBus and starts the first refresh. After that, the refresh layout's
 * callbacks lead to updateData or addData, both go through requestData, and resultData either
 * replaces or appends to the list. mIsRefreshing is set before each request and tells resultData
 * and setRefreshFalse which of the two animations to finish.
 */
package com.dradatro.tms.mobile.droid.module.invoice;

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
import com.dradatro.tms.mobile.droid.app.TmsApplication;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.module.ui.InvoiceFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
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
import zhy.com.highlight.position.OnLeftPosCallback;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;
import zhy.com.highlight.shape.RectLightShape;

public class InvoiceActivity extends BaseActivity {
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
     * List handed to the adapter; item clicks read from it by position, and on refresh it is
     * replaced by the server's list and passed again through setList.
     */
    private List<InvoiceItem> mList = new ArrayList<>();
    /**
     * Offset of the items already loaded. It stays null until the first refresh sets it to 0 and
     * grows by 10 only when a load-more page arrives, so a failed load-more asks for the same page
     * again.
     */
    private Integer mSkip;
    /**
     * Set true by updateData and false by addData before each request; resultData and
     * setRefreshFalse read it to pick between the refresh and load-more paths.
     */
    private boolean mIsRefreshing;
    private InvoiceAdapter mAdapter;
    /**
     * From "extra_index", -1 when absent; initViews compares it with 908, 558 and 203, and the
     * search click passes it to Constant.isFromIndexList.
     */
    private int mIndex;
    /**
     * Body sent with every page request, either from "extra_body" or built by createBody; its skip
     * is overwritten before each request.
     */
    private InvoiceBody mBody;
    /**
     * Defaults to true when the extra is absent. It chooses the body filter, the search target and
     * whether the guide can show, and it is forwarded to the filter and detail screens.
     */
    private boolean mIsRegister;
    private String mKeyword;
    private HighLight mHightLight;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice;
    }

    /**
     * Register mode builds a body with the stored user id and "5,6,7"; otherwise only "3,4,5,6,7"
     * is passed.
     */
    private InvoiceBody createBody(boolean isRegister) {
        return isRegister ? new InvoiceBody(SpUtils.getUserId(this), "5,6,7") : new InvoiceBody("3,4,5,6,7");
    }

    /**
     * Sends no body or keyword, so mBody stays null unless the index branch in initViews builds
     * one.
     */
    public static void start(Context context, int index, boolean isRegister) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_register", isRegister);
        context.startActivity(starter);
    }

    /**
     * The body travels as a Serializable extra and is kept as mBody for index values that do not
     * rebuild it.
     */
    public static void start(Context context, int index, boolean isRegister, InvoiceBody body) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_register", isRegister);
        starter.putExtra("extra_body", body);
        context.startActivity(starter);
    }

    /**
     * With index 203, initViews shows this keyword in the search view and sets it on a newly built
     * body.
     */
    public static void start(Context context, int index, boolean isRegister, String keyword) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_register", isRegister);
        starter.putExtra("extra_keyword", keyword);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            mIndex = getIntent().getIntExtra("extra_index", -1);
            mIsRegister = getIntent().getBooleanExtra("extra_register", true);
            mBody = (InvoiceBody) getIntent().getSerializableExtra("extra_body");
            mKeyword = getIntent().getStringExtra("extra_keyword");
        }

        // Paired with the unregister in onDestroy so refreshList only receives posts while this
        // screen exists.
        EventBus.getDefault().register(this);


        //显示新手指导
        if (!mIsRegister) {
            // The guide shows only when not in register mode, on a first launch, and once, because
            // showNotice records that it was shown.
            if (TmsApplication.getIsFirstIn() && !TmsApplication.isInvoiceActivityGuideIsShow()) {
                showNotice();
            }
        }

        // 908 keeps the default header and builds a new body; 558 turns the home icon into back,
        // hides search and filter and keeps the passed body; 203 shows the keyword and adds it to
        // a new body. Other values change nothing here.
        if (mIndex == 908) {
            mTitleView.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mBody = createBody(mIsRegister);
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
            mBody = createBody(mIsRegister);
            mBody.setKeyword(mKeyword);
        }
        // The listener and adapter must exist before startRefresh, because the refresh leads to
        // updateData and its result is written into mAdapter.
        setupRefreshLayout();
        setupRecyclerView();
        mRefreshLayout.startRefresh();
    }

    //显示新手指导
    private void showNotice() {
        // Recorded before the overlay is built, so leaving mid-guide does not bring it back.
        TmsApplication.setInvoiceActivityGuideIsShow(true);

        // Highlights are added in onLayouted, after the views are laid out, and with autoRemove
        // off each click calls next() to step through home, search and filter in the order they
        // were added.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        mHightLight.addHighLight(R.id.home_view, R.layout.info_invoice, new OnRightPosCallback(), new CircleLightShape())
                                .addHighLight(R.id.search_view, R.layout.info_serarch, new OnBottomPosCallback(), new RectLightShape())
                                .addHighLight(R.id.filter_view, R.layout.info_filter, new OnLeftPosCallback(), new CircleLightShape());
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
     * Any String posted to the default EventBus starts a refresh on the main thread; the value is
     * ignored.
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

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Reaching the bottom calls onLoadMore, and so addData, without a pull.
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
        // The adapter gets the item click handler by method reference, and a one-column vertical
        // staggered grid lays the rows out as a list.
        mAdapter = new InvoiceAdapter(mList, this::onItemClick);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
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
                // From an index-list mode, search opens SearchActivity with 541 in register mode
                // or 804 otherwise; in other modes the search view only goes back.
                if (Constant.isFromIndexList(mIndex)) {
                    if (mIsRegister) {
                        SearchActivity.start(view.getContext(), 541);
                    } else {
                        SearchActivity.start(view.getContext(), 804);
                    }
                } else {
                    onBackPressed();
                }
                break;
            case R.id.filter_view:
                InvoiceFilterActivity.start(this, mIsRegister);
                break;
        }
    }

    private void onItemClick(View view, int position) {
        // -1 is RecyclerView's no-position value, passed by the adapter when the holder is not
        // attached.
        if (position != -1) {
            // Ends any running refresh or load-more animation before the detail screen opens.
            setRefreshFalse();
            InvoiceItem item = mList.get(position);
            InvoiceDetailActivity.start(view.getContext(), item.getId(), item.getContractStatus(),
                    item.isBreakBulk(), mIsRegister, item);
        }
    }

    public void setRefreshFalse() {
        if (mIsRefreshing) {
            mRefreshLayout.finishRefreshing();
        } else {
            mRefreshLayout.finishLoadmore();
        }
    }

    private void addData() {
        mIsRefreshing = false;
        // Each load-more requests the next page of 10, and the offset moves forward once that page
        // arrives. For example, after two load-mores the skip is 20.
        mBody.setSkip(mSkip + 10);
        // The offset is only advanced in resultData, after the page arrives.
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        // Refresh always restarts from the first page.
        mSkip = 0;
        mBody.setSkip(mSkip);
        requestData();
    }

    private void requestData() {
        // The subscriber routes each page to resultData; the no-argument onError runs the base
        // handling and then stops the animation.
        InvoiceMaster.getInvoiceList(mBody, new TmsSubscriber<List<InvoiceItem>>(this) {
            @Override
            public void onNext(List<InvoiceItem> invoiceItems) {
                resultData(invoiceItems);
            }

            @Override
            public void onError() {
                super.onError();
                setRefreshFalse();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void resultData(List<InvoiceItem> items) {
        if (mIsRefreshing) {
            // The refresh list becomes the adapter's list, and the view scrolls to the top only
            // when more than one item came back: a 10-item page scrolls to 0, a single item does
            // not.
            mList = items;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefreshing();
            if (items.size() > 1) {
                mRecyclerView.scrollToPosition(0);
            }
        } else {
            // Grows by 10 whatever the page size, so a 3-item page still moves the offset from 20
            // to 30.
            mSkip += 10;
            mAdapter.addList(items);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadmore();
        }
    }

}
