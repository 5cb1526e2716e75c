/*
 * Lists a vehicle's routes in a single-column vertical list with an empty-state view. The host
 * must call setMessage with the car detail before loadData runs. loadData builds the adapter over
 * an empty list, attaches it with the empty view, and then hands the adapter the detail's route
 * list. If no detail was set, the list stays empty.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.car.RouteItem;
import com.dradatro.tms.mobile.droid.module.car.adapter.MasterLineAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

import java.util.ArrayList;

public class MasterLineFragment extends BaseLazyFragment {
    private ArrayList<RouteItem> mLineItems = new ArrayList<>();
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    private MasterLineAdapter mMasterLineAdapter;
    private CarDetail mPageMessage;

    public static MasterLineFragment newInstance() {
        return new MasterLineFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_master_line;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void loadData() {
        mMasterLineAdapter = new MasterLineAdapter(getActivity(), mLineItems);
        // A staggered grid with one span, laid out vertically, acts as a plain single-column list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mMasterLineAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
        getData();
    }

    private void getData() {
        // A detail set after loadData is not shown, because only loadData calls getData.
        if (mPageMessage != null) {
            mMasterLineAdapter.setList(mPageMessage.getRouteList());
            mMasterLineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the detail; nothing on screen changes until loadData runs.
     */
    public void setMessage(CarDetail carDetailResp) {
        mPageMessage = carDetailResp;
    }
}
