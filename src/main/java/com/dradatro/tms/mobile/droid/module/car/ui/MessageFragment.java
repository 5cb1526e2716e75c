/*
 * Fills a read-only vehicle profile from a CarDetail. Each time the fragment resumes it asks the
 * host CarDetailActivity to push its data, which comes back through setMessage. Optional fields
 * that are null or empty get a "未填写" hint instead of text.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;

public class MessageFragment extends BaseLazyFragment{
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @BindView(R.id.tv_driverName)
    TextView mTvDriverName;
    @BindView(R.id.tv_input_driverPhone)
    TextView mTvInputDriverPhone;
    @BindView(R.id.tv_carLength)
    TextView mTvCarLength;
    @BindView(R.id.tv_input_carrageType)
    TextView mTvInputCarrageType;
    @BindView(R.id.tv_input_authorized)
    TextView mTvInputAuthorized;
    @BindView(R.id.tv_input_carComeWhere)
    TextView mTvInputCarComeWhere;
    @BindView(R.id.tv_id_card_num)
    TextView mTvIdCardNum;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_road_transport_permit)
    TextView mTvRoadTransportPermit;
    @BindView(R.id.tv_under_jurisdiction)
    TextView mTvUnderJurisdiction;
    @BindView(R.id.tv_road_transport_certificate_num)
    TextView mTvRoadTransportCertificateNum;
    Unbinder unbinder;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_message;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void loadData() {
    }

    /**
     * Casts the host, so this fragment must live in CarDetailActivity. It runs on every resume, so
     * the labels are refilled each time the page returns.
     */
    @Override
    public void onResume(){
        super.onResume();
        CarDetailActivity activity = (CarDetailActivity) getActivity();
        activity. setMessage();
    }

    /**
     * Writes to bound views, so it must only be called while the view exists.
     */
    public void setMessage(CarDetail carDetailResp) {
        mTvCarNumber.setText(carDetailResp.getCarCode());
        mTvCarType.setText(carDetailResp.getCarType());
        mTvDriverName.setText(carDetailResp.getDriver());
        mTvInputDriverPhone.setText(carDetailResp.getDriverPhone());
        mTvCarLength.setText(carDetailResp.getCarLength());
        mTvInputCarrageType.setText(carDetailResp.getCarriageType());
        // Parsed with Double.parseDouble, so a non-numeric bearing throws NumberFormatException. A
        // null or empty bearing leaves the label as it was.
        if (carDetailResp.getBearing() != null && !("").equals(carDetailResp.getBearing())) {
            String weight = AppHelper.formatZero(Double.parseDouble(carDetailResp.getBearing()));
            mTvInputAuthorized.setText(String.format("%s" + "吨", weight));
        }

        String carSource = carDetailResp.getCarSource();
        // setHint shows only while the view has no text, so a source written on an earlier call
        // stays visible even if a later detail has none.
        if (carDetailResp.getCarSource() == null || TextUtils.isEmpty(carDetailResp.getCarSource())
                ) {
            mTvInputCarComeWhere.setHint("未填写");
        } else {
            mTvInputCarComeWhere.setText(carSource);
        }
        // Set directly; unlike the fields below, these get no hint when missing.
        mTvIdCardNum.setText(carDetailResp.getIdentity());
        mTvArea.setText(carDetailResp.getAddress());
        if (carDetailResp.getPermitNumber() == null || TextUtils.isEmpty(carDetailResp.getPermitNumber())
                ) {
            mTvRoadTransportPermit.setHint("未填写");
        } else {
            mTvRoadTransportPermit.setText(carDetailResp.getPermitNumber());
        }

        if (carDetailResp.getCountrySubdivision() == null || TextUtils.isEmpty(carDetailResp.getCountrySubdivision())
                ) {
            mTvUnderJurisdiction.setHint("未填写");
        } else {
            mTvUnderJurisdiction.setText(carDetailResp.getCountrySubdivision());
        }

        if (carDetailResp.getRoadTransportCertificateNumber() == null || TextUtils.isEmpty(carDetailResp.getRoadTransportCertificateNumber())
                ) {
            mTvRoadTransportCertificateNum.setHint("未填写");
        } else {
            mTvRoadTransportCertificateNum.setText(carDetailResp.getRoadTransportCertificateNumber());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
