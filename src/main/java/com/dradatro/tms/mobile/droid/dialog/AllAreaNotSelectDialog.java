/*
 * Lets the user drill down through province, city and county lists in one grid and returns the
 * full three-level choice. initViews loads provinces through CommonMaster. Each item click records
 * that level's code and name and marks the item. A non-empty province or city code also advances
 * mCurrentIndex and requests the next level, whose response replaces the shared adapter's data.
 * The back button steps one level up and clears the lower code. OK stays disabled until all three
 * codes are set, and mResultSent keeps onDismiss from following a sent result with a cancel.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.AllAreaAdapter;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域全选
 */
public class AllAreaNotSelectDialog extends BottomDialog {

    /**
     * Request code sent with every result from this dialog; AreaDialog uses the same value.
     */
    public static final int REQUEST_CODE_AREA = 313;
    /**
     * Intent extra key under which the chosen AreaModel is put for RESULT_OK.
     */
    public static final String EXTRA_MODEL = "extra_model";

    /** 省份 */
    private static final int INDEX_PROVINCE = 822;
    /** 城市 */
    private static final int INDEX_CITY = 927;
    /** 区县 */
    private static final int INDEX_COUNTY = 194;
    @BindView(R.id.close_view)
    ImageView mCloseView;
    @BindView(R.id.back_upward)
    TextView mBackUpward;
    @BindColor(R.color.colorPrimary)
    int mColorPrimary;
    @BindColor(R.color.colorGray)
    int mColorLabel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ok_view)
    Button mOkView;
    Unbinder unbinder;

    private static final String ARG_TITLE = "arg_title";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.province_view)
    TextView mProvinceView;
    @BindView(R.id.city_view)
    TextView mCityView;
    /**
     * Four-column grid for the province list; mLayoutManager2 is the three-column grid that
     * getCity swaps in for cities and counties.
     */
    private GridLayoutManager mLayoutManager;
    private GridLayoutManager mLayoutManager2;

    private OnFragmentResultListener mListener;
    /**
     * Set by sendResult before it dismisses, so onDismiss skips its cancel report for that close;
     * onDismiss clears it again.
     */
    private boolean mResultSent;
    private AllAreaAdapter mAdapter;
    private String mTitle;
    /**
     * Decides how onItemClick and onBackUpward treat a click. A click moves it to the next level
     * as soon as the request starts, before that level's data has arrived.
     */
    private int mCurrentIndex = INDEX_PROVINCE;
    /**
     * Each level list is replaced by the server response, so the deselect loops in onItemClick
     * walk the same objects the adapter shows.
     */
    private List<AreaModel> mProvinceList = new ArrayList<>();
    private List<AreaModel> mCityList = new ArrayList<>();
    private List<AreaModel> mCountyList = new ArrayList<>();

    /**
     * Chosen code and name per level. They start null, which TextUtils.isEmpty counts as not
     * chosen, and onBackUpward resets a lower code to an empty string.
     */
    private String mProvinceCode;
    private String mProvinceName;
    private String mCityCode;
    private String mCityName;
    private String mCountyCode;
    private String mCountyName;

    public AllAreaNotSelectDialog() {
    }

    /**
     * @param title the title of dialog
     * @return the instance of dialog
     */
    public static AllAreaNotSelectDialog newInstance(String title) {
        // The title travels in the arguments bundle, which survives fragment recreation, and
        // onCreate reads it back.
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        AllAreaNotSelectDialog fragment = new AllAreaNotSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnFragmentResultListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_area;
    }

    @Override
    public void initViews() {
        mTitleView.setText(mTitle);
        // Nothing is chosen yet, so OK starts disabled.
        setOkButtonGray();
        // The adapter must exist before getProvince, because the province callback calls
        // mAdapter.setData.
        setupRecyclerView();
        getProvince();
        setProvinceSelected(true);
    }

    private void setOkButtonGray() {
        mOkView.setBackgroundResource(R.drawable.line_shape_gray);
        mOkView.setTextColor(getResources().getColor(R.color.colorLoginText));
        mOkView.setEnabled(false);
    }

    private void setupRecyclerView() {
        mLayoutManager = new GridLayoutManager(getActivity(), 4);
        mLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        // One adapter serves all three levels; each loader swaps its data rather than creating a
        // new adapter.
        mAdapter = new AllAreaAdapter(getActivity(), mProvinceList);
        mAdapter.setListener(this::onItemClick);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 点击事件
     *
     * @param item
     */
    private void onItemClick(AreaModel item, int position) {
        //省份
        if (mCurrentIndex == INDEX_PROVINCE) {
            // Single choice per level: every flag in the level's list is cleared before the
            // clicked item is marked.
            for (AreaModel model : mProvinceList) {
                model.setSelected(false);
            }
            item.setSelected(true);
            mAdapter.notifyDataSetChanged();
            mProvinceCode = item.getValue();
            mProvinceName = item.getText();
            // The chosen code and name are also written onto the clicked item itself.
            item.setProvinceCode(mProvinceCode);
            item.setProvinceName(mProvinceName);
            mProvinceView.setText(mProvinceName);
            // A province with an empty code stays at the province level. Any other code sets
            // INDEX_CITY and requests that province's cities.
            if (!mProvinceCode.equals("")) {
                mCurrentIndex = INDEX_CITY;
                getCity(item.getValue());
            }
        }
        //城市
        else if (mCurrentIndex == INDEX_CITY) {
            for (AreaModel model : mCityList) {
                model.setSelected(false);
            }
            item.setSelected(true);
            mAdapter.notifyDataSetChanged();
            mCityCode = item.getValue();
            mCityName = item.getText();
            item.setCityCode(mCityCode);
            item.setCityName(mCityName);
            mCityView.setText(mCityName);
            //选中的是市
            if (!mCityCode.equals("")) {
                // Same rule one level down: a non-empty city code moves to the county level and
                // requests its counties.
                mCurrentIndex = INDEX_COUNTY;
                getCountyList(item.getValue());
            }
        }
        //区县
        else if (mCurrentIndex == INDEX_COUNTY) {
            for (AreaModel model : mCountyList) {
                model.setSelected(false);
            }
            item.setSelected(true);
            mAdapter.notifyDataSetChanged();
            // County is the last level, so the choice is only recorded and the grid stays on the
            // county list until OK or back.
            mCountyCode = item.getValue();
            mCountyName = item.getText();
            item.setCountyCode(mCountyCode);
            item.setCountyName(mCountyName);
        }
        //如果省份、市、区县都已选择
        if (TextUtils.isEmpty(mProvinceCode) || TextUtils.isEmpty(mCityCode) || TextUtils.isEmpty(mCountyCode)) {
            // Recomputed after every click. For example, with province and city chosen but the
            // county still null, OK stays gray.
            setOkButtonGray();
        } else {
            setOkButtonBlue();
        }
    }

    /**
     * Counterpart of setOkButtonGray: primary background, white text, and clicks enabled.
     */
    private void setOkButtonBlue() {
        mOkView.setBackgroundResource(R.drawable.selector_primary_primary20);
        mOkView.setTextColor(getResources().getColor(R.color.colorWhite));
        mOkView.setEnabled(true);
    }

    /**
     * 获取省份
     */
    private void getProvince() {
        // On success the list replaces mProvinceList and the adapter data together, so later
        // deselects and back navigation use what is on screen.
        CommonMaster.getProvince(new TmsSubscriber<List<AreaModel>>(getActivity()) {
            @Override
            public void onNext(List<AreaModel> areaModels) {
                mProvinceList = areaModels;
                mAdapter.setData(areaModels);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选择省的城市
     */
    private void getCity(String provinceCode) {
        // The grid switches to three columns and the city tab appears only when this response
        // arrives, not at the click.
        CommonMaster.getCity(provinceCode, new TmsSubscriber<List<AreaModel>>(getActivity()) {
            @Override
            public void onNext(List<AreaModel> areaModels) {
                mCityList = areaModels;
                mAdapter.setData(areaModels);
                mRecyclerView.setLayoutManager(mLayoutManager2);
                mAdapter.notifyDataSetChanged();
                setProvinceSelected(false);
            }
        });
    }

    /**
     * 获取区县
     */
    private void getCountyList(String cityCode) {
        // Counties reuse the three-column grid that getCity set, so the layout is not changed
        // here.
        CommonMaster.getCountry(cityCode, new TmsSubscriber<List<AreaModel>>(getActivity()) {
            @Override
            public void onNext(List<AreaModel> areaModels) {
                mCountyList = areaModels;
                mAdapter.setData(areaModels);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 省份市镇选择
     *
     * @param selected 是否选择省份
     */
    private void setProvinceSelected(boolean selected) {
        // true highlights only the province tab and hides the city tab and back button; false
        // highlights the city tab and shows it along with the back button.
        if (selected) {
            mProvinceView.setSelected(true);
            mCityView.setSelected(false);
            mCityView.setVisibility(View.GONE);
            mBackUpward.setVisibility(View.GONE);
            mProvinceView.setTextColor(mColorPrimary);
            mCityView.setTextColor(mColorLabel);
        } else {
            mProvinceView.setSelected(false);
            mCityView.setSelected(true);
            mCityView.setVisibility(View.VISIBLE);
            mBackUpward.setVisibility(View.VISIBLE);
            mProvinceView.setTextColor(mColorLabel);
            mCityView.setTextColor(mColorPrimary);
        }
    }

    /**
     * Close dismisses without calling sendResult, so the listener hears only the cancel from
     * onDismiss.
     */
    @OnClick({R.id.close_view, R.id.back_upward, R.id.ok_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                dismiss();
                break;
            case R.id.back_upward:
                onBackUpward();
                break;
            case R.id.ok_view:
                onOkClick();
                break;
            default:
                break;
        }
    }

    /**
     * 回上级
     */
    private void onBackUpward() {
        // Any step back removes a chosen lower level, so OK stays disabled until a county is
        // picked again.
        setOkButtonGray();
        // City level: return to provinces, clear the city code and tab text, and restore the
        // four-column grid and the stored province list. Province marks stay as they were.
        if (mCurrentIndex == INDEX_CITY) {
            mCurrentIndex = INDEX_PROVINCE;
            setProvinceSelected(true);
            mCityCode = "";
            mCityView.setText(R.string.app_select_city);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter.setData(mProvinceList);
            mAdapter.notifyDataSetChanged();
        } else if (mCurrentIndex == INDEX_COUNTY) {
            mCurrentIndex = INDEX_CITY;
            mCountyCode = "";
            mAdapter.setData(mCityList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void onOkClick() {
        // OK is enabled only with all three codes set. The result's code is the county code, and
        // its name joins the three names with no separator, so "A", "B" and "C" give "ABC".
        String code = mCountyCode;
        String name = mProvinceName + mCityName + mCountyName;
        sendResult(new AreaModel(name, code, mProvinceCode, mProvinceName, mCityCode, mCityName, mCountyCode, mCountyName));
    }

    private void sendResult(AreaModel area) {
        // With no listener nothing is reported, but the flag is still set and the dialog is still
        // dismissed. A null area is reported as RESULT_CANCELED without data.
        if (mListener != null) {
            if (area == null) {
                mListener.onFragmentResult(REQUEST_CODE_AREA, Activity.RESULT_CANCELED, null);
            } else {
                Intent data = new Intent();
                data.putExtra(EXTRA_MODEL, area);
                mListener.onFragmentResult(REQUEST_CODE_AREA, Activity.RESULT_OK, data);
            }
        }
        // Set before dismiss so the resulting onDismiss sees it.
        mResultSent = true;
        dismiss();
    }

    /**
     * This runs on every dismiss; RESULT_CANCELED is reported only when no result was sent before.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mListener != null && !mResultSent) {
            mListener.onFragmentResult(REQUEST_CODE_AREA, Activity.RESULT_CANCELED, null);
        }
        // Cleared so that a later dismiss of the same instance, with no new result, reports a
        // cancel again.
        mResultSent = false;
        super.onDismiss(dialog);
    }
}
