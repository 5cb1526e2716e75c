/*
 * Shows the details of one invoice on two tabs. start() puts the invoice id and the break-bulk
 * flag into the intent, and initViews reads them back. It then builds either an order-info page or
 * a break-bulk order-list page as the first tab, with a car-info page as the second, and wires
 * both to the pager and tab bar. Last, it requests the invoice detail once and hands the result to
 * whichever fragments exist. The fragment fields must be assigned before requestInvoiceData runs,
 * because its callback reads them.
 */
package com.dradatro.tms.mobile.droid.module.verify;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.register.ui.CarInfoFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderBbListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderInfoFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

public class VerifyDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tab_invoice_title)
    TabLayout mTabInvoiceTitle;

    @BindView(R.id.vp_invoice_pager)
    LiverViewPager mVpInvoicePager;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    /**
     * The order here must match mTitles: index 0 is the order page and index 1 is the car page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private TabAdapter mAdapter;
    private OrderInfoFragment mOrderInfoFragment;
    private CarInfoFragment mCarInfoFragment;
    private OrderBbListFragment mOrderBbListFragment;
    private String mInvoiceId;
    /**
     * Set only by initIntent. It decides which first-page fragment is created, and onNext reads
     * the same flag, so it only touches the fragment that exists.
     */
    private boolean mIsBreakBulk;

    /**
     * Extra keys shared by start and initIntent; both sides must use the same constants or the
     * values arrive as null/false.
     */
    private static final String INVOICEID = "inviceid";
    private static final String ISBREAKBULK = "isbrakbulk";


    public static void start(final Context context, String invoiceId, boolean isBreakBulk) {
        Intent intent = new Intent(context, VerifyDetailsActivity.class);
        intent.putExtra(INVOICEID, invoiceId);
        intent.putExtra(ISBREAKBULK, isBreakBulk);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_register_detail;
    }

    @Override
    public void initViews() {
        // initIntent has to run before the fragments are built, because the car page takes
        // mInvoiceId and the branch below reads mIsBreakBulk.
        setSwipeBackEnable(false);
        initIntent();
        mTitles = new String[]{"信息", "车辆"};
        mCarInfoFragment = CarInfoFragment.newInstance(101, mInvoiceId);

        if (!mIsBreakBulk) {
            mOrderInfoFragment = OrderInfoFragment.newInstance(true);
            mFragments.add(mOrderInfoFragment);
            mFragments.add(mCarInfoFragment);
        } else {
            mOrderBbListFragment = OrderBbListFragment.newInstance(1, true);
            mFragments.add(mOrderBbListFragment);
            mFragments.add(mCarInfoFragment);
        }
        // The pager is set up before the request, so the tabs show while the loading dialog is up.
        setTag();
        requestInvoiceData();
    }

    private void setTag() {
        mAdapter = new TabAdapter(getSupportFragmentManager(), mTitles, mFragments);
        mVpInvoicePager.setAdapter(mAdapter);
        // The limit of 3 is more than the two pages, so both fragments stay attached while the
        // user switches tabs.
        mVpInvoicePager.setOffscreenPageLimit(3);
        mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            mInvoiceId = intent.getStringExtra(INVOICEID);
            // A missing extra defaults to false, which selects the non-break-bulk layout.
            mIsBreakBulk = intent.getBooleanExtra(ISBREAKBULK, false);
        }
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }

    /**
     * Bound to PAGE_SCROLLED, so it fires on every scroll step during a drag and not only when a
     * page is selected, hiding the keyboard each time.
     */
    @OnPageChange(value = R.id.vp_invoice_pager, callback = OnPageChange.Callback.PAGE_SCROLLED)
    void onPagerSelected(int i) {
        KeyboardUtils.hintKbTwo(this);
    }

    private void requestInvoiceData() {
        // The dialog is dismissed in both onNext and onError, so it cannot be left open whichever
        // way the request ends.
        final Dialog loadDialog = LoadingDialog.createLoadingDialog(VerifyDetailsActivity.this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceId, new TmsSubscriber<ManageDetail>(VerifyDetailsActivity.this) {
            @Override
            public void onNext(ManageDetail data) {
                loadDialog.dismiss();
                if (!mIsBreakBulk) {
                    mOrderInfoFragment.setManageDetail(data);
                } else {
                    mOrderBbListFragment.updateView(data.getOrderList());
                }
                mCarInfoFragment.setManageDetail(data);
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                // Dismiss first, then let the base subscriber run its own error handling.
                super.onError(e);
            }
        });
    }
}
