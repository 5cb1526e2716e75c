/*
 * A search screen opened for a result: the caller's request code picks the mode, 201 looking up
 * carriers through AcceptMaster and 202 looking up vehicles through VehicleMaster by the typed
 * text. Every text change schedules a lookup 500 ms later, and the keyboard's search action runs
 * one at once. Each response replaces the list's data. Tapping a row stores that item, returns it
 * with the current search text under the same code used as the result code, hides the keyboard and
 * finishes. Any other code sets up no adapter, so typing and searching do nothing.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.accept.CarrierList;
import com.dradatro.tms.mobile.droid.model.car.CarItem;
import com.dradatro.tms.mobile.droid.module.accept.adapter.CarKeySearchAdapter;
import com.dradatro.tms.mobile.droid.module.accept.adapter.CarrierKeySearchAdapter;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.AcceptMaster;
import com.dradatro.tms.mobile.droid.server.master.VehicleMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;
import com.dradatro.tms.mobile.droid.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class AcceptKeySearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final String REQUESTCODE = "requestcode";
    private static final String TITLE = "title";
    /**
     * Each value is both the request code the caller passes to start and the result code set when
     * a row is picked, so the caller can tell the mode from either.
     */
    public static final int REQUESTCODE201 = 201;
    public static final int REQUESTCODE202 = 202;
    /**
     * Extra keys under which the picked carrier, the picked vehicle and the search text at the
     * moment of the tap are returned.
     */
    public static final String CARRIERLIST = "mcarrierList";
    public static final String CARITEM = "carItem";
    public static final String TEXT = "text";

    @BindView(R.id.delete_view)
    ImageView mDeleteView;
    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_view)
    EditText mSearchView;

    /**
     * 输入字段之后，集合获得服务器返回的承运商
     */
    List<CarrierList> mCarrierLists = new ArrayList<>();
    /**
     * Vehicle results for mode 202, handed to CarKeySearchAdapter; each later response is pushed
     * in through setData.
     */
    List<CarItem> mCarItems = new ArrayList<>();
    private CarrierKeySearchAdapter mCarrierKeySearchAdapter;
    private CarKeySearchAdapter mCarKeySearchAdapter;

    /**
     * The row the user tapped; it stays null until a click sets it just before the matching
     * callBack method runs.
     */
    private CarrierList mCarrierList;
    private CarItem mCarItem;
    private int mRequestCode;
    private String mTitle;

    /**
     * Fragment variant: the result goes to the fragment's onActivityResult, and context is only
     * used to build the Intent.
     */
    public static void start(Activity context, int requsetCode, Fragment fragment, String title) {
        Intent starter = new Intent(context, AcceptKeySearchActivity.class);
        starter.putExtra(REQUESTCODE, requsetCode);
        starter.putExtra(TITLE, title);
        fragment.startActivityForResult(starter, requsetCode);
    }

    public static void start(Activity context, int requsetCode, String title) {
        Intent starter = new Intent(context, AcceptKeySearchActivity.class);
        starter.putExtra(REQUESTCODE, requsetCode);
        starter.putExtra(TITLE, title);
        context.startActivityForResult(starter, requsetCode);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_accept_key_search;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to -1 when the extra is missing, which matches neither mode and leaves both
            // adapters null.
            mRequestCode = intent.getIntExtra(REQUESTCODE, -1);
            mTitle = intent.getStringExtra(TITLE);
        }
        mTitleView.setText(mTitle);
        if (mRequestCode == REQUESTCODE201) {
            mCarrierKeySearchAdapter = new CarrierKeySearchAdapter(this, mCarrierLists);
            // A one-column vertical staggered grid lays out the rows as a plain list.
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mCarrierKeySearchAdapter);
            // A click stores the item, writes the result with the current search text, then
            // finishes; the result must be set before finish for the caller to receive it.
            mCarrierKeySearchAdapter.setListener((item, position, view) -> {
                mCarrierList = item;
                callBackCarrierList(mSearchView.getText().toString());
                finish();
            });
        } else if (mRequestCode == REQUESTCODE202) {
            mCarKeySearchAdapter = new CarKeySearchAdapter(this, mCarItems);
            mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mCarKeySearchAdapter);
            mCarKeySearchAdapter.setListener((item, position, view) -> {
                mCarItem = item;
                callBackCarItem(mSearchView.getText().toString());
                finish();
            });
        }
        mSearchView.setOnEditorActionListener(this);
    }

    /**
     * Each change starts its own 500 ms timer, so typing "abc" fires three lookups for "a", "ab"
     * and "abc"; whichever response arrives last sets the list.
     */
    @OnTextChanged(value = R.id.search_view, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(CharSequence sequence) {
        // Captured now, so the delayed lookup uses the text as of this change, not as of when the
        // timer fires.
        final String text = String.valueOf(sequence);
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(new TmsSubscriber<Long>(this) {

            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                if (mRequestCode == REQUESTCODE201) {
                    getCarrierList(text);
                } else if (mRequestCode == REQUESTCODE202) {
                    getCarList(text);
                }
            }
        });
    }

    /**
     * 获取当前配载符合的承运商列表
     *
     * @param text
     */
    public void getCarrierList(String text) {
        // The typed text is the only changing argument; the other arguments are fixed, and the
        // numbers 0 and 5 match those passed to the vehicle lookup.
        AcceptMaster.getCarrierList("", false, text, "", "", "", "", "", true, 0, 5, new TmsSubscriber<List<CarrierList>>(this) {
            @Override
            public void onNext(List<CarrierList> carrierLists) {
                super.onNext(carrierLists);
                // Replaces the whole list with the latest response and redraws it.
                mCarrierKeySearchAdapter.setData(carrierLists);
                mCarrierKeySearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 车牌号查询车辆信息
     *
     * @param text
     */
    private void getCarList(String text) {
        // Vehicle lookup using the text as the plate number, with the same 0 and 5 as the carrier
        // lookup.
        VehicleMaster.getCarList(text, 0, 5, new TmsSubscriber<List<CarItem>>(this) {
            @Override
            public void onNext(List<CarItem> carItems) {
                super.onNext(carItems);
                mCarKeySearchAdapter.setData(carItems);
                mCarKeySearchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    @OnClick({R.id.home_view, R.id.delete_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_view:
                // Hides the keyboard before closing so it does not stay open over the calling
                // screen.
                KeyboardUtils.hintKbTwo(this);
                finish();
                break;
            case R.id.delete_view:
                break;
        }
    }

    /**
     * 返回承运商数据
     */
    private void callBackCarrierList(String text) {
        Intent data = new Intent();
        if (mCarrierList != null) {
            data.putExtra(CARRIERLIST, mCarrierList);
            data.putExtra(TEXT, text);
        } else {
            data.putExtra(CARRIERLIST, mCarrierList);
            data.putExtra(TEXT, text);
        }
        // Result code 201 matches the carrier request code; the keyboard is hidden here because
        // finish follows right after.
        setResult(REQUESTCODE201, data);
        KeyboardUtils.hintKbTwo(this);
    }

    /**
     * 返回车辆信息数据
     */
    private void callBackCarItem(String text) {
        Intent data = new Intent();
        if (mCarItem != null) {
            data.putExtra(CARITEM, mCarItem);
            data.putExtra(TEXT, text);
        } else {
            data.putExtra(CARITEM, mCarItem);
            data.putExtra(TEXT, text);
        }
        // Result code 202 matches the vehicle request code, mirroring callBackCarrierList.
        setResult(REQUESTCODE202, data);
        KeyboardUtils.hintKbTwo(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, so other editor actions keep the default
        // handling.
        boolean isOK = true;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Reads the field directly and searches at once, without the 500 ms delay used for
                // text changes.
                String text = mSearchView.getText().toString();
                if (mRequestCode == REQUESTCODE201) {
                    getCarrierList(text);
                } else if (mRequestCode == REQUESTCODE202) {
                    getCarList(text);
                }
                break;
            default:
                isOK = false;
                break;
        }
        return isOK;
    }
}
