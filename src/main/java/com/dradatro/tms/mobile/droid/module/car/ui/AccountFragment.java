/*
 * Shows a vehicle's bank accounts as a single-column list, with an empty-state view and
 * pull-to-refresh. The CarDetail and car id come in through setMessage. loadData lists the banks
 * of that stored detail, while a pull-down fetches the detail again by id through VehicleMaster
 * and lists the banks of the result. The adapter wraps mBankItems and is created in initViews, so
 * initViews must run before anything reaches setBanks.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.car.BankItem;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.module.car.adapter.AccountAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseLazyFragment {
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Only the starting list given to the adapter; setBanks hands each new detail's bank list to
     * the adapter through setList rather than filling this list.
     */
    private ArrayList<BankItem> mBankItems = new ArrayList<>();
    private AccountAdapter mAccountAdapter;
    private CarDetailActivity mActivity;
    private CarDetail mCarDetail;
    private String mCarId;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_account;
    }

    @Override
    public void initViews() {
        mActivity = (CarDetailActivity) getActivity();
        mAccountAdapter = new AccountAdapter(getActivity(), mBankItems);
        // A staggered grid with a single vertical span lays the items out as a plain one-column
        // list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        mRecyclerView.setAdapter(mAccountAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
        setupRefreshLayout();
    }

    @Override
    protected void loadData() {
        // If setMessage has not been called before this, mCarDetail is null and setBanks leaves
        // the list as it is.
        setBanks(mCarDetail);
    }

    public void setMessage(CarDetail carDetail, String carId) {
        this.mCarDetail = carDetail;
        this.mCarId = carId;
    }

    /**
     * Fetches by the id given to setMessage. The fetched detail is shown, but mCarDetail still
     * holds the one from setMessage.
     */
    private void refreshData() {
        VehicleMaster.getCarDetail(mCarId, new TmsSubscriber<CarDetail>(getActivity()) {
            @Override
            public void onNext(CarDetail carDetail) {
                super.onNext(carDetail);
                // The header is stopped in both onNext and onError, so a finished request closes
                // the spinner whether it succeeded or failed.
                stopRefresh();
                setBanks(carDetail);
            }

            @Override
            public void onError() {
                super.onError();
                stopRefresh();
            }
        });
    }

    public void stopRefresh() {
        mRefreshLayout.finishRefreshing();
    }

    /**
     * A null detail is ignored and the current rows stay. Otherwise the adapter takes the detail's
     * bank list and the whole list is redrawn.
     */
    public void setBanks(CarDetail banks) {
        if (banks != null) {
            List<BankItem> bankItems = banks.getBankList();
            mAccountAdapter.setList(bankItems);
            mAccountAdapter.notifyDataSetChanged();

        }
    }


    private void setupRefreshLayout() {
        RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
        mRefreshLayout.setHeaderView(headerView);
        RefreshFooterView footerView = new RefreshFooterView(getActivity());
        mRefreshLayout.setBottomView(footerView);
        // Only pull-down refresh is active. Loading more from the bottom is turned off, while
        // overscroll stays on.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableOverScroll(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

}
