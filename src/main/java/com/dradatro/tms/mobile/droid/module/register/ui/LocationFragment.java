/*
 * Shows a vehicle's location on an embedded map and lets the user either enable location tracking
 * or request a fresh position. setManageDetail stores the car id and fills the car code and phone.
 * loadData then asks the server whether tracking is enabled; the answer sets the button label and,
 * when tracking is enabled, loads the last known position into the history panel. A click
 * dispatches on the button's current label to either the enable request or a live location
 * request. A live result becomes the current panel, and the previous live result moves to history.
 * addPointToMap and the pause, resume and destroy callbacks pick the same one of two map views, by
 * device model and manufacturer.
 */
package com.dradatro.tms.mobile.droid.module.register.ui;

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

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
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
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

public class LocationFragment extends BaseLazyFragment {

  @BindView(R.id.bmapView)
  com.baidu.mapapi.map.MapView mMapView;
  @BindView(R.id.tm_mapView)
  TextureMapView mTmMapView;
  @BindView(R.id.location_carcode)
  TextView mLocationCarCode;
  @BindView(R.id.location_phone)
  TextView mLocationPhone;
  @BindView(R.id.ll_no_location_hint)
  LinearLayout mLlNoLocationHint;
  @BindView(R.id.locationinfo)
  TextView mLocationInfo;
  @BindView(R.id.locationdate)
  TextView mLocationDate;
  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;
  @BindView(R.id.historylocationinfo)
  TextView mHistoryLocationInfo;
  @BindView(R.id.historylocationdate)
  TextView mHistoryLocationDate;
  @BindView(R.id.ll_locationinfo)
  LinearLayout mLlLocationInfo;
  @BindView(R.id.ll_historylocationinfo)
  LinearLayout mLlHistoryLocationInfo;
  @BindView(R.id.btn_register_location)
  Button mBtnRegister;
  @BindView(R.id.ll_location)
  LinearLayout mLlLocation;
  /**
   * Car id from the last setManageDetail call. While it is null, loadData and button clicks send
   * no request.
   */
  private String CarId;
  /**
   * Map of whichever view addPointToMap last selected; reassigned on each call.
   */
  private BaiduMap mBaiDuMap;
  /**
   * The single marker shown. addPointToMap removes it before adding a new one, so at most one
   * marker is on the map.
   */
  private Marker mMarker;
  @BindView(R.id.ll_locationinfo_real)
  LinearLayout mLinearLayoutReal;
  private String mPhoneType;
  /**
   * Device checks set in initViews. Drawing and lifecycle calls go to the texture view only when
   * this is true and mIsMeizu is false.
   */
  private boolean mIsViVoX6;
  private boolean isRegister = false;
  /**
   * Area and time of the most recent successful live location. They are kept so the next success
   * can move them into the history panel. Both start empty, so the first success leaves the
   * history panel as it was.
   */
  private String lastArea="";
  private String lastDate="";
  private boolean mIsMeizu;
  /**
   * Dialog of the running live location request. It is a field rather than a local because
   * locationRequest closes it as well.
   */
  private Dialog mLoadingDialog;


  public static LocationFragment newInstance() {
    return new LocationFragment();
  }

  /**
   * Stores the car id and fills the car code and phone views. These views must already be bound,
   * and the id must be set before loadData for the state request to be sent.
   */
  public void setManageDetail(ManageDetail manageDetail) {
    requestData(manageDetail);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Initializes the map SDK with the application context in onCreate, which runs before the
    // layout holding the map views is inflated.
    SDKInitializer.initialize(getActivity().getApplicationContext());
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_invoice_location;
  }

  @Override
  public void initViews() {
    // Compares the model and manufacturer strings against fixed literals. If either matches, the
    // standard map view is hidden and the texture map view is shown.
    mPhoneType = Build.MODEL;
    String phoneBrand = Build.MANUFACTURER;
    mIsViVoX6 = TextUtils.equals(mPhoneType, "vivo X6Plus A");
    mIsMeizu = TextUtils.equals(phoneBrand, "Meizu");

    if (mIsViVoX6 || mIsMeizu) {
      mMapView.setVisibility(View.GONE);
      mTmMapView.setVisibility(View.VISIBLE);
    }
    // Centres the map on a fixed default coordinate, with a marker, until a real position arrives.
    addPointToMap(32.158868, 119.514103);

  }

  @Override
  protected void loadData() {
    if (CarId != null) {
      // Only the state is fetched here; the history request follows from its result.
      getLocationState(CarId);
    }
  }

  private void addPointToMap(double latitude, double longitude) {
    // Selects the texture map only when the model matches and the manufacturer does not; every
    // other case draws on the standard map view. It then sets the normal map type, centres on the
    // point at zoom level 17 and places the marker icon there.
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
    // Removes the previous marker first, so repeated calls move the single marker instead of
    // stacking markers. Both branches add the new one.
    if (mMarker != null) {
      mMarker.remove();
      //在地图上添加Marker，并显示
      mMarker = (Marker) mBaiDuMap.addOverlay(option);
    } else {
      //在地图上添加Marker，并显示
      mMarker = (Marker) mBaiDuMap.addOverlay(option);
    }
  }

  private void requestData(ManageDetail manageDetail) {
    CarId = manageDetail.getCarId();
    mLocationCarCode.setText(manageDetail.getCarCode());
    mLocationPhone.setText(manageDetail.getDriverPhone());
  }

