/*
 * Lets the user pick a province, or a city inside it, from one grid and returns a single code and
 * name. Provinces load with a leading 全国 entry. Clicking a province whose code is not in
 * mExcludeCode moves to the city level and loads its cities, with a leading 全省 entry. OK returns
 * the city when a city code is set and the province otherwise. The back button returns to
 * provinces and clears the city. The listener receives RESULT_OK from sendResult and
 * RESULT_CANCELED from onDismiss.
 */
package com.dradatro.tms.mobile.droid.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.adapter.AreaAdapter;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.common.AreaModel;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择区域
 */
public class AreaDialog extends BottomDialog {

    /**
     * Request code sent with both OK and cancel results; AllAreaNotSelectDialog uses the same
     * value.
     */
    public static final int REQUEST_CODE_AREA = 313;
    /**
     * Intent extra keys for the chosen code and display name on RESULT_OK.
     */
    public static final String EXTRA_AREA_CODE = "extra_area_code";
    public static final String EXTRA_AREA_NAME = "extra_area_name";

    /**
     * 省份
     */
    private static final int INDEX_PROVINCE = 822;
    /**
     * 城市
     */
    private static final int INDEX_CITY = 927;

    @BindView(R.id.close_view)
    ImageView mCloseView;
    @BindView(R.id.back_upward)
    TextView mBackUpward;
    @BindColor(R.color.colorWhite)
    int mColorWhite;
    @BindColor(R.color.colorPrimary)
    int mColorPrimary;
    @BindColor(R.color.colorText)
    int mColorLabel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ok_view)
    Button mOkView;

    private static final String ARG_TITLE = "arg_title";
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.province_view)
    TextView mProvinceView;
    @BindView(R.id.city_view)
    TextView mCityView;
    /**
     * Four columns for provinces; mLayoutManager2 gives three columns once the cities load.
     */
    private GridLayoutManager mLayoutManager;
    private GridLayoutManager mLayoutManager2;

    private OnFragmentResultListener mListener;
    private AreaAdapter mAdapter;
    private String mTitle;
    /**
     * Switches to INDEX_CITY at the click, before the city list has arrived.
     */
    private int mCurrentIndex = INDEX_PROVINCE;
    private List<AreaModel> mProvinceList = new ArrayList<>();
    private List<AreaModel> mCityList = new ArrayList<>();
    /**
     * 点击后不再选择城市的省份编码
     */
    private List<String> mExcludeCode = Arrays.asList("", "01", "02", "09", "22");

    /**
     * These defaults are what OK returns if pressed before any click: an empty code with the name
     * 全国.
     */
    private String mProvinceCode = "";
    private String mProvinceName = "全国";
    /**
     * An empty mCityCode makes onOkClick return the province instead of the city.
     */
    private String mCityCode = "";
    private String mCityName = "全省";

    public AreaDialog() {
    }

    /**
     * @param title the title of dialog
     * @return the instance of dialog
     */
    public static AreaDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        AreaDialog fragment = new AreaDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFragmentResultListener(OnFragmentResultListener listener) {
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
        // The adapter must exist before getProvince, because the province callback writes into
        // mAdapter.
        setupRecyclerView();
        getProvince();
        setProvinceSelected(true);
    }

    private void setupRecyclerView() {
        mLayoutManager = new GridLayoutManager(getActivity(), 4);
        mLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        // The adapter starts on the empty initial list and receives real data through setList.
        mAdapter = new AreaAdapter(mProvinceList, this::onItemClick);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 点击事件
     *
     * @param item
     */
    private void onItemClick(AreaModel item) {
        //省份
        if (mCurrentIndex == INDEX_PROVINCE) {
            // Single choice: clear all flags in the province list, then mark the clicked item.
            for (AreaModel model : mProvinceList) {
                model.setSelected(false);
            }
            item.setSelected(true);
            mAdapter.notifyDataSetChanged();

            // The province code and name are recorded even when no city level follows, so OK can
            // return them.
            mProvinceCode = item.getValue();
            mProvinceName = item.getText();
            mProvinceView.setText(mProvinceName);
            //排除的编码（含“全国”）直接选择，不再加载城市
            if (!mExcludeCode.contains(item.getValue())) {
                // A code not in the exclude list moves to the city level and requests that
                // province's cities.
                mCurrentIndex = INDEX_CITY;
                getCity(item.getValue());
            }
        }
        //城市
        else if (mCurrentIndex == INDEX_CITY) {
            // Same single-choice marking within the city list; city clicks never change the level.
            for (AreaModel model : mCityList) {
                model.setSelected(false);
            }
            item.setSelected(true);
            mAdapter.notifyDataSetChanged();
            // If the chosen city code is empty, onOkClick falls back to the province pair.
            mCityCode = item.getValue();
            mCityName = item.getText();
            mCityView.setText(mCityName);
        }
    }

    /**
     * 获取省份
     */
    private void getProvince() {
        CommonMaster.getProvince(new TmsSubscriber<List<AreaModel>>(getActivity()) {
            @Override
            public void onNext(List<AreaModel> data) {
                //在集合前增加“全国”选择
                data.add(0, new AreaModel("", "全国", true));
                // The stored list includes the prepended 全国 entry, so the deselect loop and back
                // navigation cover it as well.
                mProvinceList = data;
                mAdapter.setList(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取市
     *
     * @param provinceCode 省份编码
     */
    private void getCity(String provinceCode) {
        CommonMaster.getCity(provinceCode, new TmsSubscriber<List<AreaModel>>(getActivity()) {
            @Override
            public void onNext(List<AreaModel> data) {
                //集合前增加“全省”选择
                data.add(0, new AreaModel("", "全省", true));
                // The stored list includes the prepended 全省 entry. The grid changes to three
                // columns and the city tab appears only once this response arrives.
                mCityList = data;
                mAdapter.setList(data);
                mRecyclerView.setLayoutManager(mLayoutManager2);
                mAdapter.notifyDataSetChanged();
                setProvinceSelected(false);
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
     * Close dismisses without calling sendResult, so no RESULT_OK is sent.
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
        // Reachable only at the city level, since the back button is shown only there. It resets
        // to provinces and clears the city code so OK returns the province. mCityName and the
        // province marks are left as they were.
        setProvinceSelected(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mCurrentIndex = INDEX_PROVINCE;
        mCityCode = "";
        mCityView.setText(R.string.app_select_city);
        mAdapter.setList(mProvinceList);
        mAdapter.notifyDataSetChanged();
    }

    private void onOkClick() {
        // Example: a province chosen with no city gives that province's code and name; once a city
        // with a non-empty code is chosen, the city's code and name are returned instead.
        String code = "";
        String name = "";
        if (mCityCode.equals("")) {
            code = mProvinceCode;
            name = mProvinceName;
        } else {
            code = mCityCode;
            name = mCityName;
        }
        sendResult(new AreaModel(code, name));
    }

    private void sendResult(AreaModel area) {
        // Nothing is sent without a listener, but the dialog closes either way.
        if (mListener != null && area != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_AREA_CODE, area.getValue());
            data.putExtra(EXTRA_AREA_NAME, area.getText());
            mListener.onFragmentResult(REQUEST_CODE_AREA, Activity.RESULT_OK, data);
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onFragmentResult(REQUEST_CODE_AREA, Activity.RESULT_CANCELED, null);
        }
        super.onDismiss(dialog);
    }
}
