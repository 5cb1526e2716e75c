/*
 * Lets the user search one of three lists (customer companies, goods names or settlement
 * companies) and returns the picked item to the launching activity. A start overload puts the mode
 * and any ids into the intent and starts this screen for a result. initViews reads them, setSearch
 * builds the title, hint and matching adapter, and each text change queries InvoiceMaster for that
 * mode. A response replaces the mode's list field and goes to the adapter, so a tapped position
 * indexes the same list the adapter shows. The click handler then puts that item and the mode into
 * a RESULT_OK intent and finishes.
 */
package com.dradatro.tms.mobile.droid.module.addinvoice;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.common.GoodItem;
import com.dradatro.tms.mobile.droid.model.common.SettleItem;
import com.dradatro.tms.mobile.droid.model.invoice.ClientListItem;
import com.dradatro.tms.mobile.droid.module.addinvoice.adapter.CustomerCompanyAdapter;
import com.dradatro.tms.mobile.droid.module.addinvoice.adapter.GoodsNameAdapter;
import com.dradatro.tms.mobile.droid.module.addinvoice.adapter.SettlementCompanyAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchCustomerGoodsActivity extends BaseBackActivity {

  /**
   * Intent extra keys; in the result, FLAG tells the caller which of the three model extras holds
   * the picked item.
   */
  public static final String SEARCH_FLAG = "search_flag";

  public static final String GOODTYPEID = "good_type_id";

  public static final String ENTERPRISEID = "enterpriseId";

  public static final String GOODS_MODEL = "goods_model";

  public static final String SETTLE_MODEL = "settle_model";

  public static final String CLIENT_MODEL = "client_model";

  public static final String FLAG = "flag";

  /**
   * Passed to startActivityForResult by all three start overloads, for the caller to match in
   * onActivityResult.
   */
  public static final int REQUEST_CODE = 0x2b8;
  public static final int SEARCH_CUSTOMER_COMPANY = 0x3c5;
  public static final int SEARCH_GOODS_NAME = 0x35d;
  public static final int SEARCH_SETTLE_COM = 0x1F2;
  /**
   * Source-only annotation that limits mSearch and the search parameters to the three mode
   * constants; lint checks it, but nothing enforces it at runtime.
   */
  @IntDef({SEARCH_CUSTOMER_COMPANY, SEARCH_GOODS_NAME, SEARCH_SETTLE_COM})
  @Retention(RetentionPolicy.SOURCE)
  public @interface Search { }

  @BindView(R.id.title_view) TextView mTitleView;
  @BindView(R.id.search_view) EditText mSearchView;
  @BindView(R.id.delete_view) ImageView mDeleteView;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  private CustomerCompanyAdapter mClientAdapter;
  private GoodsNameAdapter mGoodsNameAdapter;
  private SettlementCompanyAdapter mSettlementCompanyAdapter;
  /**
   * These start empty and are replaced, not filled, when results arrive; the adapter of the active
   * mode receives the same list each time.
   */
  private List<ClientListItem> mClientList = new ArrayList<>();
  private List<GoodItem> mGoodItemList = new ArrayList<>();
  private List<SettleItem> mSettleItems = new ArrayList<>();
  private @Search int mSearch;
  private String enterpriseId;
  private String goodTypeId;

  public static void start(Activity context, @Search int search) {
    Intent starter = new Intent(context, SearchCustomerGoodsActivity.class);
    starter.putExtra(SEARCH_FLAG, search);
    context.startActivityForResult(starter, REQUEST_CODE);
  }
 /**
  * Used for goods search, which sends both ids to getGoodList; the first overload leaves both
  * extras unset, so initViews reads them as null.
  */
 public static void start(Activity context, String enterpriseId,String goodTypeId, @Search int search) {
    Intent starter = new Intent(context, SearchCustomerGoodsActivity.class);
    starter.putExtra(SEARCH_FLAG, search);
    starter.putExtra(GOODTYPEID, goodTypeId);
    starter.putExtra(ENTERPRISEID, enterpriseId);
    context.startActivityForResult(starter, REQUEST_CODE);
  }

  /**
   * Used for settlement search, which sends enterpriseId to getSettleList, while goodTypeId stays
   * null.
   */
  public static void start(Activity context, String enterpriseId, @Search int search) {
    Intent starter = new Intent(context, SearchCustomerGoodsActivity.class);
    starter.putExtra(SEARCH_FLAG, search);
    starter.putExtra(ENTERPRISEID, enterpriseId);
    context.startActivityForResult(starter, REQUEST_CODE);
  }

  @Override public int getLayoutResource() {
    return R.layout.activity_search_customer_goods;
  }

  @Override public void initViews() {
    if (getIntent() != null) {
      // A missing mode extra gives -1, which matches no constant, so setSearch builds no adapter
      // and typing sends no query.
      mSearch = getIntent().getIntExtra(SEARCH_FLAG, -1);
      enterpriseId = getIntent().getStringExtra(ENTERPRISEID);
      goodTypeId = getIntent().getStringExtra(GOODTYPEID);
    }
    // Must run after mSearch is read, since it chooses the title, hint and adapter from it.
    setSearch();
    mSearchView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      // Sends a request on every text change with the trimmed text, including an empty string
      // after the field is cleared.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mSearch == SEARCH_CUSTOMER_COMPANY) {
          // Passes the trimmed query with empty strings for the other text arguments and the fixed
          // values 0 and -1.
          InvoiceMaster.getClientList(mSearchView.getText()
              .toString()
              .trim(),
              "",
              "",
              "",
              "",
              0,
              -1,
              new TmsSubscriber<List<ClientListItem>>(SearchCustomerGoodsActivity.this) {
                @Override public void onNext(List<ClientListItem> clientListItems) {
                  super.onNext(clientListItems);
                  // The list is stored before it reaches the adapter, so onItemClientClick reads
                  // the same items by position.
                  mClientList = clientListItems;
                  mClientAdapter.setList(clientListItems);
                  mClientAdapter.notifyDataSetChanged();

                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              });
        } else if (mSearch == SEARCH_GOODS_NAME) {

          // Uses the ids taken from the intent; they are null when the activity was started
          // without them.
          InvoiceMaster.getGoodList(enterpriseId,
              mSearchView.getText().toString().trim(),
              goodTypeId,
              0,
              -1,
              new TmsSubscriber<List<GoodItem>>(SearchCustomerGoodsActivity.this) {
                @Override public void onNext(List<GoodItem> goodItems) {
                  super.onNext(goodItems);
                  mGoodItemList = goodItems;
                  mGoodsNameAdapter.setList(goodItems);
                  mGoodsNameAdapter.notifyDataSetChanged();
                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              });
        } else if (mSearch == SEARCH_SETTLE_COM) {
          InvoiceMaster.getSettleList(enterpriseId,
              mSearchView.getText()
                  .toString()
                  .trim(),
              "",
              true,
              0,
              -1,
              new TmsSubscriber<List<SettleItem>>(SearchCustomerGoodsActivity.this) {
                @Override public void onNext(List<SettleItem> settleItems) {
                  super.onNext(settleItems);
                  mSettleItems = settleItems;
                  mSettlementCompanyAdapter.setList(mSettleItems);
                  mSettlementCompanyAdapter.notifyDataSetChanged();

                }

                @Override public void onError(Throwable e) {
                  super.onError(e);
                }
              });
        }
      }

      @Override public void afterTextChanged(Editable s) {
        // The clear button shows only while the field has focus and holds at least one character:
        // typing "a" shows it, and deleting that character hides it again.
        mDeleteView.setVisibility(mSearchView.isFocused() && s.length() > 0 ? View.VISIBLE
            : View.GONE);
      }
    });
    mSearchView.setOnKeyListener(this::onSearchClick);
  }

  private boolean onSearchClick(View view, int keyCode, KeyEvent keyEvent) {

    // Enter key-down is consumed here and does nothing further; every other key event returns
    // false and goes to the EditText's default handling.
    if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

      //回车键事件
      return true;
    }
    return false;
  }

  /**
   * Only the current mode's adapter is created and the other two fields stay null; onTextChanged
   * touches an adapter only in the branch for the same mode.
   */
  private void setSearch() {
    if (mSearch == SEARCH_CUSTOMER_COMPANY) {
      mTitleView.setText(AppHelper.getString(R.string.invoice_customerUnit_title));

      mSearchView.setHint(AppHelper.getString(R.string.input_customer_company));

      mClientAdapter = new CustomerCompanyAdapter(mClientList, this::onItemClientClick);
      mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
          StaggeredGridLayoutManager.VERTICAL));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setAdapter(mClientAdapter);

    } else if (mSearch == SEARCH_GOODS_NAME) {
      mTitleView.setText(AppHelper.getString(R.string.goods_name));

      mSearchView.setHint(AppHelper.getString(R.string.input_goods_name));

      mGoodsNameAdapter = new GoodsNameAdapter(mGoodItemList, this::onItemGoodsClick);
      mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
          StaggeredGridLayoutManager.VERTICAL));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setAdapter(mGoodsNameAdapter);
    } else if (mSearch == SEARCH_SETTLE_COM) {
      // This mode sets its title and hint from literal text instead of string resources.
      mTitleView.setText("结算单位");

      mSearchView.setHint("请输入结算单位");

      mSettlementCompanyAdapter = new SettlementCompanyAdapter(mSettleItems,
          this::onItemSettleClick);
      mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
          StaggeredGridLayoutManager.VERTICAL));
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setAdapter(mSettlementCompanyAdapter);
    }
  }

  /**
   * position comes from the adapter built on mSettleItems, which onNext keeps in step with what
   * the adapter shows.
   */
  private void onItemSettleClick(View view, int position) {
    Intent intent = new Intent();
    intent.putExtra(SETTLE_MODEL, mSettleItems.get(position));
    intent.putExtra(FLAG, SEARCH_SETTLE_COM);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void onItemGoodsClick(View view, int position) {
    Intent intent = new Intent();
    intent.putExtra(GOODS_MODEL, mGoodItemList.get(position));
    intent.putExtra(FLAG, SEARCH_GOODS_NAME);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void onItemClientClick(View view, int position) {
    Intent intent = new Intent();
    intent.putExtra(CLIENT_MODEL, mClientList.get(position));
    intent.putExtra(FLAG, SEARCH_CUSTOMER_COMPANY);
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.delete_view)
  public void onViewClicked() {
    // Clearing the text triggers the text watcher, which hides this button and sends one more
    // query with an empty string.
    mSearchView.setText(null);
  }
}
