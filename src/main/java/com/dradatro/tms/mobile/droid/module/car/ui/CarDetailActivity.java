/*
 * Shows one vehicle's details as seven tabbed fragments. start() passes the car id in an Intent,
 * and initViews() reads it, builds the fragments and the pager, then fetches the detail from the
 * server once. When the response arrives, setPageMessage() hands it, and the id where needed, to
 * each fragment. setMessage() can later re-send the cached detail to the message tab alone. The id
 * must be read before loadData(), and the fragments must exist before the adapter is built and
 * before the response lands.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ImageButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;

public class CarDetailActivity extends BaseActivity {

    /**
     * Tab titles, handed to TabAdapter together with mFragments.
     */
    @BindArray(R.array.carManager) String[] carManagerTitles;

    /**
     * Key under which start() stores the car id and initViews() reads it back.
     */
    private static final String EXTRA_CAR_ID = "extra_car_id";

    @BindView(R.id.tab_invoice_title)
    TabLayout mTabInvoiceTitle;
    @BindView(R.id.vp_invoice_pager)
    LiverViewPager mVpInvoicePager;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    private MessageFragment mMessageFragment;
    private AptitudeFragment mAptitudeFragment;
    private CarLocationFragment mCarLocationFragment;
    private AccountFragment mAccountFragment;
    private MasterLineFragment mMasterLineFragment;
    private TransactionFragment mTransactionFragment;
    private RatingFragment mRatingFragment;
    /**
     * Filled by initFragments(); the adapter receives this list, so the add order there is the
     * pager's page order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String mCarId;
    /**
     * Last server response; it stays null until loadData() succeeds, which is what setMessage()
     * checks.
     */
    CarDetail mCarDetail;

    /**
     * Other screens open this one through start(); whatever carId is passed, including null,
     * becomes mCarId.
     */
    public static void start(Context context,String carId) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra(EXTRA_CAR_ID,carId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        Intent intent = getIntent();
        // Without an intent, mCarId stays null and that null is what loadData() sends.
        if (intent != null){
            mCarId = intent.getStringExtra(EXTRA_CAR_ID);
        }
        initData();
    }

    private void initData() {
        initFragments();

        // initFragments() must run first, because the adapter takes the list as it is now.
        TabAdapter fragmentPagerAdapter = new TabAdapter(getSupportFragmentManager(), carManagerTitles, mFragments);
        mVpInvoicePager.setAdapter(fragmentPagerAdapter);
        // With seven pages, no page is more than six away from the current one, so a limit of 7
        // keeps every fragment alive once created instead of destroying it when swiped away.
        mVpInvoicePager.setOffscreenPageLimit(7);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);

        // Runs last, because its callback writes into the fragments created above.
        loadData();
    }

    private void initFragments() {
        mMessageFragment = MessageFragment.newInstance();
        mAptitudeFragment = AptitudeFragment.newInstance();
        mCarLocationFragment = CarLocationFragment.newInstance();
        mAccountFragment = AccountFragment.newInstance();
        mMasterLineFragment = MasterLineFragment.newInstance();
        mTransactionFragment = TransactionFragment.newInstance();
        mRatingFragment = RatingFragment.newInstance();

        mFragments.add(mMessageFragment);
        mFragments.add(mAptitudeFragment);
        mFragments.add(mCarLocationFragment);
        mFragments.add(mAccountFragment);
        mFragments.add(mMasterLineFragment);
        mFragments.add(mTransactionFragment);
        mFragments.add(mRatingFragment);
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }

    // Hides the soft keyboard whenever the pager scrolls
    @OnPageChange(value = R.id.vp_invoice_pager,
            callback = OnPageChange.Callback.PAGE_SCROLLED)
    void onPageSelected(int position) {
        KeyboardUtils.hintKbTwo(this);
    }

    private void loadData() {

        // Closed in both onNext and onError, so either outcome removes the dialog.
        final Dialog loadingDialog = LoadingDialog.createLoadingDialog(this, null);
        VehicleMaster.getCarDetail(mCarId, new TmsSubscriber<CarDetail>(this) {
            @Override
            public void onNext(CarDetail carDetailResp) {
                super.onNext(carDetailResp);
                mCarDetail = carDetailResp;
                LoadingDialog.closeDialog(loadingDialog);
                // The response goes to every tab only after the dialog has closed.
                setPageMessage(carDetailResp);
            }

            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(loadingDialog);
            }
        });
    }

    public void setPageMessage(CarDetail carDetailResp) {
        mMessageFragment.setMessage(carDetailResp);
        mAptitudeFragment.setMessages(carDetailResp);
        mCarLocationFragment.setMessage(carDetailResp,mCarId);
        mAccountFragment.setMessage(carDetailResp,mCarId);
        mMasterLineFragment.setMessage(carDetailResp);
        // The transaction tab receives only the id, not the detail.
        mTransactionFragment.setMessage(mCarId);
        mRatingFragment.setMessage(carDetailResp,mCarId);
    }

    /**
     * Does nothing before the first successful response; after that it re-sends the cached detail
     * to the message tab only.
     */
    public void setMessage() {
        if (mCarDetail != null){
            mMessageFragment.setMessage(mCarDetail);
        }
    }
}