  /**
   * 获取定位状态和历史定位信息
   */
  private void getLocationState(String carId) {
    Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
    // The loading dialog shown above is closed on both success and error.
    CommonMaster.getLocationState(carId, true, new TmsSubscriber<LocationState>(getActivity()) {
      @Override
      public void onNext(LocationState locationState) {
        LoadingDialog.closeDialog(loadingDialog);
        isRegister = locationState.isIsRegister();
        // When tracking is enabled, the button gets the locate label and the history request
        // follows. Otherwise it gets the enable label. The label decides what the next click does.
        if (isRegister) {
          mBtnRegister.setText(getString(R.string.location));
          getHistoryLocation(CarId);
        } else {
          mBtnRegister.setText(getString(R.string.dredge_location));
        }
      }

      @Override
      public void onError() {
        super.onError();
        LoadingDialog.closeDialog(loadingDialog);
      }
    });
  }

  /**
   * 获取历史定位
   */
  private void getHistoryLocation(String carId) {
    CommonMaster.getHistoryLocation(carId, true, new TmsSubscriber<LocationDetail>(getActivity()) {
      @Override
      public void onNext(LocationDetail locationDetail) {
        // A null detail leaves the history panel unchanged.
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
    Dialog loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.dredge_location_apply_for));
    CommonMaster.getDredge(carID, true, new TmsSubscriber<DredgeResp>(getActivity()) {
      @Override
      public void onNext(DredgeResp dredgeResp) {
        LoadingDialog.closeDialog(loadingDialog);
        // On success the label switches, so the next click requests a location. History is not
        // reloaded here.
        if (dredgeResp.isIsRegister()) {
          ToastUtils.showSuccessToast(getString(R.string.dredge_location_success));
          mBtnRegister.setText(getString(R.string.location));
        } else {
          String code = "开通定位失败，状态码:";
          // A null status code appends an empty string, so the toast shows only the fixed prefix.
          // A code of 7 gives the prefix followed directly by 7.
          code = String.format("%s%s", code, dredgeResp.getStatusCode() == null ? "" : dredgeResp.getStatusCode());
          ToastUtils.showFailureToast(code);
        }
      }

      @Override
      public void onError(Throwable throwable) {
        LoadingDialog.closeDialog(loadingDialog);
        super.onError(throwable);
      }
    });
  }

  /**
   * 请求定位
   */
  private void getLocation(String carId) {
    mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.location_progress));
    CommonMaster.getLocation(carId, true, new TmsSubscriber<LocationDetail>(getActivity()) {
      @Override
      public void onNext(LocationDetail locationDetail) {
        LoadingDialog.closeDialog(mLoadingDialog);
        // Only a successful detail is drawn. Otherwise its message is shown and the panels keep
        // their contents.
        if (locationDetail.isSuccess()) {
          locationRequest(locationDetail);
        } else {
          ToastUtils.showFailureToast(locationDetail.getMessage());
        }
      }

      @Override
      public void onError(Throwable throwable) {
        LoadingDialog.closeDialog(mLoadingDialog);
        super.onError(throwable);
      }
    });
  }

  @OnClick({
      R.id.btn_register_location})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_register_location:
        // The action is chosen by comparing the button text with two literal labels, so the labels
        // set from string resources elsewhere must equal these literals exactly. Any other text
        // makes the click do nothing.
        if (mBtnRegister.getText().toString().equals("定位")) {
          if (CarId != null) {
            getLocation(CarId);
          }

        } else if (mBtnRegister.getText().toString().equals("开通定位")) {
          if (CarId != null) {
            dredgeLocation(CarId);
          }
        }
        break;
    }
  }

  private void locationRequest(LocationDetail locationDetail) {
    LoadingDialog.closeDialog(mLoadingDialog);
    // A null area is treated as failure even when isSuccess was true.
    if (locationDetail.getArea() != null) {
      ToastUtils.showSuccessToast(getString(R.string.location_success));
      // Before anything is overwritten, the previous live result moves into the history views, but
      // only when both its area and time are non-empty. lastArea and lastDate are updated last, so
      // history shows the prior position rather than this one.
      if(!TextUtils.isEmpty(lastArea) && !TextUtils.isEmpty(lastDate)){
        mHistoryLocationInfo.setText(lastArea);
        mHistoryLocationDate.setText(AppHelper.formatDateAll(lastDate));
      }
      // Switches to the live panel: hides the empty view and the no-location hint, and shows the
      // location container and the live row.
      mEmptyView.setVisibility(View.GONE);
      mLlLocation.setVisibility(View.VISIBLE);
      mLlNoLocationHint.setVisibility(View.GONE);
      mLinearLayoutReal.setVisibility(View.VISIBLE);
      mLocationInfo.setText(locationDetail.getArea());
      mLocationDate.setText(AppHelper.formatDateAll(locationDetail.getCreationTime()));
      try {
        // A null or non-numeric latitude or longitude makes Double.valueOf throw. The catch keeps
        // the text updates and leaves the map at its previous position.
        addPointToMap(Double.valueOf(locationDetail.getLatitude()), Double.valueOf(locationDetail.getLongitude()));
      } catch (Exception e) {
        e.printStackTrace();
      }
      lastArea = locationDetail.getArea();
      lastDate = locationDetail.getCreationTime();
    } else {
      ToastUtils.showFailureToast(getString(R.string.location_failed));
    }
  }

  private void setHistoryLocationInfo(LocationDetail locationDetail) {
    // Needs tracking enabled and both area and time present. Otherwise nothing changes and the
    // empty view stays as it was.
    if (locationDetail.isIsRegister() && locationDetail.getArea() != null && locationDetail.getCreationTime() != null) {
      mEmptyView.setVisibility(View.GONE);
      mLlLocation.setVisibility(View.VISIBLE);
      // Shows the history row with the no-location hint and hides the live row, since no live
      // position has been requested yet.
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
    // Uses the same condition as addPointToMap, so the lifecycle calls reach the map view being
    // drawn on.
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
      // The null checks cover a map view field that is no longer set, as after unbind.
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
