/*
 * Hosts a four-tab detail screen for one receivable list item. start() passes the item as a
 * Serializable extra, and initViews() reads it back, creates the four fragments, puts them into
 * the pager and then hands them data. Each fragment gets the list item synchronously through
 * setMessage(). Once the manage-detail request for the item's carrier order id returns, each
 * fragment also gets the ManageDetail through setDatas(). setViewPager() and setPageMessage() both
 * rely on initViews() having created the fragment fields first.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：管理 应收详情
 */
public class ReceivableDetailsManageActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tab_invoice_title)
    TabLayout mTabInvoiceTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vp_invoice_pager)
    LiverViewPager mVpInvoicePager;

    /**
     * Item read from the launching intent. It stays null when getIntent() returns null.
     */
    private ReceivableListItem mReceivableListItem;
    private static final String RECEIVABLELISTITEM = "receivablelistitem";

    private TabAdapter mAdapter;
    private List<Fragment> mFragments;
    private String[] mTitles;
    /**
     * 消息
     */
    private ReceivableMessageFragment mReceivableMessageFragment;

    /**
     * 车辆
     */
    private ReceivableCarFragment mReceivableCarFragment;

    /**
     * 登记
     */
    private ReceivableReceiptFragment mReceivableReceiptFragment;

    /**
     * 应收
     */
    private ReceivableDetailsFragment mReceivableDetailsFragment;

    public static void start(Context context, ReceivableListItem receivableListItem) {
        Intent starter = new Intent(context,ReceivableDetailsManageActivity.class);
        starter.putExtra(RECEIVABLELISTITEM,receivableListItem);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_receivable_details_manage;
    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            mReceivableListItem = (ReceivableListItem) intent.getSerializableExtra(RECEIVABLELISTITEM);
        }

        mFragments = new ArrayList<>();
        // Titles pair with fragments by index, so their order must match the order in which
        // setViewPager() adds the fragments.
        mTitles = new String[]{"信息", "车辆", "登记", "应收"};
        mReceivableMessageFragment = ReceivableMessageFragment.newInstance();
        mReceivableCarFragment = ReceivableCarFragment.newInstance();
        mReceivableReceiptFragment = ReceivableReceiptFragment.newInstance();
        mReceivableDetailsFragment = ReceivableDetailsFragment.newInstance();

        setViewPager();
        setPageMessage();

    }

    private void setPageMessage() {

        // The request completes asynchronously. onNext passes the same ManageDetail to all four
        // fragments, whose setDatas() methods write straight into their views.
        InvoiceMaster.getManageDetail(mReceivableListItem.getCarrierOrderId(), new TmsSubscriber<ManageDetail>(this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                super.onNext(manageDetail);
                mReceivableMessageFragment.setDatas(manageDetail);
                mReceivableCarFragment.setDatas(manageDetail);
                mReceivableReceiptFragment.setDatas(manageDetail);
                mReceivableDetailsFragment.setDatas(manageDetail);
            }

            @Override
            public void onError() {
                super.onError();
            }
        });

        // These calls run right after the request is started, not inside its callback, so each
        // fragment holds the list item before the response arrives. Each fragment reads the item
        // when its own views are built.
        mReceivableMessageFragment.setMessage(mReceivableListItem);
        mReceivableCarFragment.setMessage(mReceivableListItem);
        mReceivableReceiptFragment.setMessage(mReceivableListItem);
        mReceivableDetailsFragment.setMessage(mReceivableListItem);

    }

    private void setViewPager() {
        mFragments.add(mReceivableMessageFragment);
        mFragments.add(mReceivableCarFragment);
        mFragments.add(mReceivableReceiptFragment);
        mFragments.add(mReceivableDetailsFragment);

        mAdapter = new TabAdapter(getSupportFragmentManager(), mTitles, mFragments);
        mVpInvoicePager.setAdapter(mAdapter);
        // A limit of 8 exceeds the four pages, so every fragment stays attached while swiping and
        // none has to rebuild its views.
        mVpInvoicePager.setOffscreenPageLimit(8);
        mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
