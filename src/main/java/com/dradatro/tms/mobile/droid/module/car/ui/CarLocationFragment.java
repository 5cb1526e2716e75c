/*
 * Shows a vehicle's position on a Baidu map in the car detail screen, and lets the user either
 * open location service for the car or request its current position. setMessage stores the car id
 * and fills the plate and phone labels. loadData then asks the server for the registration state,
 * which sets the button label and, when the car is registered, loads the last stored position. A
 * button click goes by the label text to either the open-service request or a live location
 * request. Each good fix moves one shared marker, and lastArea/lastDate keep the previous fix for
 * the history labels.
 */
package com.dradatro.tms.mobile.droid.module.car.ui;

import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dradatro.tms.mobile.droid.model.car.CarDetail;
import com.dradatro.tms.mobile.droid.model.common.LocationState;
import com.dradatro.tms.mobile.droid.model.invoice.DredgeResp;
import com.dradatro.tms.mobile.droid.model.invoice.LocationDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

public class CarLocationFragment extends BaseLazyFragment{
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tm_mapView)
    TextureMapView mTmMapView;
    @BindView(R.id.location_carcode)
    TextView mLocationCarCode;
    @BindView(R.id.location_phone)
    TextView mLocationPhone;
    /**
     * Set in initViews by casting the host, so the fragment must be hosted by CarDetailActivity or
     * that cast throws ClassCastException.
     */
    private CarDetailActivity mActivity;
    private CarDetail mPageMessage;
    private Dialog mLoadingDialog;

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
    /**
     * Null until setMessage runs; loadData does nothing while it is null.
     */
    private String CarId;
    private BaiduMap mBaiDuMap;
    /**
     * The one marker this fragment keeps on the map; addPointToMap removes it before adding its
     * replacement.
     */
    private Marker mMarker;
    private String mPhoneType;
    /**
     * True only when Build.MODEL equals "vivo X6Plus A" exactly.
     */
    private boolean mIsViVoX6;//vivo x6
    private String mCarCode,mDriverPhone;
    private boolean mIsMeizu;
    private boolean isRegister=false;
    /**
     * An empty string means no live fix has been shown yet; lastArea and lastDate must both be
     * non-empty before they are copied into the history labels.
     */
    private String lastArea="";
    private String lastDate="";
    @BindView(R.id.ll_locationinfo_real)
    LinearLayout mLinearLayoutReal;

    public static CarLocationFragment newInstance() {
        return new CarLocationFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_invoice_location;
    }

    @Override
    public void initViews() {
        // Run before any map object below is used, with the application context rather than the
        // activity.
        SDKInitializer.initialize(getActivity().getApplicationContext());
        mPhoneType = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        mIsViVoX6 = TextUtils.equals(mPhoneType, "vivo X6Plus A");
        mIsMeizu = TextUtils.equals(manufacturer, "Meizu");
        // On either device check the TextureMapView is shown and the MapView hidden.
        if (mIsViVoX6||mIsMeizu) {
            mMapView.setVisibility(View.GONE);
            mTmMapView.setVisibility(View.VISIBLE);
        }
        mActivity = (CarDetailActivity) getActivity();
        // Centres the map and places the marker on a fixed default point until a server position
        // arrives.
        addPointToMap(32.158868, 119.514103);
    }

    /**
     * Uses the TextureMapView's map only when the model check passes and the maker is not Meizu,
     * otherwise the MapView's map. It then centres at zoom 17 on the point and swaps the marker.
     * onPause, onResume and onDestroy use the same test, so they act on the same view chosen here.
     */
    private void addPointToMap(double lat,double lng) {
        if (mIsViVoX6&&!mIsMeizu) {
            mBaiDuMap = mTmMapView.getMap();
        } else {
            mBaiDuMap = mMapView.getMap();
        }
        mBaiDuMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        LatLng latLng = new LatLng(lat, lng);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marker);
        OverlayOptions options = new MarkerOptions().position(latLng).icon(icon);
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(17.0f)
                .build();

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiDuMap.setMapStatus(mapStatusUpdate);

        // Removing before adding keeps at most one marker from this method on the map.
        if (mMarker != null) {
            mMarker.remove();
            mMarker = (Marker) mBaiDuMap.addOverlay(options);
        } else {
            mMarker = (Marker) mBaiDuMap.addOverlay(options);
        }

    }
    /**
     * Writes straight to bound labels, so it must run after the views are bound; a null plate or
     * phone shows as empty text.
     */
    public void setMessage(CarDetail carDetailResp,String carId) {
        mPageMessage = carDetailResp;
        CarId=carId;
        mCarCode=mPageMessage.getCarCode();
        mDriverPhone=mPageMessage.getDriverPhone();
        mLocationCarCode.setText(mCarCode==null?"":mCarCode);
        mLocationPhone.setText(mDriverPhone==null?"":mDriverPhone);
    }
    /**
     * The loading dialog is closed on both success and error. When registered, the button gets the
     * location label and the stored history is fetched; otherwise it offers to open service.
     */
    private void getLocationState(String carId){
        final Dialog loadDialog = LoadingDialog.createLoadingDialog(getActivity(),null);
        CommonMaster.getLocationState(carId,true, new TmsSubscriber<LocationState>(getActivity()) {
            @Override
            public void onNext(LocationState locationState) {
                LoadingDialog.closeDialog(loadDialog);
                isRegister =locationState.isIsRegister();
                if(isRegister){
                    mBtnRegister.setText(getString(R.string.location));
                    // Passes the CarId field, not the carId parameter; both hold the same id when
                    // called from loadData.
                    getHistoryLocation(CarId);
                } else {
                    mBtnRegister.setText(getString(R.string.dredge_location));
                }
            }
            @Override
            public void onError() {
                super.onError();
                LoadingDialog.closeDialog(loadDialog);
            }
        });
    }
    /**
     * Shows no dialog; a good result goes to setHistoryLocationInfo, which may ignore it.
     */
    private void getHistoryLocation(String carId){
        CommonMaster.getHistoryLocation(carId,true, new TmsSubscriber<LocationDetail>(getActivity()) {
            @Override
            public void onNext(LocationDetail locationDetail) {
                setHistoryLocationInfo(locationDetail);
            }
        });
    }
    /**
     * On success the label switches to the location text, so the next click requests a position.
     * On failure a toast shows a fixed prefix joined to the returned status code.
     */
    private void dredgeLocation(String carId) {
        final Dialog dredgeLoading = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.dredge_location_apply_for));
        CommonMaster.getDredge(carId, true, new TmsSubscriber<DredgeResp>(getActivity()) {
            @Override
            public void onNext(DredgeResp dredgeResp) {
                LoadingDialog.closeDialog(dredgeLoading);
                if(dredgeResp.isIsRegister()) {
                    ToastUtils.showSuccessToast(getString(R.string.dredge_location_success));
                    mBtnRegister.setText(getString(R.string.location));
                } else {
                    // The two %s join prefix and code with nothing between, e.g. status code 3
                    // gives the prefix followed directly by 3.
                    String code = String.format("%s" + "%s", "开通定位失败，状态码:", dredgeResp.getStatusCode());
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
     * The dialog is kept in a field so locationRequest can close it as well; a result with
     * isSuccess false shows the server's message.
     */
    private void getLocation(String carId) {
        mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.location_progress));
        CommonMaster.getLocation(carId, true, new TmsSubscriber<LocationDetail>(getActivity()) {

            @Override
            public void onNext(LocationDetail locationDetail) {
                LoadingDialog.closeDialog(mLoadingDialog);
                if (locationDetail.isSuccess()) {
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
    /**
     * Chooses by the button's visible text, so it relies on the location and dredge_location
     * strings being exactly these two literals; any other label does nothing.
     */
    @OnClick({R.id.btn_register_location})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register_location:
                if(mBtnRegister.getText().toString().equals("定位")){
                    getLocation(CarId);
                } else if(mBtnRegister.getText().toString().equals("开通定位")){
                    dredgeLocation(CarId);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Fails when area or time is null or the car is not registered. Otherwise the previous fix
     * goes into the history labels before the current ones are written, and lastArea/lastDate are
     * updated last. Example: fix A at t1 leaves history untouched (last values empty); a later fix
     * B at t2 shows A/t1 as history and B/t2 as current.
     */
    private void locationRequest(LocationDetail locationDetail) {
        LoadingDialog.closeDialog(mLoadingDialog);
        if ((locationDetail.getArea() == null)||(locationDetail.getCreationTime() == null) || !locationDetail.isIsRegister()) {
            ToastUtils.showFailureToast(getString(R.string.location_failed));
        } else {
            ToastUtils.showSuccessToast(getString(R.string.location_success));

            if(!lastArea.equals("")&&!lastDate.equals("")) {
                mHistoryLocationInfo.setText(lastArea);
                mHistoryLocationDate.setText(AppHelper.formatDateAll(lastDate));
            }
            initLocationMessage(locationDetail);
            mLocationDate.setText(AppHelper.formatDateAll(locationDetail.getCreationTime()));
            // Double.valueOf throws on null or non-numeric coordinates; the catch keeps the text
            // labels updated while the map stays on its old point.
            try {
                addPointToMap(Double.valueOf(locationDetail.getLatitude()), Double.valueOf(locationDetail.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastArea = locationDetail.getArea();
            lastDate = locationDetail.getCreationTime();
        }
    }
    /**
     * Shows the live block and hides the no-location hint and the empty view.
     */
    private void initLocationMessage(LocationDetail resp) {
        mEmptyView.setVisibility(View.GONE);
        mLlLocation.setVisibility(View.VISIBLE);
        mLlNoLocationHint.setVisibility(View.GONE);
        mLinearLayoutReal.setVisibility(View.VISIBLE);

        mLocationInfo.setText(resp.getArea());
    }

    /**
     * An unregistered car or a missing area or time leaves the screen as it was.
     */
    private void setHistoryLocationInfo(LocationDetail resp) {
        if ((!resp.isIsRegister()) || (resp.getArea() == null)||(resp.getCreationTime() == null)) {
        } else{
            setHistoryMessage(resp);
            try {
                addPointToMap(Double.valueOf(resp.getLatitude()), Double.valueOf(resp.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows the no-location hint with the stored history and hides the live block, so a stored
     * position alone reads as "no live fix yet".
     */
    private void setHistoryMessage(LocationDetail resp) {
        mEmptyView.setVisibility(View.GONE);
        mLlLocation.setVisibility(View.VISIBLE);
        mLlNoLocationHint.setVisibility(View.VISIBLE);
        mLinearLayoutReal.setVisibility(View.GONE);
        mLlHistoryLocationInfo.setVisibility(View.VISIBLE);
        mHistoryLocationInfo.setText(resp.getArea());
        mHistoryLocationDate.setText(AppHelper.formatDateAll(resp.getCreationTime()));
    }

    @Override
    protected void loadData() {
        // Skipped when setMessage has not yet supplied an id, so the host must call setMessage
        // before the lazy load fires.
        if(CarId!=null) {
            getLocationState(CarId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsViVoX6&&!mIsMeizu) {
            mTmMapView.onPause();
        } else {
            mMapView.onPause();
        }
    }
    @Override
    public void onResume(){
        super.onResume();
        //地图
        if (mIsViVoX6&&!mIsMeizu) {
            mTmMapView.onResume();
        } else {
            mMapView.onResume();
        }
    }
    /**
     * Null checks guard against the bound views having already been cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIsViVoX6&&!mIsMeizu) {
            if (mTmMapView != null) {
                mTmMapView.onDestroy();
            }
        } else {
            if (mMapView != null) {
                mMapView.onDestroy();
            }
        }
    }


}
