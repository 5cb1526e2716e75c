/*
 * Shows a vehicle's position on a Baidu map and lets the user either enable positioning for the
 * vehicle or request a fresh fix. A caller first passes a ManageDetail through setManageDetail,
 * which stores the car id and fills the plate and phone labels. When loadData runs, it asks the
 * server whether positioning is enabled, sets the button label from the answer and, if enabled,
 * loads the last known position. The button's current label decides what a click does, and each
 * successful fix moves the single map marker while pushing the previous fix into the history
 * labels.
 */
package com.dradatro.tms.mobile.droid.module.invoice.register.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.dradatro.tms.mobile.droid.model.common.LocationState;
import com.dradatro.tms.mobile.droid.model.invoice.DredgeResp;
import com.dradatro.tms.mobile.droid.model.invoice.LocationDetail;
import com.dradatro.tms.mobile.droid.model.manage.ManageDetail;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.CommonMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseLazyFragment;
import com.dradatro.tms.mobile.droid.utils.ToastUtils;

public class InvoiceRegisterLocationFragment extends BaseLazyFragment {

  /**
   * The arguments bundle is empty; the car arrives later through setManageDetail.
   */
  public static InvoiceRegisterLocationFragment newInstance() {
    Bundle args = new Bundle();
    InvoiceRegisterLocationFragment fragment = new InvoiceRegisterLocationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.bmapView)
  MapView mMapView;
  @BindView(R.id.tm_mapView)
  TextureMapView mTmMapView;
  private BaiduMap mBaiDuMap;
  @BindView(R.id.location_carcode)
  TextView mLocationCarCode;
  @BindView(R.id.location_phone)
  TextView mLocationPhone;
  @BindView(R.id.locationdate)
  TextView mLocationDate;
  @BindView(R.id.locationinfo)
  TextView mLocationInfo;
  @BindView(R.id.historylocationdate)
  TextView mHistoryLocationDate;
  @BindView(R.id.historylocationinfo)
  TextView mHistoryLocationInfo;
  private Marker mMarker;
  /**
   * Set only by requestData. Every server request is skipped while it is null, so setManageDetail
   * must come before loadData.
   */
  private String CarId;
  private boolean isRegister = false;
  /**
   * Held in a field rather than a local because both the locate callbacks and locationRequest
   * close it.
   */
  private Dialog mLoadingDialog;
  /**
   * lastArea and lastDate record this fragment's previous successful fix, which the next fix
   * copies into the history labels. While they are empty, no fix has happened yet.
   */
  private String lastArea = "";
  private String lastDate = "";
  @BindView(R.id.btn_register_location)
  Button mBtnRegister;

