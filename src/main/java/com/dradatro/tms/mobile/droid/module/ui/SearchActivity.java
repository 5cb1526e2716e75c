/*
 * Shows a search box with a stored list of recent terms and, on a search, opens the result screen
 * of one of several modules. The module is picked by the integer passed to start, which initViews
 * reads once. That mode chooses the hint, the stored history that getHistory reads and putHistory
 * writes, and the target screen in showResultView. Entering a term and tapping a history entry
 * both lead to showResultView; entering also puts the term first in the history and saves it. A
 * missing or unknown mode leaves the hint untouched and the history empty and unsaved, and its
 * searches open nothing.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.module.accept.InvoiceAcceptActivity;
import com.dradatro.tms.mobile.droid.module.addinvoice.InvoiceAddActivity;
import com.dradatro.tms.mobile.droid.module.car.CarActivity;
import com.dradatro.tms.mobile.droid.module.cspinvoice.activity.CspInvoiceListActivity;
import com.dradatro.tms.mobile.droid.module.externalinquiry.ExternalInquiryActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.addinquiry.InquiryAddListActivity;
import com.dradatro.tms.mobile.droid.module.inquiry.inquiryaccept.InquiryAcceptListActivity;
import com.dradatro.tms.mobile.droid.module.invoice.InvoiceActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterSearchFilterResult;
import com.dradatro.tms.mobile.droid.module.operation.activity.OperationListActivity;
import com.dradatro.tms.mobile.droid.module.order.OrderActivity;
import com.dradatro.tms.mobile.droid.module.payable.PayableActivity;
import com.dradatro.tms.mobile.droid.module.receivable.ReceivableActivity;
import com.dradatro.tms.mobile.droid.module.verify.VerifyActivity;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.SpUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：搜索
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_view)
    EditText mSearchView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.latest_search_view)
    TextView mLatestSearchView;

    @BindView(R.id.delete_search_view)
    TextView mDeleteSearchView;

    @BindView(R.id.delete_view)
    ImageView mDeleteView;

    /**
     * Adapter built in initViews over the history list; onSearchClick hands it each new list
     * through setList.
     */
    private SearchAdapter mAdapter;
    /**
     * Current history, newest first; onItemClick reads entries from it by the clicked position.
     */
    private List<String> mStrings;

    /**
     * Selected mode, compared against the HISTORY_ constants everywhere; it is -1 when the start
     * intent carries no mode extra.
     */
    @History
    private int mHistory;

    /**
     * Intent key under which start stores the mode and initViews reads it back.
     */
    private static final String EXTRA_HISTORY = "extra_history";

    /**
     * Mode codes passed to start. Every mode-dependent method compares mHistory with them, so each
     * must stay distinct. A new mode needs a branch in setSearchViewHint, showResultView,
     * getHistory and putHistory.
     */
    public static final int HISTORY_REGISTER = 541; // 注册货单的 搜索
    public static final int HISTORY_MANAGER = 804; // 货单管理 搜索
    public static final int HISTORY_CAR = 143; // 车辆 搜索
    public static final int HISTORY_ORDER = 985; // 订单 搜索
    public static final int HISTORY_VERIFY = 211; // 货单审核 搜索
    public static final int HISTORY_ACCEPT = 369; // 货到接单 搜索
    public static final int HISTORY_ADD = 623; // 补录货单 搜索
    public static final int HISTORY_RECEIVABLE = 436; // 应收款搜索
    public static final int HISTORY_PAYABLE = 615; //应付款搜索
    public static final int HISTORY_INQUIRY_ADD = 625; // 询价添加搜索
    public static final int HISTORY_INQUIRY_ACCEPT = 635; // 询价接单搜索
    public static final int HISTORY_INQUIRY_VERIFY = 655; // 询价审核搜索
    public static final int HISTORY_INQUIRY_MANAGER = 665; // 询价管理搜索
    public static final int HISTORY_INQUIRY_RECEIVABLE = 645; // 询价应收搜索
    public static final int HISTORY_OPERATION = 675; // 操作搜索
    public static final int HISTORY_CSP_INVOICE = 685; // 3P货单搜索
    public static final int HISTORY_CSP_EXTERNAL_INQUIRY = 695; // 第三方询价搜索

    /**
     * Marker for mode parameters and fields. It declares no members and is kept only in source, so
     * on its own it does not limit which integers are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface History {
    }

    /**
     * Callers pass one of the HISTORY_ constants, which travels in the intent extra until
     * initViews reads it.
     */
    public static void start(Context context, @History int history) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra(EXTRA_HISTORY, history);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // A missing extra gives -1, which matches no mode. The mode must be set here, before
            // the hint and history lookups below use it.
            mHistory = getIntent().getIntExtra(EXTRA_HISTORY, -1);
        }
        setSearchViewHint();
        mStrings = getHistory();
        // With no stored history the recent-searches label and clear button are hidden;
        // onSearchClick shows them again after the first search.
        if (mStrings.size() == 0) {
            mLatestSearchView.setVisibility(View.GONE);
            mDeleteSearchView.setVisibility(View.GONE);
        }

        // Tapping a history row calls onItemClick with that row's position.
        mAdapter = new SearchAdapter(mStrings, this::onItemClick);

        // A one-column vertical staggered grid shows the history as a plain list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Pressing Enter in the search box is handled by onSearchClick.
        mSearchView.setOnKeyListener(this::onSearchClick);
    }



    /**
     * Runs each time the screen comes back into view, including on return from a result screen, so
     * the cursor sits after any text a search wrote back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //光标移到末尾
        mSearchView.setSelection(mSearchView.length());
    }

    /**
     * 展示搜索框提示信息
     */


    private void setSearchViewHint() {
        // Several modes share a hint, and some hints are literal strings rather than resources. A
        // mode with no branch leaves the hint as it was.
        if (mHistory == HISTORY_REGISTER || mHistory == HISTORY_MANAGER || mHistory == HISTORY_VERIFY) {
            mSearchView.setHint(AppHelper.getString(R.string.invoice_search_hint));
        } else if (mHistory == HISTORY_ORDER) {
            mSearchView.setHint(AppHelper.getString(R.string.order_search_hint));
        } else if (mHistory == HISTORY_CAR) {
            mSearchView.setHint(AppHelper.getString(R.string.car_search_hint));
        } else if (mHistory == HISTORY_ADD || mHistory == HISTORY_ACCEPT) {
            mSearchView.setHint("起止地、公司名称等");
        } else if (mHistory == HISTORY_RECEIVABLE) {
            mSearchView.setHint(AppHelper.getString(R.string.settlement_receivable));
        } else if (mHistory == HISTORY_PAYABLE) {
            mSearchView.setHint(AppHelper.getString(R.string.fee_contract_carNum));
        } else if (mHistory == HISTORY_INQUIRY_ADD || mHistory == HISTORY_INQUIRY_ACCEPT
                || mHistory == HISTORY_INQUIRY_VERIFY || mHistory == HISTORY_INQUIRY_MANAGER
                || mHistory == HISTORY_INQUIRY_RECEIVABLE || mHistory == HISTORY_CSP_INVOICE
                || mHistory == HISTORY_CSP_EXTERNAL_INQUIRY) {
            mSearchView.setHint("起止地、公司名称等");
        } else if (mHistory == HISTORY_OPERATION) {
            mSearchView.setHint("订单编号、合同号、车牌号等");
        }
    }

    private boolean onSearchClick(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter triggers a search, so one press does not search twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String string = mSearchView.getText().toString().trim();
            // Blank or whitespace-only input is ignored, and nothing is saved or opened.
            if (!TextUtils.isEmpty(string)) {
                // 搜索
                mStrings = AppHelper.searchFilter(mStrings, string);
                // The term is inserted after AppHelper.searchFilter has produced the new list, so
                // it is always the first entry. For example, with history [b, a] a search for c
                // gives c followed by whatever searchFilter returned.
                mStrings.add(0, string); //加入集合的首位
                // Saved under the current mode's key before the result screen opens.
                putHistory(mStrings);

                // mStrings now refers to the list returned by searchFilter, so the adapter is
                // given that list explicitly.
                mAdapter.setList(mStrings);
                mLatestSearchView.setVisibility(View.VISIBLE);
                mDeleteSearchView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                // Writes the trimmed text back into the box.
                mSearchView.setText(string);
                showResultView(v.getContext(), string);
            }
        }
        // Returning false leaves the key event unconsumed, so Enter's default handling still runs
        // after the search.
        return false;
    }

    private void onItemClick(View view, int position) {
        // The position comes from the adapter, so mStrings must hold the same entries in the same
        // order.
        String string = mStrings.get(position);
        mSearchView.setText(string);
        // This runs after setText, which triggers onSearchChanged and hides the icon when the box
        // lacks focus; setting it visible here keeps it shown anyway.
        mDeleteView.setVisibility(View.VISIBLE);

        showResultView(view.getContext(), string);
    }

    /**
     * 展示查询结果界面
     */
    private void showResultView(Context context, String keyword) {

        // Every branch passes request code 203 and the keyword. The inquiry modes that use
        // InquiryAcceptListActivity differ only in the comma-separated string passed last. A mode
        // with no branch opens nothing.
        if (mHistory == HISTORY_REGISTER) {
            // 注册货单
            InvoiceRegisterSearchFilterResult.start(context, 203, keyword);
        } else if (mHistory == HISTORY_MANAGER) {
            // 货单管理
            InvoiceActivity.start(this, 203, false, keyword);
        } else if (mHistory == HISTORY_ORDER) {
            // 订单
            OrderActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_CAR) {
            // 车辆
            CarActivity.start(context, 203, keyword);
        } else if (mHistory == HISTORY_VERIFY) {
            // 货单审核
            VerifyActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_ACCEPT) {
            // 货到接单
            InvoiceAcceptActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_ADD) {
            // 补录货单
            InvoiceAddActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_RECEIVABLE) {
            //应收款搜索
            ReceivableActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_PAYABLE) {
            //应付款搜索
            PayableActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_INQUIRY_ADD) {
            //询价添加
            InquiryAddListActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_INQUIRY_ACCEPT) {
            //询价接单
            InquiryAcceptListActivity.start(this, 203, keyword, "2,5");
        } else if (mHistory == HISTORY_INQUIRY_VERIFY) {
            //询价审核
            InquiryAcceptListActivity.start(this, 203, keyword, "6,8,11");
        } else if (mHistory == HISTORY_INQUIRY_MANAGER) {
            //询价管理
            InquiryAcceptListActivity.start(this, 203, keyword, "1,2,3,4,5,6,7,8,9,10,11,12");
        } else if (mHistory == HISTORY_INQUIRY_RECEIVABLE) {
            //询价应收款
            InquiryAcceptListActivity.start(this, 203, keyword, "4,7");
        } else if (mHistory == HISTORY_OPERATION) {
            //操作
            OperationListActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_CSP_INVOICE) {
            //3P货单
            CspInvoiceListActivity.start(this, 203, keyword);
        } else if (mHistory == HISTORY_CSP_EXTERNAL_INQUIRY) {
            //第三方询价
            ExternalInquiryActivity.start(this, 203, keyword);
        }
    }


    @OnTextChanged(R.id.search_view)
    void onSearchChanged(Editable s) {
        // The clear icon is shown only while the box has focus and holds text, so emptying the box
        // hides it.
        mDeleteView.setVisibility(mSearchView.isFocused() && s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.delete_search_view, R.id.delete_view, R.id.home_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_search_view:
                // Hides the label and button until the next search, empties the list and saves the
                // empty list, which wipes this mode's stored history.
                mLatestSearchView.setVisibility(View.GONE);
                mDeleteSearchView.setVisibility(View.GONE);
                mStrings.clear();
                mAdapter.notifyDataSetChanged();
                putHistory(mStrings);
                break;
            case R.id.delete_view:
                // Clearing the text fires onSearchChanged with length zero, which hides this icon.
                mSearchView.setText(null);
                break;
            case R.id.home_view:
                onBackPressed();
                break;
        }
    }

    private List<String> getHistory() {
        List<String> strings = new ArrayList<>();
        // Each mode reads its own stored JSON through SpUtils and converts it with
        // AppHelper.searchJson2List; an unknown mode keeps this empty list.
        if (mHistory == HISTORY_REGISTER) {
            // 注册货单
            strings = AppHelper.searchJson2List(SpUtils.getRegisterSearchHistory());
        } else if (mHistory == HISTORY_MANAGER) {
            // 货单管理
            strings = AppHelper.searchJson2List(SpUtils.getManagerSearchHistory());
        } else if (mHistory == HISTORY_ORDER) {
            // 订单
            strings = AppHelper.searchJson2List(SpUtils.getOrderSearchHistory());
        } else if (mHistory == HISTORY_CAR) {
            // 车辆
            strings = AppHelper.searchJson2List(SpUtils.getCarSearchHistory());
        } else if (mHistory == HISTORY_VERIFY) {
            // 货单审核
            strings = AppHelper.searchJson2List(SpUtils.getCheckSearchHistory());
        } else if (mHistory == HISTORY_ACCEPT) {
            // 货到接单
            strings = AppHelper.searchJson2List(SpUtils.getAcceptSearchHistory());
        } else if (mHistory == HISTORY_ADD) {
            // 补录货单
            strings = AppHelper.searchJson2List(SpUtils.getAddSearchHistory());
        } else if (mHistory == HISTORY_RECEIVABLE) {
            //应收款搜索
            strings = AppHelper.searchJson2List(SpUtils.getReceivableSearchHistory());
        } else if (mHistory == HISTORY_PAYABLE) {
            //应付款搜索
            strings = AppHelper.searchJson2List(SpUtils.getPayableSearchHistory());
        } else if (mHistory == HISTORY_INQUIRY_ADD) {
            //询价添加
            strings = AppHelper.searchJson2List(SpUtils.getInquiryAddSearchHistory());
        } else if (mHistory == HISTORY_INQUIRY_ACCEPT) {
            //询价接单
            strings = AppHelper.searchJson2List(SpUtils.getInquiryAcceptSearchHistory());
        } else if (mHistory == HISTORY_INQUIRY_VERIFY) {
            //询价审核
            strings = AppHelper.searchJson2List(SpUtils.getInquiryVerifyHistory());
        } else if (mHistory == HISTORY_INQUIRY_MANAGER) {
            //询价管理
            strings = AppHelper.searchJson2List(SpUtils.getInquiryManagerHistory());
        } else if (mHistory == HISTORY_INQUIRY_RECEIVABLE) {
            //询价应收款
            strings = AppHelper.searchJson2List(SpUtils.getInquiryReceivableHistory());
        } else if (mHistory == HISTORY_OPERATION) {
            //操作
            strings = AppHelper.searchJson2List(SpUtils.getOperationHistory());
        } else if (mHistory == HISTORY_CSP_INVOICE) {
            //3P货单
            strings = AppHelper.searchJson2List(SpUtils.getCspInvoiceHistory());
        } else if (mHistory == HISTORY_CSP_EXTERNAL_INQUIRY) {
            //第三方询价
            strings = AppHelper.searchJson2List(SpUtils.getExternalInquirySearchHistory());
        }
        // A null conversion result becomes an empty list, so initViews can call size and
        // onSearchClick can add to it.
        if (strings == null) {
            strings = new ArrayList<>();
        }
        return strings;
    }

    private void putHistory(List<String> strings) {
        // Converts the list with AppHelper.searchList2Json and stores it under the current mode's
        // key. An unknown mode stores nothing, so its history is never kept.
        if (mHistory == HISTORY_REGISTER) {
            // 注册货单
            SpUtils.putRegisterSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_MANAGER) {
            // 货单管理
            SpUtils.putManagerSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_ORDER) {
            // 订单
            SpUtils.putOrderSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_CAR) {
            // 车辆
            SpUtils.putCarSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_VERIFY) {
            // 货单审核
            SpUtils.putCheckSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_ACCEPT) {
            // 货到接单
            SpUtils.putAcceptSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_ADD) {
            // 补录货单
            SpUtils.putAddSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_RECEIVABLE) {
            //应收款搜索
            SpUtils.putReceivableSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_PAYABLE) {
            //应付款搜索
            SpUtils.putPayableSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_INQUIRY_ADD) {
            //询价添加
            SpUtils.putInquiryAddSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_INQUIRY_ACCEPT) {
            //询价接单
            SpUtils.putInquiryAcceptSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_INQUIRY_VERIFY) {
            //询价审核
            SpUtils.putInquiryVerifySearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_INQUIRY_MANAGER) {
            //询价管理
            SpUtils.putInquiryManagerSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_INQUIRY_RECEIVABLE) {
            //询价应收款
            SpUtils.putInquiryReceivableSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_OPERATION) {
            //操作
            SpUtils.putOperationSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_CSP_INVOICE) {
            //3P货单
            SpUtils.putCspInvoiceSearchHistory(AppHelper.searchList2Json(strings));
        } else if (mHistory == HISTORY_CSP_EXTERNAL_INQUIRY) {
            //第三方询价
            SpUtils.putExternalInquirySearchHistory(AppHelper.searchList2Json(strings));
        }
    }


}
