/*
 * Shows one invoice's details as tabbed pages and fills them from a server request. start puts an
 * InvoiceItem into the intent. initViews reads it and picks a page set from the invoice's
 * break-bulk flag and the first order's status. It then attaches those pages to the pager and tab
 * strip and calls requestInvoiceData. That request loads a ManageDetail for the invoice id and
 * hands it to the created fragments, and onActivityResult repeats the request after certain
 * successful results. The status saved in mOrderStatus decides again, in onNext, which fragments
 * receive the data.
 */
package com.dradatro.tms.mobile.droid.module.operation.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.TabAdapter;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.module.operation.fragment.CarFragment;
import com.dradatro.tms.mobile.droid.module.operation.fragment.QuoteFragment;
import com.dradatro.tms.mobile.droid.module.operation.fragment.RegisterFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.AttachmentFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.CostListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderBbListFragment;
import com.dradatro.tms.mobile.droid.module.register.ui.OrderInfoFragment;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;
import com.dradatro.tms.mobile.droid.view.LiverViewPager;

import java.util.ArrayList;
import java.util.List;

public class OperationDetailActivity extends BaseActivity {

    /**
     * Key that start writes and initViews reads.
     */
    private static final String EXTRA_INVOICE_ITEM = "extra_invoice_item";

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tab_invoice_title)
    TabLayout mTabInvoiceTitle;
    @BindView(R.id.vp_invoice_pager)
    LiverViewPager mVpInvoicePager;

    /**
     * Filled by exactly one branch of initViews, or left empty when the order status matches
     * neither status group.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private TabAdapter mAdapter;

    /**
     * fullInvoiceTitle1 is paired with the five-page full-load list and fullInvoiceTitle2 with the
     * six-page one. breakInvoiceTitle1 is paired with the four-page break-bulk list and
     * breakInvoiceTitle2 with the five-page one.
     */
    @BindArray(R.array.fullInvoiceTitle1)
    String[] mFullInvoiceTitle1;
    @BindArray(R.array.fullInvoiceTitle2)
    String[] mFullInvoiceTitle2;
    @BindArray(R.array.breakInvoiceTitle1)
    String[] mBreakInvoiceTitle1;
    @BindArray(R.array.breakInvoiceTitle2)
    String[] mBreakInvoiceTitle2;

    private InvoiceItem mInvoiceItem;
    private AttachmentFragment mAttachmentFragment;
    private CostListFragment mCostListFragment;
    private OrderBbListFragment mOrderBbListFragment;
    private CarFragment mCarFragment;
    private QuoteFragment mQuoteFragment;
    private RegisterFragment mRegisterFragment;
    private OrderInfoFragment mOrderInfoFragment;
    /**
     * Starts as an empty string, so every status equals check in initViews and onNext is false
     * when the invoice has no order list.
     */
    private String mOrderStatus = "";

    public static void start(Context context, InvoiceItem invoiceItem) {
        Intent intent = new Intent(context, OperationDetailActivity.class);
        intent.putExtra(EXTRA_INVOICE_ITEM, invoiceItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_operation_detail;
    }

    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        if (getIntent() != null) {
            mInvoiceItem = (InvoiceItem) getIntent().getSerializableExtra(EXTRA_INVOICE_ITEM);
        }
        // The car, attachment and cost-list pages appear in all four layouts, so they are created
        // before the branch, and onNext can always pass data to them.
        mCarFragment = CarFragment.newInstance();
        mAttachmentFragment = AttachmentFragment.newInstance(true);
        mCostListFragment = CostListFragment.newInstance(false, true);

        if(mInvoiceItem != null){
            if(mInvoiceItem.getOrderList()!=null){
                // Only the first order's status is read. It selects the page set here and, later,
                // whether the register fragment gets data in requestInvoiceData.
                mOrderStatus = mInvoiceItem.getOrderList().get(0).getOrderStatus();
            }
            //满载
            if(!mInvoiceItem.isBreakBulk()){
                // On a full load, a null order list leaves orderId null, as the status lookup
                // above allows null.
                String orderId = mInvoiceItem.getOrderList() != null ? mInvoiceItem.getOrderList().get(0).getId() : null;
                // On a full load, the quote and order-info fragments are created for any status,
                // even one that adds no pages. This lets onNext update mOrderInfoFragment without
                // a status check.
                mQuoteFragment = QuoteFragment.newInstance(orderId);
                mOrderInfoFragment = OrderInfoFragment.newInstance(true);

                // For "已派车" or "退回派车" the pager gets five pages: order info, car, quote,
                // attachments, costs. There is no register page, so onNext skips it for these
                // statuses. A status outside both groups adds no pages and sets no adapter.
                if ("已派车".equals(mOrderStatus) || "退回派车".equals(mOrderStatus)) {
                    mFragments.add(mOrderInfoFragment);
                    mFragments.add(mCarFragment);
                    mFragments.add(mQuoteFragment);
                    mFragments.add(mAttachmentFragment);
                    mFragments.add(mCostListFragment);
                    mAdapter = new TabAdapter(getSupportFragmentManager(), mFullInvoiceTitle1, mFragments);
                    mVpInvoicePager.setAdapter(mAdapter);
                    // The limit counts pages on each side of the current one, so 5 keeps all five
                    // fragments alive while swiping, and a later setManageDetail reaches every
                    // page.
                    mVpInvoicePager.setOffscreenPageLimit(5);
                    mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);

                } else if ("待发货".equals(mOrderStatus) || "已发货".equals(mOrderStatus) || "货已送达".equals(mOrderStatus)) {
                    // The register page is built from the invoice id, not the order id. It exists
                    // only for the three shipping statuses, which is why onNext tests them before
                    // using it.
                    mRegisterFragment = RegisterFragment.newInstance(mInvoiceItem.getId());
                    mFragments.add(mOrderInfoFragment);
                    mFragments.add(mCarFragment);
                    mFragments.add(mQuoteFragment);
                    mFragments.add(mRegisterFragment);
                    mFragments.add(mAttachmentFragment);
                    mFragments.add(mCostListFragment);
                    mAdapter = new TabAdapter(getSupportFragmentManager(), mFullInvoiceTitle2, mFragments);
                    mVpInvoicePager.setAdapter(mAdapter);
                    // Six pages, so a limit of 6 again keeps every page retained.
                    mVpInvoicePager.setOffscreenPageLimit(6);
                    mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
                }
            }else {
                // On a break bulk, the order-list page takes the place of order info and quote.
                // The break-bulk layouts have no quote page.
                mOrderBbListFragment = OrderBbListFragment.newInstance(1,true);

                if ("已派车".equals(mOrderStatus) || "退回派车".equals(mOrderStatus)) {
                    mFragments.add(mOrderBbListFragment);
                    mFragments.add(mCarFragment);
                    mFragments.add(mAttachmentFragment);
                    mFragments.add(mCostListFragment);
                    mAdapter = new TabAdapter(getSupportFragmentManager(), mBreakInvoiceTitle1, mFragments);
                    mVpInvoicePager.setAdapter(mAdapter);
                    // Four break-bulk pages; a limit of 4 keeps all of them retained.
                    mVpInvoicePager.setOffscreenPageLimit(4);
                    mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
                } else if ("待发货".equals(mOrderStatus) || "已发货".equals(mOrderStatus) || "货已送达".equals(mOrderStatus)) {
                    mRegisterFragment = RegisterFragment.newInstance(mInvoiceItem.getId());
                    mFragments.add(mOrderBbListFragment);
                    mFragments.add(mCarFragment);
                    mFragments.add(mRegisterFragment);
                    mFragments.add(mAttachmentFragment);
                    mFragments.add(mCostListFragment);
                    mAdapter = new TabAdapter(getSupportFragmentManager(), mBreakInvoiceTitle2, mFragments);
                    mVpInvoicePager.setAdapter(mAdapter);
                    mVpInvoicePager.setOffscreenPageLimit(5);
                    mTabInvoiceTitle.setupWithViewPager(mVpInvoicePager);
                }
            }
        }
        // requestInvoiceData reads mInvoiceItem's id and break-bulk flag, so it relies on the item
        // read from the intent above.
        requestInvoiceData();
        // KeyboardUtils.hintKbTwo runs on page selection and on every scroll-state change, so a
        // single swipe can call it several times.
        mVpInvoicePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                KeyboardUtils.hintKbTwo(OperationDetailActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                KeyboardUtils.hintKbTwo(OperationDetailActivity.this);
            }
        });
    }

    private void requestInvoiceData() {
        // Both onNext and onError close this dialog, so each response path ends the loading state.
        final Dialog loadDialog = LoadingDialog.createLoadingDialog(this, getString(R.string.loading));
        InvoiceMaster.getManageDetail(mInvoiceItem.getId(), new TmsSubscriber<ManageDetail>(OperationDetailActivity.this) {

            @Override
            public void onNext(ManageDetail manageDetail) {
                super.onNext(manageDetail);
                LoadingDialog.closeDialog(loadDialog);
                //满载
                if (!mInvoiceItem.isBreakBulk()) {
                    // This is the same status test that initViews used to create
                    // mRegisterFragment, so the fragment is touched only when it exists.
                    if ("待发货".equals(mOrderStatus) || "已发货".equals(mOrderStatus) || "货已送达".equals(mOrderStatus)) {
                        mRegisterFragment.setManageDetail(manageDetail);
                    }
                    // These fragments were all created in initViews for any full-load status, so
                    // they receive the detail unconditionally.
                    mOrderInfoFragment.setManageDetail(manageDetail);
                    mCarFragment.setManageDetail(manageDetail);
                    mAttachmentFragment.setManageDetail(manageDetail, true, false);
                    mCostListFragment.setManageDetail(manageDetail);
                } else {
                    if ("待发货".equals(mOrderStatus) || "已发货".equals(mOrderStatus) || "货已送达".equals(mOrderStatus)) {
                        mRegisterFragment.setManageDetail(manageDetail);
                    }
                    // OrderBbListFragment receives only the detail's order list, while the other
                    // fragments take the whole ManageDetail.
                    mOrderBbListFragment.updateView(manageDetail.getOrderList());
                    mCarFragment.setManageDetail(manageDetail);
                    mAttachmentFragment.setManageDetail(manageDetail, true, false);
                    mCostListFragment.setManageDetail(manageDetail);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The dialog is closed after TmsSubscriber's own error handling has run.
                LoadingDialog.closeDialog(loadDialog);
            }
        });
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data triggers a reload; a cancelled or data-less
        // result leaves the pages unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // All four request codes lead to the same full reload, which refreshes every fragment;
            // any other code is ignored.
            case 111:
            case 123:
            case 695:
            case 1566:
                requestInvoiceData();
                break;
            default:
                break;
        }
    }

}