  /**
   * 判断 品牌 型号信息
   */
  private String mPhoneType;
  /**
   * True only when Build.MODEL equals the single model string checked in initViews. Every map call
   * reads this flag to choose between the TextureMapView and the MapView.
   */
  private boolean mIsViVoX6;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Baidu SDK is initialised with the application context in onCreate, which runs before the
    // fragment's views are created.
    SDKInitializer.initialize(getActivity().getApplicationContext());
  }

  @Override
  public int getLayoutResource() {
    return R.layout.fragment_invoice_register_location;
  }

  @Override
  public void initViews() {
    mPhoneType = Build.MODEL;
    // On that one model, the MapView is hidden and the TextureMapView is shown; all later map
    // calls follow the same choice.
    mIsViVoX6 = TextUtils.equals(mPhoneType, "vivo X6Plus A");
    if (mIsViVoX6) {
      mMapView.setVisibility(View.GONE);
      mTmMapView.setVisibility(View.VISIBLE);
    }
    // Puts a marker at a fixed point at zoom 17, so the map is not blank before a real position
    // arrives.
    addPointToMap(32.158868, 119.514103);
  }

  @Override
  protected void loadData() {
    if (CarId != null) {
      getLocationState(CarId);
    }
  }

  private void addPointToMap(double latitude, double longitude) {
    // The map is re-read from the visible view on each call, so the marker always lands on the
    // displayed map.
    if (!mIsViVoX6) {
      mBaiDuMap = mMapView.getMap();
    } else {
      mBaiDuMap = mTmMapView.getMap();
    }
    mBaiDuMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

    //定义Maker坐标点
    LatLng point = new LatLng(latitude, longitude);
    //构建Marker图标
    BitmapDescriptor bitmap = BitmapDescriptorFactory
        .fromResource(R.drawable.icon_marker);
    //构建MarkerOption，用于在地图上添加Marker
    OverlayOptions option = new MarkerOptions()
        .position(point)
        .icon(bitmap);

    // The camera is centred on the new point at zoom 17 every time a fix is shown.
    MapStatus mapStatus = new MapStatus.Builder()
        .target(point)
        .zoom(17)
        .build();
    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
    mBaiDuMap.setMapStatus(mapStatusUpdate);
    //在地图上添加Marker，并显示
    if (mMarker != null) {
      mMarker.remove();
      mMarker = (Marker) mBaiDuMap.addOverlay(option);
    } else {
      mMarker = (Marker) mBaiDuMap.addOverlay(option);
    }
  }

  private void requestData(ManageDetail manageDetail) {
    // Only the id is stored here; no request starts until loadData.
    CarId = manageDetail.getCarId();

    mLocationCarCode.setText(manageDetail.getCarCode()); // 车牌
    mLocationPhone.setText(manageDetail.getDriverPhone()); //司机电话


  }

  public void setManageDetail(ManageDetail manageDetail) {
    requestData(manageDetail);
  }

  /**
   * ==========================================================
   * 定位
   */

  //获取定位状态
  private void getLocationState(String carId) {
    // The loading dialog is closed in both the success and the error callback.
    final Dialog loadDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
    CommonMaster.getLocationState(carId, true, new TmsSubscriber<LocationState>(getActivity()) {
      @Override
      public void onNext(LocationState locationState) {
        LoadingDialog.closeDialog(loadDialog);
        isRegister = locationState.isIsRegister();

        // The label set here is what onViewClicked compares later, so it decides what the next
        // click does. When positioning is enabled, the last known position is fetched right away.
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
        LoadingDialog.closeDialog(loadDialog);
      }
    });
  }

  //获取历史定位信息
  private void getHistoryLocation(String carId) {
    CommonMaster.getHistoryLocation(carId,
        true,
        new TmsSubscriber<LocationDetail>(getActivity()) {
          @Override
          public void onNext(LocationDetail locationDetail) {
            // A null result leaves the history labels and the map unchanged.
            if (locationDetail != null) {
              setHistoryLocationInfo(locationDetail);
            }
          }
        });
  }

  //开通定位
  private void dredgeLocation(String carID) {
    final Dialog dredgeLoading = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.dredge_location_apply_for));
    CommonMaster.getDredge(carID, true, new TmsSubscriber<DredgeResp>(getActivity()) {
      @Override
      public void onNext(DredgeResp dredgeResp) {
        LoadingDialog.closeDialog(dredgeLoading);
        // On success, the label switches to the locate text so the next click requests a fix.
        // History is not fetched here.
        if (dredgeResp.isIsRegister()) {
          ToastUtils.showSuccessToast(getString(R.string.dredge_location_success));
          mBtnRegister.setText(getString(R.string.location));
        } else {
          // The failure toast appends the server's status code, or nothing when the code is null.
          String code = String.format("%s%s", "开通定位失败，状态码:", (dredgeResp.getStatusCode() == null ? "" : dredgeResp.getStatusCode()));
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

  //定位
  private void getLocation(String carId) {
    mLoadingDialog = LoadingDialog.createLoadingDialog(getActivity(), getString(R.string.location_progress));
    CommonMaster.getLocation(carId,
        true,
        new TmsSubscriber<LocationDetail>(getActivity()) {
          @Override
          public void onNext(LocationDetail locationDetail) {
            LoadingDialog.closeDialog(mLoadingDialog);

            // When isSuccess is false, the server's message is shown and the map stays as it was.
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

  @OnClick(R.id.btn_register_location)
  public void onViewClicked() {
    // The branch is chosen by comparing the button's text with fixed labels. These must equal the
    // text shown from R.string.location and R.string.dredge_location, otherwise a click does
    // nothing.
    if (mBtnRegister.getText().toString().equals("定位")) {
      //定位
      if (CarId != null) {
        getLocation(CarId);
      }
    } else if (mBtnRegister.getText().toString().equals("开通定位")) {
      //开通定位
      if (CarId != null) {
        dredgeLocation(CarId);
      }
    }
  }

  private void locationRequest(final LocationDetail locationDetail) {
    LoadingDialog.closeDialog(mLoadingDialog);
    // A fix without an area counts as failed, even though isSuccess was true.
    if (locationDetail.getArea() != null) {
      ToastUtils.showSuccessToast(getString(R.string.location_success));

      // The previous fix moves into the history labels only when both its area and its time are
      // non-empty. On the first fix they are still empty, so the history labels keep what
      // getHistoryLocation set.
      if (!TextUtils.isEmpty(lastArea) && !TextUtils.isEmpty(lastDate)) {

        mHistoryLocationInfo.setText(lastArea);
        mHistoryLocationDate.setText(AppHelper.formatDateAll(lastDate));
      }
      mLocationInfo.setText(locationDetail.getArea());
      mLocationDate.setText(AppHelper.formatDateAll(locationDetail.getCreationTime()));

      // If converting either coordinate throws, the exception is printed and the marker stays put,
      // while the labels already show the new fix.
      try {
        addPointToMap(Double.valueOf(locationDetail.getLatitude()), Double.valueOf(locationDetail.getLongitude()));
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Stored after display so that the next fix can show this one as history.
      lastArea = locationDetail.getArea();
      lastDate = locationDetail.getCreationTime();
    } else {
      ToastUtils.showFailureToast(getString(R.string.location_failed));

    }
  }

  //历史定位信息
  private void setHistoryLocationInfo(final LocationDetail locationDetail) {
    // History is shown only when the car is registered and both the area and the time are present.
    if (locationDetail.isIsRegister() && (locationDetail.getArea() != null) && (locationDetail.getCreationTime() != null)) {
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
    // The visible map view receives the same pause, resume and destroy calls as the fragment,
    // chosen by the same flag that initViews used.
    if (!mIsViVoX6) {
      mMapView.onPause();
    } else {
      mTmMapView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!mIsViVoX6) {
      mMapView.onResume();
    } else {
      mTmMapView.onResume();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (!mIsViVoX6) {
      if (mMapView != null) {
        mMapView.onDestroy();
      }
    } else {
      if (mTmMapView != null) {
        mTmMapView.onDestroy();
      }
    }
  }
}
