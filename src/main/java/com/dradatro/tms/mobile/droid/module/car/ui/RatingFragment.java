/*
 * Shows a vehicle's evaluations in a list that can be switched between all, good and negative
 * entries, with a driver label and an average score. setMessage must be called before loadData,
 * because loadData reads the car id and the CarDetail; loadData then builds the adapter, fills the
 * driver label and sends one request. traversalList splits the response into good (average 8 or
 * more) and negative lists, setRatingCount writes the score and the three counts, and resultData
 * shows whichever list currentRatingItem selects. Tab clicks only swap the adapter's list and
 * never refetch.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.star.EvaluateBody;
import com.dradatro.tms.mobile.droid.model.star.EvaluateItem;
import com.dradatro.tms.mobile.droid.module.car.adapter.CarRatingsAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价信息界面
 */
public class RatingFragment extends BaseLazyFragment {
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.rl_whrite_space)
    RelativeLayout mRlWriteSpace;
    @BindView(R.id.tv_allRating)
    TextView mTvAllRating;
    @BindView(R.id.tv_goodRating)
    TextView mTvGoodRating;
    @BindView(R.id.tv_bedRating)
    TextView mTvBedRating;
    @BindView(R.id.rl_rating)
    RelativeLayout mRlRating;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.tv_RatingMark)
    TextView mTvRatingMark;
    private static final int COUNT = 10;
    private String mCarId;
    private CarDetail mPageMessage;
    private Integer mSkip;
    private boolean mIsRefreshing;
    private List<EvaluateItem> mEvaluateItems = new ArrayList<>();
    private ArrayList<EvaluateItem> mGoodComments;
    private ArrayList<EvaluateItem> mNegativeComments;
    private CarRatingsAdapter mAdapter;
    private EvaluateBody mEvaluateBody;
    private int currentRatingItem = 0;//0代表全部评价，1代表好评，2代表差评
    private double ratingMark = 0;//所有评价的综合平均分

    public static RatingFragment newInstance() {
        return new RatingFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_rating;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void loadData() {
        // The request body is built on each loadData from the car id given to setMessage.
        mEvaluateBody = new EvaluateBody(mCarId, -1, 0);
        // The adapter starts on the still-empty mEvaluateItems list; the real list is swapped in
        // through setList when the response arrives.
        mAdapter = new CarRatingsAdapter(mEvaluateItems, null);
        // A one-column vertical staggered grid lays items out like a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
        // The all tab starts selected, which matches currentRatingItem's initial 0.
        mTvAllRating.setSelected(true);
        // mPageMessage comes from setMessage, so that call has to come first.
        String driverName = mPageMessage.getDriver();
        String driverPhone = mPageMessage.getDriverPhone();
        //设置司机名，如果司机名没有则设置司机电话
        if (driverName != null) {
            mTvUserName.setText(driverName);
        } else {
            mTvUserName.setText(driverPhone);
        }
        requestData();
    }

    private void requestData() {
        VehicleMaster.getEvaluateList(mEvaluateBody, new TmsSubscriber<List<EvaluateItem>>(getActivity()) {
            @Override
            public void onNext(List<EvaluateItem> evaluateItems) {
                super.onNext(evaluateItems);
                // A null response becomes an empty list, so the split and the counts still run and
                // show zeroes.
                if (evaluateItems == null) {
                    evaluateItems = new ArrayList<>();
                }
                // Kept so the all tab can show the full list again after switching away from it.
                mEvaluateItems = evaluateItems;
                resultData(evaluateItems);
            }

            @Override
            public void onError() {
                super.onError();
                ToastUtils.showWarnToast("获取评价列表失败");
            }
        });
    }

    @OnClick({R.id.tv_allRating, R.id.tv_bedRating, R.id.tv_goodRating})
    public void onClick(View view) {
        // All three tabs are deselected first, so exactly one is selected after the switch.
        clearBtState();
        switch (view.getId()) {
            case R.id.tv_allRating:
                mTvAllRating.setSelected(true);
                currentRatingItem = 0;
                setCurrentPageDatas(mEvaluateItems);
                break;
            case R.id.tv_goodRating:
                mTvGoodRating.setSelected(true);
                currentRatingItem = 1;
                setCurrentPageDatas(mGoodComments);
                break;
            case R.id.tv_bedRating:
                mTvBedRating.setSelected(true);
                currentRatingItem = 2;
                setCurrentPageDatas(mNegativeComments);
                break;
        }
    }

    private void clearBtState() {
        mTvAllRating.setSelected(false);
        mTvGoodRating.setSelected(false);
        mTvBedRating.setSelected(false);
    }

    private void traversalList(List<EvaluateItem> mOrderRatingList) {
        mGoodComments = new ArrayList<>();
        mNegativeComments = new ArrayList<>();
        if (mOrderRatingList != null) {
            // Every item lands in exactly one list, so good plus negative always equals the total.
            // For example, averages 9, 8 and 7.5 put 9 and 8 in the good list and 7.5 in the
            // negative list.
            for (EvaluateItem rating : mOrderRatingList) {
                //根据综合平均分进行分发
                if (rating.getAverage() >= 8) {
                    mGoodComments.add(rating);
                } else {
                    mNegativeComments.add(rating);
                }
            }
        }
        // Runs after the split because the good and negative counts read the lists built above.
        setRatingCount(mOrderRatingList);
    }

    /**
     * 数据初始化设置平均分和评价数量进数量查询
     */
    private void setRatingCount(List<EvaluateItem> mOrderRatingList) {
        // An empty list skips the division, so there is no divide by zero and the label shows
        // ratingMark as it stands. On a first response with averages 9 and 7, ratingMark becomes
        // 16 and then 8.
        if (mOrderRatingList.size() > 0) {
            for (EvaluateItem evaluateItem : mOrderRatingList) {
                ratingMark = ratingMark + evaluateItem.getAverage();
            }
            ratingMark = ratingMark / mOrderRatingList.size();
        }
        // %.1f keeps one decimal place, so 8 shows as 8.0 and 8.26 as 8.3.
        mTvRatingMark.setText(String.format("%.1f", ratingMark));
        // Each tab label is its string resource followed by the count and a closing parenthesis.
        mTvAllRating.setText(getString(R.string.allRating) + mOrderRatingList.size() + ")");
        mTvGoodRating.setText(getString(R.string.goodRating) + mGoodComments.size() + ")");
        mTvBedRating.setText(getString(R.string.NegativeRating) + mNegativeComments.size() + ")");
    }

    private void resultData(List<EvaluateItem> evaluateItems) {
        traversalList(evaluateItems);
        // Re-applies the tab selected when the response arrived, so a tab clicked before loading
        // finished keeps its filter.
        if (currentRatingItem == 0) {
            setCurrentPageDatas(evaluateItems);
        } else if (currentRatingItem == 1) {
            setCurrentPageDatas(mGoodComments);
        } else if (currentRatingItem == 2) {
            setCurrentPageDatas(mNegativeComments);
        }
    }

    /**
     * Replaces the adapter's list and redraws every row, since no finer-grained change notice is
     * sent.
     */
    private void setCurrentPageDatas(List<EvaluateItem> evaluateItems) {
        mAdapter.setList(evaluateItems);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Only stores the two values; loadData reads them, so this must be called before the fragment
     * loads.
     */
    public void setMessage(CarDetail pageMessage, String carId) {
        mPageMessage = pageMessage;
        mCarId = carId;
    }
}
