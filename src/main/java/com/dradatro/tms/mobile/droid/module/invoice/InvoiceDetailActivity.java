/*
 * Shows one order's details as a swipeable tab strip whose pages are fragments fed from one
 * fetched ManageDetail. initViews reads the launch extras and builds two fragment lists that hold
 * the same instances. It shows the short list when the contract status equals 合同未签 and the full
 * list otherwise, then requests the detail and hands it to each page. registerSaved and
 * changeContactStatus refetch the same detail later to refresh pages. onActivityResult routes
 * results by request code to the cost, receivable or info page.
 */
package com.dradatro.tms.mobile.droid.module.invoice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.register.ui.AttachmentFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.CarInfoFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.CostListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.ElectronicContractFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.InvoiceBbListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.InvoiceInfoFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.InvoiceRegisterFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.LocationFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.ReceivableBbListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.ReceivableListFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceDetailActivity extends BaseActivity {
    private static final String EXTRA_INVOICE_ID = "extra_invoice_id";
    private static final String EXTRA_CONTRACT_STATE = "extra_contract_state";
    /**
     * Key for the InvoiceItem extra, which initViews reads back with getSerializableExtra, so the
     * item travels as a Serializable.
     */
    private static final String INVOICEITEM = "invoiceitem";
    private static final String EXTRA_IS_BREAK = "extra_isBreak";
    private static final String EXTRA_IS_REGISTER = "extra_isRegister";

    @BindView(R.id.tab_invoice_title)
    TabLayout mTabInvoiceTitle;
    @BindView(R.id.vp_invoice_pager)
    LiverViewPager mVpInvoicePager;
    @BindArray(R.array.invoiceTitle)
    String[] invoiceTitle;
    @BindArray(R.array.invoiceUnTitle)
    String[] invoiceUnTitle;
    private TabAdapter mAdapter;
    /**
     * Tab pages for the signed state, in tab order: seven pages, plus the electronic contract page
     * when the manager-auth flag is set.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab pages for the unsigned state: four, or five with auth. It holds the same fragment
     * objects as mFragments, so a page updated once shows the new data in whichever set is on
     * screen.
     */
    private List<Fragment> mUnFragments = new ArrayList<>();

    private InvoiceInfoFragment mInvoiceInfoFragment;
    private InvoiceRegisterFragment mInvoiceRegisterFragment;
    private CarInfoFragment mCarInfoFragment;
    private AttachmentFragment mAttachmentFragment;
    private CostListFragment mCostListFragment;
    private LocationFragment mLocationFragment;
    private ElectronicContractFragment mElectronicContractFragment;
    private ReceivableListFragment mReceivableListFragment;
    private InvoiceBbListFragment mInvoiceBbListFragment;
    private ReceivableBbListFragment mReceivableBbListFragment;

    private Dialog mLoadDialog;
    private String mInvoiceOrderId;
    /**
     * Contract status from the launch extra; it must be non-null, because setFragment and
     * requestInvoiceData call equals on it.
     */
    private String mContactStatus;
    private boolean mIsRegister;
    private boolean mIsBreakBulk;
    /**
     * Set through setIsSaveContract; when true, the back button posts an EventBus event before
     * closing.
     */
    private boolean mIsSaveContract;
    private boolean isAuth;
    private InvoiceItem mInvoiceItem;

    /**
     * Packs every argument into extras under the keys above; initViews reads them back with
     * defaults of false for the two booleans.
     */
    public static void start(Context context, String orderId, String contractState, boolean isBreak,
                             boolean isRegister, InvoiceItem invoiceItem) {
        Intent starter = new Intent(context, InvoiceDetailActivity.class);
        starter.putExtra(EXTRA_INVOICE_ID, orderId);
        starter.putExtra(EXTRA_CONTRACT_STATE, contractState);
        starter.putExtra(EXTRA_IS_BREAK, isBreak);
        starter.putExtra(EXTRA_IS_REGISTER, isRegister);
        starter.putExtra(INVOICEITEM, invoiceItem);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_register_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        // Read before the lists are built, because it decides whether the electronic contract page
        // is added to either list.
        isAuth = SpUtils.getIsManagerAuth();
        if (getIntent() != null) {
            mInvoiceOrderId = getIntent().getStringExtra(EXTRA_INVOICE_ID);
            mContactStatus = getIntent().getStringExtra(EXTRA_CONTRACT_STATE);
            mIsBreakBulk = getIntent().getBooleanExtra(EXTRA_IS_BREAK, false);
            mIsRegister = getIntent().getBooleanExtra(EXTRA_IS_REGISTER, false);
            mInvoiceItem = (InvoiceItem) getIntent().getSerializableExtra(INVOICEITEM);
        }
        mCarInfoFragment = CarInfoFragment.newInstance(102);
        mInvoiceRegisterFragment = InvoiceRegisterFragment.newInstance(mInvoiceOrderId, mIsRegister);
        mAttachmentFragment = AttachmentFragment.newInstance(false);
        mCostListFragment = CostListFragment.newInstance(mIsRegister, false);
        mLocationFragment = LocationFragment.newInstance();
        mElectronicContractFragment = ElectronicContractFragment.newInstance();

        // Regular orders use InvoiceInfoFragment and ReceivableListFragment as the first and sixth
        // pages; break-bulk orders use the Bb variants. The pair for the other mode stays null, so
        // later code checks mIsBreakBulk before touching them.
        if (!mIsBreakBulk) {
            mInvoiceInfoFragment = InvoiceInfoFragment.newInstance(mIsRegister);
            mReceivableListFragment = ReceivableListFragment.newInstance(mIsRegister);
            mFragments.add(mInvoiceInfoFragment);
            mFragments.add(mCarInfoFragment);
            mFragments.add(mInvoiceRegisterFragment);
            mFragments.add(mAttachmentFragment);
            mFragments.add(mCostListFragment);
            mFragments.add(mReceivableListFragment);
            mFragments.add(mLocationFragment);
            if (isAuth) {
                mFragments.add(mElectronicContractFragment);
            }
            mUnFragments.add(mInvoiceInfoFragment);
            mUnFragments.add(mCarInfoFragment);
            mUnFragments.add(mInvoiceRegisterFragment);
            mUnFragments.add(mLocationFragment);
            if (isAuth) {
                mUnFragments.add(mElectronicContractFragment);
            }
        } else {
            mInvoiceBbListFragment = InvoiceBbListFragment.newInstance(mIsRegister);
            mReceivableBbListFragment = ReceivableBbListFragment.newInstance(mIsRegister);
            mFragments.add(mInvoiceBbListFragment);
            mFragments.add(mCarInfoFragment);
            mFragments.add(mInvoiceRegisterFragment);
            mFragments.add(mAttachmentFragment);
            mFragments.add(mCostListFragment);
            mFragments.add(mReceivableBbListFragment);
            mFragments.add(mLocationFragment);
            if (isAuth) {
                mFragments.add(mElectronicContractFragment);
            }
            mUnFragments.add(mInvoiceBbListFragment);
            mUnFragments.add(mCarInfoFragment);
            mUnFragments.add(mInvoiceRegisterFragment);
            mUnFragments.add(mLocationFragment);
            if (isAuth) {
                mUnFragments.add(mElectronicContractFragment);
            }
        }
        // Tabs are attached before the fetch starts, so the pages exist while the request is in
        // flight and the callback can write into them directly.
        setFragment();
        requestInvoiceData();
        // Selecting a page or any drag state change hides the soft keyboard through KeyboardUtils.
        mVpInvoicePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KeyboardUtils.hintKbTwo(InvoiceDetailActivity.this);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                KeyboardUtils.hintKbTwo(InvoiceDetailActivity.this);
            }
        });
    }

    private void setFragment() {
        // An exact match on this literal picks the short tab set; any other status, including an
        // empty one, picks the full set.
        if (mContactStatus.equals("合同未签")) {
            updateFragmentUnCommit();
        } else {
            updateFragmentCommitted();
        }
    }

    //签好合同刷新界面
    private void updateFragmentCommitted() {
        mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceTitle, mFragments);
        mVpInvoicePager.setAdapter(mAdapter);
        // A limit of 7 keeps every page of at most eight alive: from page 0, pages 1 through 7 are
        // all within reach. Fragments therefore stay attached when later fetches push data into
        // them.
        mVpInvoicePager.setOffscreenPageLimit(7);
        mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
    }

    //未签合同刷新界面
    private void updateFragmentUnCommit() {
        mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceUnTitle, mUnFragments);
        mVpInvoicePager.setAdapter(mAdapter);
        // With at most five pages, a limit of 4 keeps every page alive.
        mVpInvoicePager.setOffscreenPageLimit(4);
        mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
    }

    /**
     * Switches to the full tab set, then refetches the detail and pushes it into every page of the
     * current mode.
     */
    public void registerSaved() {
        mLoadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        updateFragmentCommitted();
        // Index 2 is the InvoiceRegisterFragment in both modes, after the first page and the car
        // info page.
        mVpInvoicePager.setCurrentItem(2);
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                // The dialog closes in both onNext and onError, so it is dismissed whatever the
                // outcome.
                LoadingDialog.closeDialog(mLoadDialog);
                if (!mIsBreakBulk) {
                    mInvoiceInfoFragment.changeStatus(manageDetail);
                    mReceivableListFragment.setManageDetail(manageDetail);
                } else {
                    mInvoiceBbListFragment.updateView(manageDetail.getOrderList());
                    mReceivableBbListFragment.setManageDetail(manageDetail);
                }
                mCarInfoFragment.setManageDetail(manageDetail);
                mInvoiceRegisterFragment.setManageDetail(manageDetail, mInvoiceItem, InvoiceDetailActivity.this);
                mAttachmentFragment.setManageDetail(manageDetail, mIsRegister, true);
                mCostListFragment.setManageDetail(manageDetail);
                mLocationFragment.setManageDetail(manageDetail);
                mElectronicContractFragment.setManageDetail(manageDetail, mIsRegister, false);
            }

            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(mLoadDialog);
            }
        });
    }

    /**
     * Refetches the detail and refreshes only the register, attachment, first and electronic
     * contract pages. Unlike registerSaved, it does not rebuild the tab set.
     */
    public void changeContactStatus() {
        mLoadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                LoadingDialog.closeDialog(mLoadDialog);
                mInvoiceRegisterFragment.setManageDetail(manageDetail, mInvoiceItem, InvoiceDetailActivity.this);
                mAttachmentFragment.setManageDetail(manageDetail, mIsRegister, true);
                if (mIsBreakBulk) {
                    mInvoiceBbListFragment.updateView(manageDetail.getOrderList());
                } else {
                    mInvoiceInfoFragment.changeStatus(manageDetail);
                }
                mElectronicContractFragment.setManageDetail(manageDetail, mIsRegister, false);
            }

            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(mLoadDialog);
            }
        });
    }


    @OnClick(R.id.ib_back)
    public void onClick() {
        if (mIsSaveContract) {
            EventBus.getDefault().post("jfry_order_register");
        }
        finish();
    }

    private void requestInvoiceData() {
        mLoadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(InvoiceDetailActivity.this) {
            @Override
            public void onNext(ManageDetail manageDetail) {
                // Only this callback forwards onNext to the superclass; the other two skip that
                // call.
                super.onNext(manageDetail);
                if (!mIsBreakBulk) {
                    if (mContactStatus.equals("合同未签")) {
                        // For regular orders the dialog is handed to InvoiceInfoFragment and is
                        // not closed in this callback.
                        mInvoiceInfoFragment.setManageDetail(manageDetail, mLoadDialog);
                    } else {
                        mInvoiceInfoFragment.setManageDetail(manageDetail, mLoadDialog);
                        mReceivableListFragment.setManageDetail(manageDetail);
                    }
                } else {
                    // For break-bulk orders the dialog is closed here, before the pages are
                    // filled.
                    LoadingDialog.closeDialog(mLoadDialog);
                    if (mContactStatus.equals("合同未签")) {
                        mInvoiceBbListFragment.updateView(manageDetail.getOrderList());
                    } else {
                        mInvoiceBbListFragment.updateView(manageDetail.getOrderList());
                        mReceivableBbListFragment.setManageDetail(manageDetail);
                    }
                }

                // The contract page's third argument is true only for the unsigned status.
                if (mContactStatus.equals("合同未签")) {
                    mElectronicContractFragment.setManageDetail(manageDetail, mIsRegister, true);
                } else {
                    mElectronicContractFragment.setManageDetail(manageDetail, mIsRegister, false);
                }
                mCarInfoFragment.setManageDetail(manageDetail);
                mCostListFragment.setManageDetail(manageDetail);
                mInvoiceRegisterFragment.setManageDetail(manageDetail, mInvoiceItem, InvoiceDetailActivity.this);
                // Attachment data is set only when signed, the only state whose tab set holds that
                // page.
                if (!mContactStatus.equals("合同未签")) {
                    mAttachmentFragment.setManageDetail(manageDetail, mIsRegister, false);
                }
                mLocationFragment.setManageDetail(manageDetail);
            }

            @Override
            public void onError() {
                super.onError();
                // Only this no-argument variant closes the dialog; onError(Throwable) just
                // forwards to the superclass.
                LoadingDialog.closeDialog(mLoadDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the result is RESULT_OK and an Intent came back; each
        // branch reads its flag with a default of false.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 120) {
                boolean flag = data.getBooleanExtra("extra_refresh_flag", false);
                // Skipped for break-bulk orders, where mReceivableListFragment stays null.
                if (!mIsBreakBulk && flag) {
                    mReceivableListFragment.updateData();
                }
            }
            if (requestCode == 110) {
                boolean flag = data.getBooleanExtra("extra_refresh_flag", false);
                if (flag) {
                    mCostListFragment.updateData();
                }
            }
            // Passes the binding_success extra, default false, to the info page.
            if (requestCode == 0x357) {
                mInvoiceInfoFragment.setScanningAndLocationStatus(data.getBooleanExtra("binding_success", false));
            }
        }

    }

    public void setIsSaveContract(boolean mIsSaveContract) {
        this.mIsSaveContract = mIsSaveContract;
    }
}
