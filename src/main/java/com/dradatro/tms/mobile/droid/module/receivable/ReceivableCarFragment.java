/*
 * Shows vehicle and driver details in a fragment. setDatas copies plate, driver, phone, vehicle
 * type and length from a ManageDetail straight into the bound views, so it must be called after
 * the views are bound. setMessage only stores the list item.
 */
package com.dradatro.tms.mobile.droid.module.receivable;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.model.receivable.ReceivableListItem;
import com.dradatro.tms.mobile.droid.ui.base.BaseFragment;

import java.text.MessageFormat;

/**
 * 车辆信息fragment
 */
public class ReceivableCarFragment extends BaseFragment {


    @BindView(R.id.tv_car_code)
    TextView mTvCarCode;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_car_message)
    TextView mTvCarMessage;
    @BindView(R.id.tv_car_length)
    TextView mTvCarLength;
    private ManageDetail mDatas;
    /**
     * Stored by setMessage; nothing in this class reads it.
     */
    private ReceivableListItem mMessage;

    public ReceivableCarFragment() {
    }

    /**
     * The fragment gets an empty argument Bundle, so all data must come later through the setters.
     */
    public static ReceivableCarFragment newInstance() {
        Bundle args = new Bundle();
        ReceivableCarFragment fragment = new ReceivableCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_car_receivable;
    }

    @Override
    public void initViews() {
        fillData();
    }

    private void fillData() {

    }

    public void setMessage(ReceivableListItem message) {
        mMessage = message;
    }

    /**
     * The view fields are written at once. If this is called before the view is bound they are
     * null, and a null datas throws at the first getter.
     */
    public void setDatas(ManageDetail datas) {
        mDatas = datas;
        mTvCarCode.setText(mDatas.getCarCode());
        mTvName.setText(mDatas.getDriver());
        mTvPhoneNumber.setText(mDatas.getDriverPhone());
        mTvCarMessage.setText(mDatas.getVehicleType());
        // The length is passed through MessageFormat to turn it into text rather than being given
        // to setText directly.
        mTvCarLength.setText(MessageFormat.format("{0}",mDatas.getCarLength()));
    }



}
