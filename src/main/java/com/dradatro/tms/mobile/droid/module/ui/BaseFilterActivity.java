/*
 * Shared base for the filter screens. It binds the common form, fills the date range with defaults
 * and sends every click through onClick to a date picker, an area dialog, back navigation or the
 * subclass's startFilter. Each address pick is kept twice: as the full text in its view, and as a
 * stripped string in mShipAddress or mDestAddress. Subclasses choose which of the two to read.
 * Subclasses must call super.initViews() before their own setup, since the listeners and default
 * dates are installed there.
 */
package com.dradatro.tms.mobile.droid.module.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.AreaDialog;
import com.dradatro.tms.mobile.droid.dialog.ModelDialog;
import com.dradatro.tms.mobile.droid.event.OnFragmentResultListener;
import com.dradatro.tms.mobile.droid.model.KeyValueModel;
import com.dradatro.tms.mobile.droid.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import sino.cargocome.carrier.timepicker.timepicker.view.TimePickerView;

public abstract class BaseFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.home_view)
    ImageView mHomeView;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.filter_view)
    Button mFilterView;
    @BindView(R.id.start_date_view)
    TextView mStartDateView;
    @BindView(R.id.end_date_view)
    TextView mEndDateView;
    @BindView(R.id.ship_address_view)
    TextView mShipAddressView;
    @BindView(R.id.delivery_address_view)
    TextView mDeliveryAddressView;
    @BindView(R.id.custom_unit_view)
    EditText mCustomUnitView;

    /**
     * Each stays null until its area dialog returns a result. After that it holds the picked name
     * with the literal removed.
     */
    protected String mShipAddress, mDestAddress;

    @Override
    public void initViews() {
        mTitleView.setText(R.string.app_filter);
        mStartDateView.setText(getStartTime());
        mEndDateView.setText(getEndTime());
        mHomeView.setOnClickListener(this);
        mShipAddressView.setOnClickListener(this);
        mDeliveryAddressView.setOnClickListener(this);
        mStartDateView.setOnClickListener(this);
        mEndDateView.setOnClickListener(this);
        mFilterView.setOnClickListener(this);
    }

    private String getStartTime() {
        // 30L forces long arithmetic, because 30*24*60*60*1000 = 2,592,000,000 ms is too large for
        // an int. The result is the current moment minus 30 days.
        long mills = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);
        String format = sdf.format(mills);
        // Only the date part is formatted, and the clock is then pinned to 00:00:00. The range
        // therefore starts at the midnight that opens the day 30 days back.
        return  format + "00:00:00";
    }

    private String getEndTime() {
        // 86,400,000 ms fits in an int, so no L is needed. The default end is the midnight that
        // starts tomorrow, which covers all of today.
        long mills = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);
        String format = sdf.format(mills);
        return  format + "00:00:00";
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so it does not cover a picker or dialog opened below.
        AppHelper.closeKeyBoard(this);
        switch (v.getId()) {
            case R.id.delivery_address_view:
                showPlaceDialog(getString(R.string.invoice_deliveryAddress_title), "DestPlace", this::destPlaceListener);
                break;
            case R.id.end_date_view:
                // Disabled while the picker is open so a second tap cannot stack another picker.
                // onTimeSelect and onCancel re-enable it.
                mEndDateView.setEnabled(false);
                setTime((TextView) v, getString(R.string.end_date));
                break;
            case R.id.filter_view:
                startFilter();
                break;
            case R.id.home_view:
                onBackPressed();
                break;
            case R.id.ship_address_view:
                showPlaceDialog(getString(R.string.invoice_shippingAddress_title), "StartPlace", this::startPlaceListener);
                break;
            case R.id.start_date_view:
                mStartDateView.setEnabled(false);
                setTime((TextView) v, getString(R.string.start_date));
                break;
        }
    }

    private void setTime(TextView time, String title) {
        TimePickerView view = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        // The picker always opens on the current moment, not on the date already shown in the
        // view.
        view.setTime(new Date());
        view.setTitle(title);
        view.setCyclic(false);
        view.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The output uses the same pattern shape as the default strings, so subclasses
                // read default and picked text the same way.
                time.setText(getTime(date));
                time.setEnabled(true);
            }

            @Override
            public void onCancel() {
                time.setEnabled(true);
            }
        });
        view.show();
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Called from the filter button. Implementations read the bound views and stored addresses and
     * open their result list.
     */
    protected abstract void startFilter();

    /**
     * 显示地址选择框
     */
    private void showPlaceDialog(String title, String tag, OnFragmentResultListener listener) {
        AreaDialog dialog = AreaDialog.newInstance(title);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }

    /**
     * Accepts only a successful result with request code 313. The view shows the full area name,
     * while mShipAddress gets the stripped version.
     */
    private void startPlaceListener(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == 313) {
            String areaName = data.getStringExtra("extra_area_name");
            mShipAddressView.setText(areaName);
            // 去掉“全国”
            mShipAddress = areaName.replace("全国", "");
        }
    }

    /**
     * Mirrors startPlaceListener for the delivery side: the full name goes to mDeliveryAddressView
     * and the stripped name to mDestAddress.
     */
    private void destPlaceListener(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == 313) {
            String areaName = data.getStringExtra("extra_area_name");
            mDeliveryAddressView.setText(areaName);
            mDestAddress = areaName.replace("全国", "");
        }
    }

    /**
     * Overridable so subclasses can offer their own key-value choices. This version shows a
     * ModelDialog under the given fragment tag.
     */
    protected void showKeyValueDialog(String title, ArrayList<KeyValueModel> models, String tag, OnFragmentResultListener listener) {
        ModelDialog dialog = ModelDialog.newInstance(title, models);
        dialog.setOnFragmentResultListener(listener);
        dialog.show(getSupportFragmentManager(), tag);
    }
}
