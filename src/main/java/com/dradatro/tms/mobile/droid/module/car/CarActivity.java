/*
 * Shows a paged, pull-to-refresh list of vehicles, configured by an index and an optional keyword
 * passed in the start intent. initViews reads the extras and adjusts the toolbar. It may show a
 * one-time guide over the add button, then wires the list and refresh layout and starts a refresh.
 * A pull-down runs updateData, which resets the offset to 0, and auto load-more runs addData,
 * which advances it by 10; both call VehicleMaster.getCarList with a page size of 10.
 * mIsRefreshing is set before each request, and resultData and resultNetError read it to choose
 * between replacing or appending and to pick which indicator to finish.
 */
package com.dradatro.tms.mobile.droid.module.car;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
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
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.module.car.ui.CarDetailActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnLeftPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class CarActivity extends BaseActivity {
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.iv_add_car)
    ImageView mIvAddCar;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.search_view)
    TextView mSearchView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;

    private CarAdapter mAdapter;
    private List<CarItem> mList = new ArrayList<>();
    /**
     * True when the last request started was a pull-down refresh and false for a load-more; the
     * response and error handlers read it, so it always describes the most recent request.
     */
    private boolean mIsRefreshing;
    private String mKeyword;
    /**
     * Offset of the first item to request: 0 on refresh, then 10 more per load-more, so the third
     * page asks for skip 20.
     */
    private Integer mSkip = 0;
    /**
     * Set to -1 when the intent lacks the extra, in which case neither toolbar branch in initViews
     * applies.
     */
    private int mIndex;

    private HighLight mHightLight;

    /**
     * Source-only marker for the index parameter of start; it declares no allowed values and has
     * no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarIndex {
    }

    public static void start(Context context, @CarIndex int index) {
        start(context, index, null);
    }

    /**
     * Both extras are always put, so keyword may be null; the two-argument start passes null.
     */
    public static void start(Context context, @CarIndex int index, String keyword) {
        Intent starter = new Intent(context, CarActivity.class);
        starter.putExtra("extra_index", index);
        starter.putExtra("extra_keyword", keyword);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_car;
    }

    @Override
    public void initViews() {
        if(getIntent() != null) {
            mIndex = getIntent().getIntExtra("extra_index", -1);
            mKeyword = getIntent().getStringExtra("extra_keyword");
        }
        mTitleView.setVisibility(View.GONE);
        mSearchView.setVisibility(View.VISIBLE);
        // Index 908 shows the search hint and the add button, while index 203 turns the home icon
        // into a back arrow and shows the keyword as the search text.
        if(mIndex == 908) {
            mSearchView.setText(AppHelper.getString(R.string.car_search_hint));
            mIvAddCar.setVisibility(View.VISIBLE);
        } else if(mIndex == 203) {
            mHomeView.setImageResource(R.drawable.ic_menu_back);
            mSearchView.setText(mKeyword);
            mIvAddCar.setVisibility(View.GONE);
        }
        // The guide appears at most once, because showNotice sets the shown flag before building
        // it.
        if(TmsApplication.getIsFirstIn() && !TmsApplication.isCarActivityGuideIsShow()) {
            showNotice();
        }
        // The adapter and refresh listener are set up before startRefresh, so the first page loads
        // through updateData into an existing adapter.
        setupRecyclerView();
        setupRefreshLayout();
        mRefreshLayout.startRefresh();
    }

    private void showNotice() {
        TmsApplication.setCarActivityGuideIsShow(true);
        // The highlight is added only in onLayouted, once the add button has been laid out; with
        // autoRemove(false) it stays until a click calls next.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .enableNext()
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        mHightLight.addHighLight(R.id.iv_add_car, R.layout.info_car,
                                new OnLeftPosCallback(), new CircleLightShape());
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

    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(this);
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(this);
        mRefreshLayout.setBottomView(footerView);
        // Scrolling to the bottom triggers onLoadMore without a pull-up gesture.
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
        // The adapter starts with the same list object as mList, and a row click comes back to
        // onItemClick with the adapter position.
        mAdapter = new CarAdapter(mList, this::onItemClick);
        // One column in a vertical staggered grid gives a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view stands in for the list while it has no items.
        mRecyclerView.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.home_view, R.id.search_view, R.id.iv_add_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                onBackPressed();
                break;
            case R.id.search_view:
                // Only when Constant.isFromIndexList accepts mIndex does the search box open
                // SearchActivity; otherwise tapping it closes this screen, the same as the home
                // button.
                if(Constant.isFromIndexList(mIndex)) {
                    // 跳转到搜索界面
                    SearchActivity.start(view.getContext(), 143);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.iv_add_car:
                AddCarActivity.start(this);
                break;
        }
    }

    private void onItemClick(View view, int position) {
        // Stops whichever indicator matches the last request before opening the detail screen.
        setRefreshFalse();
        // 查看车辆详情
        CarDetailActivity.start(view.getContext(), mList.get(position).getId());
    }

    /**
     * Finishes the refresh header if the last request was a refresh, and the load-more footer
     * otherwise.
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
        // mSkip is advanced before the request and is rolled back on error, so a failed
        // load-more requests the same page again next time.
        mSkip += 10;
        requestData();
    }

    private void updateData() {
        mIsRefreshing = true;
        mSkip = 0;
        requestData();
    }

    private void requestData() {
        // The page size of 10 matches the step that addData adds and resultNetError subtracts.
        VehicleMaster.getCarList(mKeyword, mSkip, 10, new TmsSubscriber<List<CarItem>>(this) {
            @Override
            public void onNext(List<CarItem> orderItems) {
                resultData(orderItems);
            }

            @Override
            public void onError() {
                // Runs the base subscriber's error handling first, then undoes the offset and
                // stops the indicator.
                super.onError();
                resultNetError();
            }
        });
    }

    private void resultData(List<CarItem> items) {
        // A refresh replaces the whole list and scrolls to the top when more than one item came
        // back, while a load-more appends the page and finishes the footer.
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

    private void resultNetError() {
        // Only a load-more moved mSkip, so only it is undone: a failure at skip 30 puts it back to
        // 20, and a failed refresh stays at 0.
        if (!mIsRefreshing) {
            mSkip -= 10;
        }
        setRefreshFalse();
    }

}
