/*
 * Shows invoices filtered to one status in a pull-to-refresh list and fetches further pages by
 * offset as the user scrolls. newInstance stores a status constant in the arguments, onCreate
 * reads it back, and initViews maps it onto the request body and sets up the list and refresh
 * layout. Each started refresh (on lazy load and on every resume) goes through updateData, which
 * resets the offset, while load-more advances it by 10. Both paths call requestData, and
 * mIsRefreshing, set before each request, tells resultData and the error path whether to replace
 * or append and which indicator to stop.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.InvoiceItem;
import com.dradatro.tms.mobile.droid.module.invoice.register.activity.InvoiceRegisterDetailActivity;
import com.dradatro.tms.mobile.droid.module.invoice.register.adapter.InvoiceRegisterListAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.SpUtils;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class InvoiceRegisterFragmentList extends BaseLazyFragment{

  @BindView(R.id.recycler_view)
  EmptyRecyclerView mRecyclerView;

  @BindView(R.id.refresh_layout)
  TwinklingRefreshLayout mRefreshLayout;

  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;

  /**
   * Shared with the adapter; onItemClick indexes into it by adapter position, and a refresh
   * replaces it with the list the server returned.
   */
  private List<InvoiceItem> mList = new ArrayList<>();
  private InvoiceRegisterListAdapter mAdapter;
  /**
   * True when the pending request is a pull-to-refresh and false for a load-more; it decides
   * replace versus append and which indicator is finished.
   */
  private boolean mIsRefreshing;
  private InvoiceBody mBody;
  /**
   * Sent as the request's skip: reset to 0 on refresh, raised by 10 per load-more, and lowered by
   * 10 again if that load-more fails, so a retry asks for the same page.
   */
  private Integer mSkip;

  /**
   * Restricts newInstance's argument to the three constants below at lint time; SOURCE retention
   * keeps nothing after compilation.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({INVOICE_ARRIVED, INVOICE_PENDING_DELIVERY, INVOICE_DELIVERED})
  public @interface InvoiceStatus {
  }
  /**
   * Only their distinctness matters here: initViews compares against each one to pick the status
   * code it sends.
   */
  public static final int  INVOICE_ARRIVED = 6696;
  public static final int INVOICE_DELIVERED = 6697;
  public static final int INVOICE_PENDING_DELIVERY = 6698;

  private static final String InvoiceStatusTag = "InvoiceStatus";
  private int mInvoiceStatus;


  @Override protected void loadData() {

  }


  /**
   * Starts the first refresh when the fragment becomes visible; the null check covers a call made
   * before the views are bound.
   */
  @Override protected void lazyLoad() {
    super.lazyLoad();
    if(mRefreshLayout != null){
      mRefreshLayout.startRefresh();
    }
  }

  /**
   * Refreshes on every resume as well, so coming back to this screen reloads the list from offset
   * 0.
   */
  @Override public void onResume() {
    super.onResume();
    if(mRefreshLayout != null){
      mRefreshLayout.startRefresh();
    }
  }

  /**
   * The status is kept in the arguments so that it survives the system recreating the fragment.
   */
  public static InvoiceRegisterFragmentList newInstance(@InvoiceStatus int invoiceStatus) {
    Bundle args = new Bundle();
    InvoiceRegisterFragmentList fragment = new InvoiceRegisterFragmentList();
    args.putInt(InvoiceStatusTag, invoiceStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    if(arguments != null){
      // A missing key gives 0, which matches no constant, so initViews will return early.
      mInvoiceStatus = arguments.getInt(InvoiceStatusTag);
    }

  }


  @Override public int getLayoutResource() {
    return R.layout.fragment_invoice_register_list_status;
  }

  @Override public void initViews() {
    // The body starts with the status "5,6,7" and is then narrowed to one code: pending gives "5",
    // delivered "6", arrived "7". An unknown status returns before setup, so no refresh listener
    // is attached and nothing loads.
    mBody = new InvoiceBody(SpUtils.getUserId(getActivity()), "5,6,7");
    if(mInvoiceStatus == INVOICE_PENDING_DELIVERY){
      mBody.setStatus("5");
    } else if(mInvoiceStatus == INVOICE_DELIVERED){
      mBody.setStatus("6");
    } else if(mInvoiceStatus == INVOICE_ARRIVED){
      mBody.setStatus("7");
    } else {
      return;
    }

    setupRecyclerView();
    setupRefreshLayout();
  }

  private void setupRecyclerView() {
    mAdapter = new InvoiceRegisterListAdapter(mList, (view, position) -> {
      onItemClick(view, position);
    });
    // A single-column vertical staggered grid, so it lays out as a plain list.
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setEmptyView(mEmptyView);
  }

  private void setupRefreshLayout() {
    RefreshHeaderView headerView = new RefreshHeaderView(getActivity());
    mRefreshLayout.setHeaderView(headerView);
    RefreshFooterView footerView = new RefreshFooterView(getActivity());
    mRefreshLayout.setBottomView(footerView);
    // With auto load-more, reaching the bottom calls onLoadMore without the user having to pull.
    mRefreshLayout.setAutoLoadMore(true);
    mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        updateData();
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        addData();
      }
    });
  }

  private void addData() {
    mIsRefreshing = false;
    // The page size is 10: the first load-more after a refresh asks for skip 10 and the next one
    // for 20.
    mSkip = mSkip + 10;
    mBody.setSkip(mSkip);
    requestData();
  }

  private void updateData() {
    mIsRefreshing = true;
    mSkip = 0;
    mBody.setSkip(mSkip);
    requestData();
  }

  /**
   * Stops the indicator that matches the last request kind before leaving the screen; position -1
   * opens nothing.
   */
  private void onItemClick(View view, int position) {
    setRefreshFalse();
    if(position != -1) {
      InvoiceItem invoiceItem = mList.get(position);
      InvoiceRegisterDetailActivity
          .start(view.getContext(),invoiceItem.getId(),invoiceItem.getContractStatus(),invoiceItem.isBreakBulk(),invoiceItem);
    }
  }

  /**
   * Finishes only the indicator that mIsRefreshing points to and leaves the other one as it is.
   */
  public void setRefreshFalse() {
    if (mIsRefreshing) {
      mRefreshLayout.finishRefreshing();
    } else {
      mRefreshLayout.finishLoadmore();
    }
  }

  private void requestData() {
    InvoiceMaster.getInvoiceList(mBody, new TmsSubscriber<List<InvoiceItem>>(getActivity()) {
      @Override public void onNext(List<InvoiceItem> invoiceItems) {
        resultData(invoiceItems);
      }

      // A failed load-more rolls the offset back, for example from 20 to 10, while a failed
      // refresh stays at 0.
      @Override public void onError() {
        super.onError();
        if (!mIsRefreshing) {
          mSkip = mSkip - 10;
        }
        setRefreshFalse();
      }

      @Override public void onError(Throwable throwable) {
        super.onError(throwable);
      }
    });
  }

  private void resultData(List<InvoiceItem> list) {
    if (mIsRefreshing) {
      // A refresh replaces the data wholesale, and the view jumps to the top only when more than
      // one item came back.
      mList = list;
      mAdapter.setList(mList);
      mAdapter.notifyDataSetChanged();
      mRefreshLayout.finishRefreshing();
      if (list.size() > 1) {
        mRecyclerView.scrollToPosition(0);
      }
    } else {
      // Load-more appends through the adapter; an empty page just stops the footer indicator.
      mAdapter.addList(list);
      mAdapter.notifyDataSetChanged();
      mRefreshLayout.finishLoadmore();
    }

  }
}
