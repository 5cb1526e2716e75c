/*
 * Shows one shipping order in a vertical tab strip that drives a vertical pager of fragments,
 * where each tab index is also the page index. initViews reads the order id, contract status,
 * break-bulk flag and InvoiceItem from the launching Intent. It builds two fragment lists: a full
 * one used when the status is anything other than the unsigned value, and a shorter one for the
 * unsigned value. Each list gets a trailing electronic-contract tab when the stored register-auth
 * flag is set. One ManageDetail fetch then fills every fragment, and fragments can call
 * registerSaved or changeContactStatus to fetch again and push the new detail.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.VertiaclTabAdapter;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceReceivableBreakListFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterAttachmentFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterBreakListInfoFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterCarInfoFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterCostListFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterFullInfoFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterLocationFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.InvoiceRegisterReceivableListFragment;
import com.dradatro.tms.mobile.droid.module.invoice.register.fragment.NewInvoiceRegisterFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.ElectronicContractFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.MyVerticalViewPager;
import com.dradatro.tms.mobile.droid.view.verticaltablayout.TabView;
import com.dradatro.tms.mobile.droid.view.verticaltablayout.VerticalTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记编辑界面
 */
public class InvoiceRegisterDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the Serializable InvoiceItem that start writes and initViews reads
     * back.
     */
    private static final String INVOICEITEM = "invoiceitem";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.vertical_tab_layout)
    VerticalTabLayout mVerticalTabLayout;
    @BindView(R.id.vertical_view_pager)
    MyVerticalViewPager mVerticalViewPager;
    /**
     * Four title variants: signed and unsigned, each with and without the contract tab. The
     * variant chosen is paired by position with the icon arrays and fragment list of the same
     * variant.
     */
    @BindArray(R.array.invoiceTitle)
    String[] invoiceSignedTitle;
    @BindArray(R.array.invoiceUnTitle)
    String[] invoiceUnSingnedTitle;
    @BindArray(R.array.invoiceTitleNoAuthority)
    String[] invoiceSignedTitleNoAuthority;
    @BindArray(R.array.invoiceUnTitleNoAuthority)
    String[] invoiceUnSingnedTitleNoAuthority;

    /**
     * Pages shown for an ordinary order; the full-info and receivable fragments stay null when the
     * order is break-bulk.
     */
    private InvoiceRegisterFullInfoFragment mInvoiceRegisterFullInfoFragment;//发货单基本信息
    private InvoiceRegisterCarInfoFragment mInvoiceRegisterCarInfoFragment;//车辆信息
    private InvoiceRegisterAttachmentFragment mInvoiceRegisterAttachmentFragment;//签单附件
    private InvoiceRegisterCostListFragment mInvoiceRegisterCostListFragment;//费用列表
    private InvoiceRegisterReceivableListFragment mReceivableListFragment;//应收列表
    private InvoiceRegisterLocationFragment mInvoiceRegisterLocationFragment;//异常上传、地图轨迹信息
    private NewInvoiceRegisterFragment mNewInvoiceRegisterFragment;//登记基本信息
    //拆单
    private InvoiceRegisterBreakListInfoFragment mInvoiceRegisterBreakListInfoFragment;//发货单基本信息
    private InvoiceReceivableBreakListFragment mInvoiceReceivableBreakListFragment;//应收列表
    // 电子合同
    private ElectronicContractFragment mElectronicContractFragment;

    private TabAdapter mAdapter;
    /**
     * Full list for a signed status: seven pages, plus the contract page when isAuth is set. The
     * same fragment instances are also placed in mUnFragments, so the first four entries of both
     * lists are shared objects.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Short list for the unsigned status: info, car, register, location, plus the contract page
     * when isAuth is set, so it holds four or five pages.
     */
    private List<Fragment> mUnFragments = new ArrayList<>();
    private static final String EXTRA_INVOICE_ID = "extra_invoice_id";
    private static final String EXTRA_CONTRACT_STATE = "extra_contract_state";
    private static final String EXTRA_IS_BREAK = "extra_isBreak";
    /**
     * Order id passed to every getManageDetail request and to NewInvoiceRegisterFragment.
     */
    private String mInvoiceOrderId;
    /**
     * Contract status string from the Intent; it is compared with equals in several places, so it
     * must be non-null.
     */
    private String mContactStatus;

    /**
     * Loading dialog shared by all three requests; each request overwrites it before starting and
     * closes it in its callbacks.
     */
    private Dialog mLoadDialog;
    private boolean mIsBreakBulk;
    private InvoiceItem mInvoiceItem;
    /**
     * Read once in initViews from SpUtils; when true, a contract tab is appended to both fragment
     * lists and the title and icon arrays with the contract entry are chosen.
     */
    private boolean isAuth;

    /**
     * Icon order matches mFragments when isAuth is set: info, car, register, attachment, cost,
     * receivable, location, contract, which is eight entries.
     */
    private int[] mTabSignedIconsSelected = {
            R.drawable.ic_invoice_info_selected,
            R.drawable.ic_invoice_car_selected,
            R.drawable.ic_invoice_register_selected,
            R.drawable.ic_invoice_attachment_selected,
            R.drawable.ic_invoice_cost_selected,
            R.drawable.ic_invoice_receive_selected,
            R.drawable.ic_invoice_location_selected,
            R.drawable.ic_invoice_contract_selected
    };

    /**
     * The signed icons without the contract entry, seven entries, used when isAuth is false.
     */
    private int[] mTabSignedIconsSelectedNoAuthority = {
            R.drawable.ic_invoice_info_selected,
            R.drawable.ic_invoice_car_selected,
            R.drawable.ic_invoice_register_selected,
            R.drawable.ic_invoice_attachment_selected,
            R.drawable.ic_invoice_cost_selected,
            R.drawable.ic_invoice_receive_selected,
            R.drawable.ic_invoice_location_selected
    };

    private int[] mTabSignedIconsNormal = {
            R.drawable.ic_invoice_info_normal,
            R.drawable.ic_invoice_car_normal,
            R.drawable.ic_invoice_register_normal,
            R.drawable.ic_invoice_attachment_normal,
            R.drawable.ic_invoice_cost_normal,
            R.drawable.ic_invoice_receive_normal,
            R.drawable.ic_invoice_location_normal,
            R.drawable.ic_invoice_contract_normal
    };

    private int[] mTabSignedIconsNormalNoAuthority = {
            R.drawable.ic_invoice_info_normal,
            R.drawable.ic_invoice_car_normal,
            R.drawable.ic_invoice_register_normal,
            R.drawable.ic_invoice_attachment_normal,
            R.drawable.ic_invoice_cost_normal,
            R.drawable.ic_invoice_receive_normal,
            R.drawable.ic_invoice_location_normal
    };

    /**
     * Icon order matches mUnFragments when isAuth is set: info, car, register, location, contract.
     */
    private int[] mTabUnSignedIconsSelected = {
            R.drawable.ic_invoice_info_selected,
            R.drawable.ic_invoice_car_selected,
            R.drawable.ic_invoice_register_selected,
            R.drawable.ic_invoice_location_selected,
            R.drawable.ic_invoice_contract_selected
    };

    /**
     * Four unsigned icons without the contract entry, used when isAuth is false.
     */
    private int[] mTabUnSignedIconsSelectedNoAuthority = {
            R.drawable.ic_invoice_info_selected,
            R.drawable.ic_invoice_car_selected,
            R.drawable.ic_invoice_register_selected,
            R.drawable.ic_invoice_location_selected
    };

    private int[] mTabUnSignedIconsNormal = {
            R.drawable.ic_invoice_info_normal,
            R.drawable.ic_invoice_car_normal,
            R.drawable.ic_invoice_register_normal,
            R.drawable.ic_invoice_location_normal,
            R.drawable.ic_invoice_contract_normal
    };

    private int[] mTabUnSignedIconsNormalNoAuthority = {
            R.drawable.ic_invoice_info_normal,
            R.drawable.ic_invoice_car_normal,
            R.drawable.ic_invoice_register_normal,
            R.drawable.ic_invoice_location_normal
    };

    private boolean mIsSaveContract;


    /**
     * Launches this screen with the four extras; item travels as a Serializable and is read back
     * with getSerializableExtra.
     */
    public static void start(Context context, String id, String state,
                             boolean isBreakBulk, InvoiceItem item) {
        Intent starter = new Intent(context, InvoiceRegisterDetailActivity.class);
        starter.putExtra(EXTRA_INVOICE_ID, id);
        starter.putExtra(EXTRA_CONTRACT_STATE, state);
        starter.putExtra(EXTRA_IS_BREAK, isBreakBulk);
        starter.putExtra(INVOICEITEM, item);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_invoice_register_detail;
    }

    @Override
    public void initViews() {
        mTitleView.setText("发货单");
        isAuth = SpUtils.getIsRegisterAuth();
        // Swipe-back is turned off for this screen.
        setSwipeBackEnable(false);

        // Without an Intent the fields keep their defaults: null strings and false for break-bulk.
        if (getIntent() != null) {
            mInvoiceOrderId = getIntent().getStringExtra(EXTRA_INVOICE_ID);
            mContactStatus = getIntent().getStringExtra(EXTRA_CONTRACT_STATE);
            mIsBreakBulk = getIntent().getBooleanExtra(EXTRA_IS_BREAK, false);
            mInvoiceItem = (InvoiceItem) getIntent().getSerializableExtra(INVOICEITEM);
        }

        // These fragments are shared by both modes and both lists; only the register fragment
        // receives the order id up front.
        mInvoiceRegisterCarInfoFragment= InvoiceRegisterCarInfoFragment.newInstance();
        mNewInvoiceRegisterFragment = NewInvoiceRegisterFragment.newInstance(mInvoiceOrderId);
        mInvoiceRegisterAttachmentFragment = InvoiceRegisterAttachmentFragment.newInstance();
        mInvoiceRegisterCostListFragment = InvoiceRegisterCostListFragment.newInstance();
        mInvoiceRegisterLocationFragment = InvoiceRegisterLocationFragment.newInstance();

        // The contract fragment is always created, even when isAuth keeps it off the tabs, because
        // every request callback calls setManageDetail on it.
        mElectronicContractFragment = ElectronicContractFragment.newInstance();
        // For an ordinary order, page 0 is the full-info fragment and page 5 is the receivable
        // list.
        if (!mIsBreakBulk) {
            mInvoiceRegisterFullInfoFragment = InvoiceRegisterFullInfoFragment.newInstance();
            mReceivableListFragment = InvoiceRegisterReceivableListFragment.newInstance();
            mFragments.add(mInvoiceRegisterFullInfoFragment);
            mFragments.add(mInvoiceRegisterCarInfoFragment);
            mFragments.add(mNewInvoiceRegisterFragment);
            mFragments.add(mInvoiceRegisterAttachmentFragment);
            mFragments.add(mInvoiceRegisterCostListFragment);
            mFragments.add(mReceivableListFragment);
            mFragments.add(mInvoiceRegisterLocationFragment);
            if (isAuth){
                mFragments.add(mElectronicContractFragment);
            }

            // The unsigned list drops the attachment, cost and receivable pages but keeps register
            // at index 2.
            mUnFragments.add(mInvoiceRegisterFullInfoFragment);
            mUnFragments.add(mInvoiceRegisterCarInfoFragment);
            mUnFragments.add(mNewInvoiceRegisterFragment);
            mUnFragments.add(mInvoiceRegisterLocationFragment);
            if (isAuth){
                mUnFragments.add(mElectronicContractFragment);
            }
        } else {
            // Break-bulk uses the same order of pages, with the break-list info at index 0 and the
            // break receivable list at index 5.
            mInvoiceRegisterBreakListInfoFragment = InvoiceRegisterBreakListInfoFragment.newInstance();
            mInvoiceReceivableBreakListFragment = InvoiceReceivableBreakListFragment.newInstance();
            mFragments.add(mInvoiceRegisterBreakListInfoFragment);
            mFragments.add(mInvoiceRegisterCarInfoFragment);
            mFragments.add(mNewInvoiceRegisterFragment);
            mFragments.add(mInvoiceRegisterAttachmentFragment);
            mFragments.add(mInvoiceRegisterCostListFragment);
            mFragments.add(mInvoiceReceivableBreakListFragment);
            mFragments.add(mInvoiceRegisterLocationFragment);
            if (isAuth){
                mFragments.add(mElectronicContractFragment);
            }

            mUnFragments.add(mInvoiceRegisterBreakListInfoFragment);
            mUnFragments.add(mInvoiceRegisterCarInfoFragment);
            mUnFragments.add(mNewInvoiceRegisterFragment);
            mUnFragments.add(mInvoiceRegisterLocationFragment);
            if (isAuth){
                mUnFragments.add(mElectronicContractFragment);
            }
        }

        // The tabs and pager are attached before the request, so pages show before data arrives;
        // the callback fills in the fragment objects that already exist.
        setFragment();
        requestInvoiceData();

        // Swiping is disabled, so only the tab listener below changes pages.
        mVerticalViewPager.setScrollable(false);
        mVerticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Tab positions and pager positions match one to one because both adapters are
                // built from lists in the same order.
                mVerticalViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });

        mVerticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides the soft keyboard whenever a page is selected or a scroll starts, so a
                // keyboard opened on one form does not stay over the next page.
                KeyboardUtils.hintKbTwo(InvoiceRegisterDetailActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                KeyboardUtils.hintKbTwo(InvoiceRegisterDetailActivity.this);
            }
        });
    }

    /**
     * Only an exact match with the unsigned status value picks the short list; any other value,
     * including an empty string, picks the full list.
     */
    private void setFragment() {
        if (mContactStatus.equals("合同未签")) {
            updateFragmentUnCommit();
        } else {
            updateFragmentCommitted();
        }
    }

    /**
     * Applies the full list. With isAuth true the pager shows eight pages, and an offscreen limit
     * of 7 keeps every other page alive from any position. For example, from page 0 it keeps pages
     * 1 to 7, so no fragment loses its view while the user switches tabs.
     */
    private void updateFragmentCommitted() {
        if (isAuth){
            mVerticalTabLayout.setTabAdapter(new VertiaclTabAdapter(mTabSignedIconsSelected, mTabSignedIconsNormal, invoiceSignedTitle, mContext));
            mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceSignedTitle, mFragments);
        }else {
            mVerticalTabLayout.setTabAdapter(new VertiaclTabAdapter(mTabSignedIconsSelectedNoAuthority, mTabSignedIconsNormalNoAuthority, invoiceSignedTitleNoAuthority, mContext));
            mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceSignedTitleNoAuthority, mFragments);
        }
        mVerticalViewPager.setAdapter(mAdapter);
        mVerticalViewPager.setOffscreenPageLimit(7);
    }

    /**
     * Applies the short list. A limit of 4 keeps all five pages alive in the same way, and all
     * four pages when isAuth is false.
     */
    private void updateFragmentUnCommit() {
        if (isAuth){
            mVerticalTabLayout.setTabAdapter(new VertiaclTabAdapter(mTabUnSignedIconsSelected, mTabUnSignedIconsNormal, invoiceUnSingnedTitle, mContext));
            mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceUnSingnedTitle, mUnFragments);
        }else {
            mVerticalTabLayout.setTabAdapter(new VertiaclTabAdapter(mTabUnSignedIconsSelectedNoAuthority, mTabUnSignedIconsNormalNoAuthority, invoiceUnSingnedTitleNoAuthority, mContext));
            mAdapter = new TabAdapter(getSupportFragmentManager(), invoiceUnSingnedTitleNoAuthority, mUnFragments);
        }
        mVerticalViewPager.setAdapter(mAdapter);
        mVerticalViewPager.setOffscreenPageLimit(4);
    }


    //修改登记保存后的内容
    public void registerSaved(final boolean isContractEdited) {
        // After a registration save, switches to the full list unless the contract was edited and
        // jumps to tab 2, which is the register fragment in both list orders. It then fetches the
        // detail again and passes it to every fragment.
        mLoadDialog = LoadingDialog.createLoadingDialog(InvoiceRegisterDetailActivity.this, getString(R.string.loading));
        if (!isContractEdited) {
            updateFragmentCommitted();
            // Tab selection happens right after the adapters are replaced, so index 2 refers to
            // the new full list.
            mVerticalTabLayout.setTabSelected(2);
        }
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(InvoiceRegisterDetailActivity.this) {
            @Override
            public void onError() {
                super.onError();
                // The dialog is closed here in addition to the base error handling.
                LoadingDialog.closeDialog(mLoadDialog);
            }

            @Override
            public void onNext(ManageDetail manageDetail) {
                LoadingDialog.closeDialog(mLoadDialog);
                // Only the fragments for the current mode are updated, because the other mode's
                // fragments were never created.
                if (!mIsBreakBulk) {
                    mInvoiceRegisterFullInfoFragment.changeStatus(manageDetail);
                    mReceivableListFragment.setManageDetail(manageDetail);
                } else {
                    // The break-list view takes the status from the fresh contract, not from
                    // mContactStatus, so it reflects the saved state.
                    mInvoiceRegisterBreakListInfoFragment.updateView(manageDetail.getContract().getContractStatus(), manageDetail.getId(), manageDetail.getOrderList());
                    mInvoiceReceivableBreakListFragment.setManageDetail(manageDetail);
                }

                mInvoiceRegisterCarInfoFragment.setManageDetail(manageDetail);
                mNewInvoiceRegisterFragment.setManageDetail(manageDetail, InvoiceRegisterDetailActivity.this);
                // A false flag is passed here, while changeContactStatus passes true.
                mInvoiceRegisterAttachmentFragment.setManageDetail(manageDetail, false);
                mInvoiceRegisterCostListFragment.setManageDetail(manageDetail);
                mInvoiceRegisterLocationFragment.setManageDetail(manageDetail);
                // The same contract-fragment flags are used as in the signed branch of the first
                // load.
                mElectronicContractFragment.setManageDetail(manageDetail, true, false);

            }
        });
    }

    public void changeContactStatus() {
        // Refreshes the pages affected by a contract status change without rebuilding the tabs.
        // The attachment fragment is given true and the first-tab fragment gets the new detail.
        mLoadDialog = LoadingDialog.createLoadingDialog(InvoiceRegisterDetailActivity.this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(InvoiceRegisterDetailActivity.this) {
            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(mLoadDialog);
            }

            @Override
            public void onNext(ManageDetail manageDetail) {
                LoadingDialog.closeDialog(mLoadDialog);
                mNewInvoiceRegisterFragment.setManageDetail(manageDetail, InvoiceRegisterDetailActivity.this);
                mInvoiceRegisterAttachmentFragment.setManageDetail(manageDetail, true);
                if (mIsBreakBulk) {
                    // Break-bulk reads the status from the fetched contract, as registerSaved
                    // does.
                    mInvoiceRegisterBreakListInfoFragment.updateView(manageDetail.getContract().getContractStatus(), manageDetail.getId(), manageDetail.getOrderList());
                } else {
                    mInvoiceRegisterFullInfoFragment.changeStatus(manageDetail);
                }
                mElectronicContractFragment.setManageDetail(manageDetail, true, false);
            }
        });
    }

    private void requestInvoiceData() {
        // First load, triggered from initViews; it fills each fragment according to the mode and
        // the status string from the Intent.
        mLoadDialog = LoadingDialog.createLoadingDialog(InvoiceRegisterDetailActivity.this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceOrderId, new TmsSubscriber<ManageDetail>(InvoiceRegisterDetailActivity.this) {
            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(mLoadDialog);
            }

            // Only delegates to TmsSubscriber; the dialog is closed in the no-argument onError
            // override.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ManageDetail manageDetail) {
                // This callback calls the base onNext before its own work, which the two refresh
                // callbacks do not.
                super.onNext(manageDetail);
                LoadingDialog.closeDialog(mLoadDialog);
                if (!mIsBreakBulk) {
                    // Both branches pass the same arguments to the info fragment; only the signed
                    // branch also feeds the receivable list, which exists only in the full list.
                    if (mContactStatus.equals("合同未签")) {
                        mInvoiceRegisterFullInfoFragment.setManageDetail(mInvoiceOrderId, mContactStatus, manageDetail);
                    } else {
                        mInvoiceRegisterFullInfoFragment.setManageDetail(mInvoiceOrderId, mContactStatus, manageDetail);
                        mReceivableListFragment.setManageDetail(manageDetail);
                    }
                } else {
                    if (mContactStatus.equals("合同未签")) {
                        // The break-list info gets mContactStatus from the Intent here, not the
                        // fetched contract status.
                        mInvoiceRegisterBreakListInfoFragment.updateView(mContactStatus, manageDetail.getId(), manageDetail.getOrderList());
                    } else {
                        mInvoiceRegisterBreakListInfoFragment.updateView(mContactStatus, manageDetail.getId(), manageDetail.getOrderList());
                        mInvoiceReceivableBreakListFragment.setManageDetail(manageDetail);
                    }
                }
                // The third flag is true only for the unsigned status; the second flag is always
                // true.
                if (mContactStatus.equals("合同未签")) {
                    mElectronicContractFragment.setManageDetail(manageDetail, true, true);
                } else {
                    mElectronicContractFragment.setManageDetail(manageDetail, true, false);
                }
                mInvoiceRegisterCarInfoFragment.setManageDetail(manageDetail);
                mInvoiceRegisterCostListFragment.setManageDetail(manageDetail);
                mNewInvoiceRegisterFragment.setManageDetail(manageDetail, InvoiceRegisterDetailActivity.this);
                // The attachment fragment is fed only when the status is signed, because the short
                // list has no attachment page. Its flag is true when the first order's status
                // equals the delivered value "货已送达", so getOrderList must hold at least one entry
                // here.
                if (!mContactStatus.equals("合同未签")) {
                    if (manageDetail.getOrderList().get(0).getStatus().equals("货已送达")){
                        mInvoiceRegisterAttachmentFragment.setManageDetail(manageDetail, true);
                    }else {
                        mInvoiceRegisterAttachmentFragment.setManageDetail(manageDetail, false);
                    }
                }
                // The location page is in both lists, so it is always updated.
                mInvoiceRegisterLocationFragment.setManageDetail(manageDetail);

            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon closes the screen without passing a result.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored before any request code is
        // checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request 120 refreshes the receivable list when the returned flag is set, and only for an
        // ordinary order, because mReceivableListFragment exists only in that mode.
        if (requestCode == 120) {
            boolean flag = data.getBooleanExtra("extra_refresh_flag", false);
            if (!mIsBreakBulk&&flag) {
                mReceivableListFragment.updateData();
            }
        }

        // Request 110 refreshes the cost list; that fragment exists in both modes.
        if (requestCode == 110) {
            boolean flag = data.getBooleanExtra("extra_refresh_flag", false);
            if (flag) {
                mInvoiceRegisterCostListFragment.updateData();
            }
        }
        if (requestCode == 855) {
            // Request 855 passes the returned binding result, false when absent, to the full-info
            // fragment.
            boolean isBind = data.getBooleanExtra("binding_success", false);

            mInvoiceRegisterFullInfoFragment.setScanningAndLocationStatus(isBind);
        }
        // 换乘
        if (requestCode == 11331) {

            // Request 11331 closes this screen when the change reports success; a missing extra
            // counts as false.
            boolean isChange = data.getBooleanExtra("change_success", false);
            if (isChange){
                finish();
            }
        }

    }

    /**
     * Stores the flag that a fragment reports about saving the contract.
     */
    public void setIsSaveContract(boolean isSaveContract){
        this.mIsSaveContract=isSaveContract;

    }

}
