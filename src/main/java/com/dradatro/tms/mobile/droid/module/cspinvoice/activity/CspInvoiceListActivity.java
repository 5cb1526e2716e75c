/*
 * Shows a paged list of CSP invoice items with pull-to-refresh and automatic load-more. The
 * "extra_index" mode picks the header layout and decides whether the request body is built here or
 * taken from the intent. initViews reads the intent, registers on EventBus, wires the list and
 * refresh layout, and then triggers the first refresh. updateData resets the offset and addData
 * advances it by 10; both send the shared mBody through CspInvoiceMaster. resultData replaces or
 * appends rows depending on mIsRefreshing, and the same flag decides which indicator
 * setRefreshFalse closes.
 */
package com.dradatro.tms.mobile.droid.module.cspinvoice.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceBody;
import com.dradatro.tms.mobile.droid.model.invoice.CspInvoiceItem;
import com.dradatro.tms.mobile.droid.module.addinvoice.EditOrNewOrderActivity;
import com.dradatro.tms.mobile.droid.module.cspinvoice.adapter.CspInvoiceAdapter;
import com.dradatro.tms.mobile.droid.module.ui.CspInvoiceFilterActivity;
import com.dradatro.tms.mobile.droid.module.ui.SearchActivity;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CspInvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.view.EmptyRecyclerView;
import com.dradatro.tms.mobile.droid.view.RefreshFooterView;
import com.dradatro.tms.mobile.droid.view.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CspInvoiceListActivity extends BaseActivity {

  @BindView(R.id.home_view)
  ImageView mHomeView;
  @BindView(R.id.title_view)
  TextView mTitleView;
  @BindView(R.id.search_view)
  TextView mSearchView;
  @BindView(R.id.filter_view)
  ImageView mFilterView;
  @BindView(R.id.recycler_view)
  EmptyRecyclerView mRecyclerView;
  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;
  @BindView(R.id.refresh_layout)
  TwinklingRefreshLayout mRefreshLayout;

  private CspInvoiceAdapter mAdapter;
  /**
   * Backing list handed to the adapter and read by onItemClick. A refresh replaces it with the
   * server's list.
   */
  private List<CspInvoiceItem> mList = new ArrayList<>();

  /**
   * Set to true by updateData and to false by addData. The response handlers read it to decide
   * between replacing and appending, and which indicator to finish.
   */
  private boolean mIsRefreshing;
  /**
   * Offset of the last requested page, stepped by 10 to match the page count.
   */
  private int mSkip;
  /**
   * Display mode from the intent, or -1 when the extra is absent, in which case no branch in
   * initViews applies.
   */
  private int mIndex;
  private String mSearchMessage;
  /**
   * Request body mutated by every request. Modes 908 and 203 build a new one; otherwise it comes
   * from "extra_body".
   */
  private CspInvoiceBody mBody;

  /**
   * Each start overload puts "extra_index". The others add a serialized request body or a search
   * keyword, which initIntent reads back.
   */
  public static void start(Context context, int index) {
    Intent intent = new Intent(context, CspInvoiceListActivity.class);
    intent.putExtra("extra_index", index);
    context.startActivity(intent);
  }

  public static void start(Context context, int index, CspInvoiceBody body) {
    Intent intent = new Intent(context, CspInvoiceListActivity.class);
    intent.putExtra("extra_index", index);
    intent.putExtra("extra_body", body);
    context.startActivity(intent);
  }

  public static void start(Context context, int index, String keyword) {
    Intent intent = new Intent(context, CspInvoiceListActivity.class);
    intent.putExtra("extra_index", index);
    intent.putExtra("extra_keyword", keyword);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutResource() {
    return R.layout.activity_csp_invoice_list;
  }

  @Override
  public void initViews() {
    // Must run first because the mode branch below depends on mIndex, and mBody from the intent
    // may be replaced there.
    initIntent();
    // Registered before the first refresh so posted events can restart the list; onDestroy
    // unregisters.
    EventBus.getDefault().register(this);
    // 908: plain list, 558: filter result, 203: search result
    if (mIndex == 908) {
      mBody = new CspInvoiceBody();
      mTitleView.setVisibility(View.GONE);
      mSearchView.setVisibility(View.VISIBLE);
      mSearchView.setText("起止地、公司名称等");
    } else if (mIndex == 558) {
      mHomeView.setImageResource(R.drawable.ic_menu_back);
      mSearchView.setVisibility(View.GONE);
      mFilterView.setVisibility(View.GONE);
      mTitleView.setVisibility(View.VISIBLE);
      mTitleView.setText(AppHelper.getString(R.string.app_filter_result));
    } else if (mIndex == 203) {
      mHomeView.setImageResource(R.drawable.ic_menu_back);
      mTitleView.setVisibility(View.GONE);
      mFilterView.setVisibility(View.GONE);
      mSearchView.setVisibility(View.VISIBLE);
      mSearchView.setText(mSearchMessage);
      // The search mode builds a fresh body holding the keyword, so every later page request keeps
      // the keyword filter.
      mBody = new CspInvoiceBody();
      mBody.setKeyword(mSearchMessage);
    }
    setupRecyclerView();
    setupRefreshLayout();
    // Runs after setupRefreshLayout so the listener exists; the first page loads through onRefresh
    // and updateData like a manual pull.
    mRefreshLayout.startRefresh();
  }

  private void setupRefreshLayout() {
    RefreshHeaderView headerView = new RefreshHeaderView(this);
    mRefreshLayout.setHeaderView(headerView);
    RefreshFooterView footerView = new RefreshFooterView(this);
    mRefreshLayout.setBottomView(footerView);
    // Reaching the bottom calls onLoadMore, and so addData, without a pull gesture.
    mRefreshLayout.setAutoLoadMore(true);
    mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        updateData();
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        addData();
      }
    });
  }

  private void setupRecyclerView() {
    // The click callback receives adapter positions, which onItemClick uses as indexes into mList.
    mAdapter = new CspInvoiceAdapter(mList, this::onItemClick);
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setEmptyView(mEmptyView);
  }

  private void onItemClick(View view, int position) {
    // Closes whichever indicator is open before leaving for another screen.
    setRefreshFalse();
    CspInvoiceItem item = mList.get(position);
    // Items whose status matches this literal open the edit screen with code 9527 and the item id;
    // all others open the detail screen.
    if (item.getStatus().equals("待处理")) {
      EditOrNewOrderActivity.start(this, 9527, item.getId());
    } else {
      CspOrderDetailActivity.start(this, item.getId());
    }
  }

  /**
   * Picks finishRefreshing or finishLoadmore from mIsRefreshing, so it must follow the flag set by
   * the last updateData or addData.
   */
  public void setRefreshFalse() {
    if (mIsRefreshing) {
      mRefreshLayout.finishRefreshing();
    } else {
      mRefreshLayout.finishLoadmore();
    }
  }

  /**
   * Example: after a refresh mSkip is 0, so the first load-more asks for skip 10 and count 10, and
   * the second asks for skip 20.
   */
  private void addData() {
    mIsRefreshing = false;
    // The offset grows before the request and is rolled back if the load-more fails, so the next
    // try asks for the same page.
    mSkip = mSkip + 10;
    mBody.setSkip(mSkip);
    mBody.setCount(10);
    requestData();
  }

  private void updateData() {
    // Resets the offset so the next load-more starts at 10. Only refreshes stamp a new pull time;
    // load-more pages reuse the last one.
    mIsRefreshing = true;
    mSkip = 0;
    mBody.setSkip(0);
    mBody.setCount(10);
    mBody.setPullTime(AppHelper.getCurrentTimeStr());
    requestData();
  }

  /**
   * Both refresh and load-more share this subscriber, and each override calls the TmsSubscriber
   * base before its own handling.
   */
  private void requestData() {
    CspInvoiceMaster.getCspInvoiceList(mBody, new TmsSubscriber<List<CspInvoiceItem>>(this) {
      @Override
      public void onNext(List<CspInvoiceItem> cspInvoiceItems) {
        super.onNext(cspInvoiceItems);
        resultData(cspInvoiceItems);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        setRefreshFalse();
        // Only a load-more is rolled back, because a refresh already sits at 0. Example: a failed
        // skip 20 returns mSkip to 10, so the next load-more asks for 20 again.
        if (!mIsRefreshing) {
          mSkip = mSkip - 10;
        }
      }
    });
  }

  private void resultData(List<CspInvoiceItem> cspInvoiceItems) {
    // A refresh hands the new list to the adapter and scrolls to the top only when it has more
    // than one item.
    if (mIsRefreshing) {
      mList = cspInvoiceItems;
      mAdapter.setList(mList);
      mAdapter.notifyDataSetChanged();
      mRefreshLayout.finishRefreshing();
      if (cspInvoiceItems.size() > 1) {
        mRecyclerView.scrollToPosition(0);
      }
    } else {
      // Load-more appends through the adapter and leaves mList unassigned here.
      mAdapter.addList(cspInvoiceItems);
      mAdapter.notifyDataSetChanged();
      mRefreshLayout.finishLoadmore();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Any String posted on the default bus restarts a refresh on the main thread; the payload is
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreList(String data) {
    mRefreshLayout.startRefresh();
  }

  private void initIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      mIndex = intent.getIntExtra("extra_index", -1);
      mSearchMessage = intent.getStringExtra("extra_keyword");
      // Null when the caller gave no body; modes 908 and 203 then create their own.
      mBody = (CspInvoiceBody) intent.getSerializableExtra("extra_body");
    }
  }

  /**
   * Home finishes the screen, filter opens the filter screen, and search opens the search screen
   * with code 685.
   */
  @OnClick({R.id.home_view, R.id.filter_view, R.id.search_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.home_view:
        finish();
        break;
      case R.id.filter_view:
        CspInvoiceFilterActivity.start(this);
        break;
      case R.id.search_view:
        SearchActivity.start(this, 685);
        break;
    }
  }
}
