/*
 * Shows a vehicle's position for one invoice on a Baidu map, and lets the user either request a
 * fresh fix or enable locating for that vehicle. loadData fetches the invoice detail to get the
 * car id, and haveCarId supplies one directly. With a car id, getLocationState asks whether the
 * car is registered; the reply sets the register button's text and, when registered, loads the
 * last stored position. A button click reads that text to choose between getLocation and
 * dredgeLocation, so the text acts as shared state. Every position shown goes through
 * addPointToMap, which keeps one marker and centres the map on it.
 */
package com.dradatro.tms.mobile.droid.module.accept;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.common.LocationState;
import com.dradatro.tms.mobile.droid.model.invoice.DredgeResp;
import com.dradatro.tms.mobile.droid.model.invoice.LocationDetail;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.server.master.InvoiceMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

/**
 * 定位界面
 */
public class LocationFragment extends BaseLazyFragment {

    /**
     * Bundle key under which newInstance stores the invoice id and onCreate reads it back.
     */
    private static final String ARG_INVOICE_ID = "invoice_id";
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tm_mapView)
    TextureMapView mTmMapView;
    @BindView(R.id.location_carcode)
    TextView mLocationCarCode;
    @BindView(R.id.location_phone)
    TextView mLocationPhone;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.ll_no_location_hint)
    LinearLayout mLlNoLocationHint;
    @BindView(R.id.locationinfo)
    TextView mLocationInfo;
    @BindView(R.id.locationdate)
    TextView mLocationDate;
    @BindView(R.id.ll_locationinfo)
    LinearLayout mLlLocationInfo;
    @BindView(R.id.historylocationinfo)
    TextView mHistoryLocationInfo;
    @BindView(R.id.historylocationdate)
    TextView mHistoryLocationDate;
    @BindView(R.id.ll_historylocationinfo)
    LinearLayout mLlHistoryLocationInfo;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.btn_register_location)
    Button mBtnRegister;
    @BindView(R.id.ll_locationinfo_real)
    LinearLayout mLinearLayoutReal;
    @BindView(R.id.ll_have_data)
    LinearLayout mLlHaveData;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    /**
     * Map taken from whichever view addPointToMap selects; it is reassigned on every call there.
     */
    private BaiduMap mBaiDuMap;
    private String mInvoiceId;
    private Dialog mLoadingDialog;
    /**
     * Car id from the invoice detail or from haveCarId; while it is null, button clicks do
     * nothing.
     */
    private String CarId;
    /**
     * Current marker, kept so the next addPointToMap call can remove it before adding a new one.
     */
    private Marker mMarker;
    /**
     * Registration flag from the latest getLocationState reply; it only decides the button text
     * there.
     */
    private boolean isRegister = false;
    /**
     * Area and time of the previous successful real-time fix; empty until the first success, then
     * copied into the history row on the next one.
     */
    private String lastArea = "";
    private String lastDate = "";
    private String mPhoneType;
    /**
     * Device checks set in initViews that decide which of the two map views is shown and driven.
     */
    private boolean mIsViVoX6;
    private boolean mIsMeizu;
    Unbinder unbinder;

    public static LocationFragment newInstance(String invoiceId) {
        Bundle args = new Bundle();
        args.putString(ARG_INVOICE_ID, invoiceId);
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mInvoiceId = getArguments().getString(ARG_INVOICE_ID);
        }
        // The SDK is initialised with the application context in onCreate, which runs before the
        // fragment's view is created, so the map views in the layout are built after
        // initialisation.
        SDKInitializer.initialize(getActivity()
                .getApplicationContext());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_accept_location;
    }

    @Override
    public void initViews() {
        // Model and manufacturer are compared exactly, so the model string must match Build.MODEL
        // character for character.
        mPhoneType = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        mIsViVoX6 = TextUtils.equals(mPhoneType, "vivo X6Plus A");
        mIsMeizu = TextUtils.equals(manufacturer, "Meizu");

        // Either check on its own hides the standard map view and shows the texture map view.
        if (mIsViVoX6 || mIsMeizu) {
            mMapView.setVisibility(View.GONE);
            mTmMapView.setVisibility(View.VISIBLE);
        }
        // Places the marker at a fixed default point, so the map is centred somewhere before any
        // position arrives.
        addPointToMap(32.158868, 119.514103);
    }

    @Override
    protected void loadData() {
        // With no invoice id nothing is requested, and the layout keeps its initial visibility.
        if (!TextUtils.isEmpty(mInvoiceId)) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.loading));
            InvoiceMaster.getManageDetail(mInvoiceId, new TmsSubscriber<ManageDetail>(getActivity()) {
                @Override
                public void onNext(ManageDetail detail) {
                    super.onNext(detail);
                    LoadingDialog.closeDialog(mLoadingDialog);
                    // A null car id shows the empty view; otherwise the location state is
                    // requested and the car code and phone are filled in.
                    CarId = detail.getCarId();

                    if (CarId != null) {
                        getLocationState(CarId);
                        requestData(detail);
                        mLlEmptyView.setVisibility(View.GONE);
                        mLlHaveData.setVisibility(View.VISIBLE);
                    } else {
                        mLlEmptyView.setVisibility(View.VISIBLE);
                        mLlHaveData.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LoadingDialog.closeDialog(mLoadingDialog);
                }
            });
        }
    }

    /**
     * Selects the active map, centres it on the point at zoom 17 and replaces the marker, so this
     * fragment keeps at most one marker on the map.
     */
    private void addPointToMap(double latitude, double longitude) {
        // The texture view is used only for the vivo model on a non-Meizu device; every other
        // device, Meizu included, uses the standard view.
        if (mIsViVoX6 && !mIsMeizu) {
            mBaiDuMap = mTmMapView.getMap();
        } else {
            mBaiDuMap = mMapView.getMap();
        }
        mBaiDuMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(point)
                .zoom(17)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiDuMap.setMapStatus(mMapStatusUpdate);

        // Removing the old marker first keeps a single marker; both branches then add the new one
        // and store it.
        if (mMarker != null) {
            mMarker.remove();
            mMarker = (Marker) mBaiDuMap.addOverlay(option);
        } else {
            mMarker = (Marker) mBaiDuMap.addOverlay(option);
        }
    }

    /**
     * Fills only the car code and driver phone from the invoice detail; no location is requested
     * here.
     */
    private void requestData(ManageDetail manageDetail) {
        mLocationCarCode.setText(manageDetail.getCarCode());
        mLocationPhone.setText(manageDetail.getDriverPhone());
    }

    private void getLocationState(String carId) {
        // Replaces the shared dialog reference with a new loading dialog; the reply sets the
        // button text that OnClick later matches.
        mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.loading));
        CommonMaster.getLocationState(carId, true, new TmsSubscriber<LocationState>(getActivity()) {
            @Override
            public void onNext(LocationState locationState) {
                LoadingDialog.closeDialog(mLoadingDialog);
                isRegister = locationState.isIsRegister();
                // A registered car gets the locate text and its stored position loaded; an
                // unregistered one gets the enable text and no position request.
                if (isRegister) {
                    mBtnRegister.setText(getString(R.string.location));
                    getHistoryLocation(CarId);
                } else {
                    mBtnRegister.setText(getString(R.string.dredge_location));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadingDialog.closeDialog(mLoadingDialog);
            }
        });
    }

    /**
     * 获取历史位置
     */
    private void getHistoryLocation(String carId) {
        // Only a non-null reply is passed on; errors fall to the default TmsSubscriber handling,
        // with no dialog to close.
        CommonMaster.getHistoryLocation(carId, true, new TmsSubscriber<LocationDetail>(getActivity()) {
            @Override
            public void onNext(LocationDetail locationDetail) {
                if (locationDetail != null) {
                    setHistoryLocationInfo(locationDetail);
                }
            }
        });
    }

    /**
     * 开通定位
     */
    private void dredgeLocation(String carID) {
        // Uses its own local dialog, so the shared mLoadingDialog is left alone.
        Dialog dredgeLoading = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.dredge_location_apply_for));
        CommonMaster.getDredge(carID, true, new TmsSubscriber<DredgeResp>(getActivity()) {
            @Override
            public void onNext(DredgeResp dredgeResp) {
                LoadingDialog.closeDialog(dredgeLoading);
                // On success only the button text changes, so the next click will locate; no
                // position is fetched here.
                if (dredgeResp.isIsRegister()) {
                    ToastUtils.showSuccessToast(getString(R.string.dredge_location_success));
                    mBtnRegister.setText(getString(R.string.location));
                } else {
                    // The failure toast appends the status code, or nothing when the code is null.
                    String code = String.format("%s%s", "开通定位失败，状态码:", dredgeResp.getStatusCode() == null ? "" : dredgeResp.getStatusCode());
                    ToastUtils.showFailureToast(code);
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(dredgeLoading);
                super.onError(e);
            }
        });
    }

    /**
     * 获取位置
     */
    private void getLocation(String carId) {
        mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.location_progress));
        CommonMaster.getLocation(carId, true, new TmsSubscriber<LocationDetail>(getActivity()) {
            @Override
            public void onNext(LocationDetail locationDetail) {
                LoadingDialog.closeDialog(mLoadingDialog);
                // When isSuccess is false the server message is shown; otherwise the reply goes to
                // locationRequest.
                boolean success = locationDetail.isSuccess();
                if (success) {
                    locationRequest(locationDetail);
                } else {
                    ToastUtils.showFailureToast(locationDetail.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.closeDialog(mLoadingDialog);
                super.onError(e);
            }
        });
    }

    @OnClick({R.id.btn_register_location})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_location:
                // The action is chosen by comparing the button's current text with these literals,
                // so the strings behind R.string.location and R.string.dredge_location must read
                // exactly "定位" and "开通定位" for a click to act; any other text, or a null car id,
                // ignores the click.
                if (mBtnRegister.getText().toString().equals(("定位"))) {
                    if (CarId != null) {
                        getLocation(CarId);
                    }
                } else if (mBtnRegister.getText().toString().equals("开通定位")) {
                    if (CarId != null) {
                        dredgeLocation(CarId);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void locationRequest(LocationDetail locationDetail) {
        LoadingDialog.closeDialog(mLoadingDialog);
        // A reply without an area counts as a failed fix, even though getLocation saw isSuccess as
        // true.
        if (locationDetail.getArea() != null) {
            ToastUtils.showSuccessToast(getString(R.string.location_success));
          /*
            如果实时位置为空:
            历史位置不显示
          详情页第一次定位成功:
          历史位置不显示
          详情页第n次定位成功:
          将上一次实时位置显示在历史位置上中并显示
           */
            if (!TextUtils.isEmpty(lastArea) && !TextUtils.isEmpty(lastDate)) {
                mHistoryLocationInfo.setText(lastArea);
                mHistoryLocationDate.setText(AppHelper.formatDateAll(lastDate));
            }
            // Shows the location block and the real-time row, and hides the empty view and the
            // no-location hint.
            mEmptyView.setVisibility(View.GONE);
            mLlLocation.setVisibility(View.VISIBLE);
            mLlNoLocationHint.setVisibility(View.GONE);
            mLinearLayoutReal.setVisibility(View.VISIBLE);
            mLocationInfo.setText(locationDetail.getArea());
            mLocationDate.setText(AppHelper.formatDateAll(locationDetail.getCreationTime()));
            // If either coordinate can't be converted to a Double, the exception is printed and
            // the map stays where it was, while the text fields keep the new values.
            try {
                addPointToMap(Double.valueOf(locationDetail.getLatitude()), Double.valueOf(locationDetail.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stored only after the view update, so each success moves the previous fix into the
            // history row: a first fix A leaves history untouched, then a second fix B shows A as
            // history and B as current.
            lastArea = locationDetail.getArea();
            lastDate = locationDetail.getCreationTime();
        } else {
            ToastUtils.showFailureToast(getString(R.string.location_failed));
        }
    }

    /**
     * Acts only when the car is registered and both area and time are present; otherwise the reply
     * changes nothing. Because this is a stored position, the real-time row is hidden and the
     * no-location hint is shown beside the history row.
     */
    private void setHistoryLocationInfo(LocationDetail locationDetail) {
        if (locationDetail.isIsRegister() && locationDetail.getArea() != null
                && locationDetail.getCreationTime() != null) {
            mEmptyView.setVisibility(View.GONE);
            mLlLocation.setVisibility(View.VISIBLE);
            mLlNoLocationHint.setVisibility(View.VISIBLE);
            mLinearLayoutReal.setVisibility(View.GONE);
            mLlHistoryLocationInfo.setVisibility(View.VISIBLE);
            mHistoryLocationInfo.setText(locationDetail.getArea());
            mHistoryLocationDate.setText(AppHelper.formatDateAll(locationDetail.getCreationTime()));
            try {
                addPointToMap(Double.valueOf(locationDetail.getLatitude()), Double.valueOf(locationDetail.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lifecycle calls go to the same view that addPointToMap uses, chosen by the same device
        // checks.
        if (mIsViVoX6 && !mIsMeizu) {
            mTmMapView.onPause();
        } else {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsViVoX6 && !mIsMeizu) {
            mTmMapView.onResume();
        } else {
            mMapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIsViVoX6 && !mIsMeizu) {
            // The null check skips the call when the binding has already cleared the field.
            if (mTmMapView != null)
                mTmMapView.onDestroy();
        } else {
            if (mMapView != null)
                mMapView.onDestroy();
        }
    }

    /**
     * Entry point for a caller that already knows the car. It works like the invoice path of
     * loadData but takes the code and phone directly, so the views must be bound before it is
     * called.
     */
    public void haveCarId(String carId, String carCode, String driverPhone) {
        CarId = carId;
        if (CarId != null) {
            getLocationState(CarId);
            mLocationCarCode.setText(carCode);
            mLocationPhone.setText(driverPhone);
            mLlEmptyView.setVisibility(View.GONE);
            mLlHaveData.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyView.setVisibility(View.VISIBLE);
            mLlHaveData.setVisibility(View.GONE);
        }
    }
}
