/*
 * Hosts two swipeable pages, unrated items at index 0 and rated items at index 1, under two text
 * tabs that mark the current page. Tapping a tab sets the page and the highlight directly, and
 * swiping reaches the same highlight through onPageSelected. Both paths call setChatSelected,
 * passing true only for page 0.
 */
package com.dradatro.tms.mobile.droid.module.rating;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.PagerAdapter;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RatingActivity extends BaseActivity {

    @BindView(R.id.tv_un_rating)
    TextView mTvUnRating;
    @BindView(R.id.tv_rated)
    TextView mTvRated;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.rating_viewpager)
    ViewPager mRatingViewpager;
    /**
     * Tab titles, in the same order as mFragments; the pager adapter pairs titles and fragments by
     * index.
     */
    private String[] mTitles = {"未评价", "已评价"};
    private List<Fragment> mFragments = new ArrayList<>();
    private UnRatingFragment mUnRatingFragment;
    private RatedFragment mRatedFragment;
    private PagerAdapter mTabPagerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, RatingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_rating;
    }

    @Override
    public void initViews() {

        //初始化
        mTvUnRating.setSelected(true);
        mRatedFragment = RatedFragment.newInstance();
        mUnRatingFragment = UnRatingFragment.newInstance();
        // The order of adding sets the page indices, 0 for unrated and 1 for rated, and both
        // onViewClicked and onPageSelected depend on them; the unrated tab was marked selected
        // above to match page 0.
        mFragments.add(mUnRatingFragment);
        mFragments.add(mRatedFragment);
        mTabPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        mRatingViewpager.setAdapter(mTabPagerAdapter);
        mRatingViewpager.setCurrentItem(0);

        //viewpager左滑右滑监听
        mRatingViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 counts as the rated tab.
                if (position == 0)
                    setChatSelected(true);
                else
                    setChatSelected(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.home_view, R.id.tv_un_rating, R.id.tv_rated})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                // The home icon behaves like the back key and leaves the screen.
                onBackPressed();
                break;
            case R.id.tv_un_rating:
                mRatingViewpager.setCurrentItem(0);
                setChatSelected(true);
                break;
            case R.id.tv_rated:
                mRatingViewpager.setCurrentItem(1);
                setChatSelected(false);
                break;
        }
    }

    /**
     * Keeps exactly one tab selected: true highlights the unrated tab, false highlights the rated
     * one.
     */
    private void setChatSelected(boolean flag) {
        mTvUnRating.setSelected(flag);
        mTvRated.setSelected(!flag);
    }
}
