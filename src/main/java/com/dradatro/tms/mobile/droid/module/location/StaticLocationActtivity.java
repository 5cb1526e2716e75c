/*
 * Shows one order's GPS track on a Baidu map. initViews reads the order ID, the source page and
 * the order model from the intent, then getWayBillDetails calls one of two server endpoints based
 * on the source. Each success callback fills the device code, address and time labels, and sets
 * isLoadMap. It starts getGeoCode, which places start and end markers from the order's origin and
 * destination. If track entries exist, coordinateConvert fills latLngs and target, and mapLoad
 * then draws markers, a polyline and the camera move. The lifecycle overrides pass pause, resume
 * and destroy to the map view and release the marker icons.
 */
package com.dradatro.tms.mobile.droid.module.location;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.dradatro.tms.mobile.droid.R;
import com.dradatro.tms.mobile.droid.app.AppHelper;
import com.dradatro.tms.mobile.droid.dialog.LoadingDialog;
import com.dradatro.tms.mobile.droid.model.manage.OrderModel;
import com.dradatro.tms.mobile.droid.model.order.Info;
import com.dradatro.tms.mobile.droid.model.order.WayBillInfo;
import com.dradatro.tms.mobile.droid.server.TmsSubscriber;
import com.dradatro.tms.mobile.droid.server.master.OrderMaster;
import com.dradatro.tms.mobile.droid.ui.base.BaseBackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 实时定位(直接获取的百度坐标,调用百度地图的api获取地址放置在指定的位置)
 */
public class StaticLocationActtivity extends BaseBackActivity {
    /**
     * Mean of all track points, set by coordinateConvert; mapLoad centers on it when the track has
     * exactly one point.
     */
    LatLng target;
    @BindView(R.id.title_view)
    TextView mTitleView;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    private UiSettings mUiSettings;
    @BindView(R.id.locator_code)
    TextView mLocatorCode;
    /**
     * Track points, appended by coordinateConvert in the order of the reversed server list; not
     * cleared anywhere in this class.
     */
    List<LatLng> latLngs = new ArrayList<>();
    @BindView(R.id.ll_no_location_hint)
    LinearLayout mLlNoLocationHint;
    @BindView(R.id.locationinfo)
    TextView mLocationinfo;
    @BindView(R.id.locationdate)
    TextView mLocationdate;
    @BindView(R.id.ll_locationinfo_real)
    LinearLayout mLlLocationinfoReal;
    @BindView(R.id.ll_locationinfo)
    LinearLayout mLlLocationinfo;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.rl_rating_view)
    LinearLayout mRlRatingView;

    /**
     * 地址转化为坐标
     */
    private GeoCoder mSearch;
    /**
     * 起点标志图标
     */
    BitmapDescriptor startBD = BitmapDescriptorFactory
            .fromResource(R.drawable.start_dot);
    /**
     * 终点标志图标
     */
    BitmapDescriptor finishBD = BitmapDescriptorFactory
            .fromResource(R.drawable.end_dot);
    /**
     * 货在途上中行驶车的标志
     */
    BitmapDescriptor carBD = BitmapDescriptorFactory
            .fromResource(R.drawable.car_dot);
    /**
     * 轨迹点的标志
     */
    BitmapDescriptor tuBD = BitmapDescriptorFactory
            .fromResource(R.drawable.tu_dot);
    BitmapDescriptor mCurrentMarker;
    /**
     * 显示底层地图
     */
    BaiduMap mBaiduMap;
    /**
     * Read from the intent and passed to whichever server call getWayBillDetails makes.
     */
    private String mOrderId;
    MapStatus.Builder builder;
    /**
     * Set true in each success callback and reset by mapLoad, so one fetch result draws its
     * overlays once.
     */
    private boolean isLoadMap; // 是否允许初始化地图
    private LatLng mStartLocation; // 起始点坐标
    private LatLng mEndLocation; // 终点坐标
    private OrderModel mOrderModel;
    private Dialog mLoadingDialog;
    /**
     * intent中来源页面的键
     */
    private static final String COMEFORMWHERE = "come_from_where";
    /**
     * 来源:定位列表
     */
    public static final String COMEFROMLOCATION = "come_from_location";
    /**
     * 来源:扫描运单
     */
    public static final String COMEFROMSCAN = "come_from_scan";
    /**
     * 来自哪个页面标志
     */
    private String mComeFromWhere;
    /**
     * intent中订单号的键
     */
    private static final String ORDERID = "orderid";
    /**
     * intent中订单信息的键
     */
    private static final String ORDERMODEL = "ordermodel";

    /**
     * 点击定位后获取与物流定位相关信息
     */
    private List<Info> mWayBillInfoList;

    /**
     * Holds the track line overlay that mapLoad creates when there are at least two points.
     */
    Polyline mPolyline;

    /**
     * 入口位置
     *
     * @param context Context
     */
    public static void start(Context context, String orderId, String fromWhere, OrderModel model) {
        // The extra keys must match those read in initViews; the model is read back with
        // getSerializableExtra.
        Intent starter = new Intent(context, StaticLocationActtivity.class);
        starter.putExtra(ORDERID, orderId);
        starter.putExtra(COMEFORMWHERE, fromWhere);
        starter.putExtra(ORDERMODEL, model);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_location;
    }

    @Override
    public void initViews() {
        mTitleView.setText("订单定位");
        // With no intent, mComeFromWhere stays null, so neither branch in getWayBillDetails
        // matches and no request is sent.
        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra(ORDERID);
            mComeFromWhere = getIntent().getStringExtra(COMEFORMWHERE);
            mOrderModel = (OrderModel) getIntent().getSerializableExtra(ORDERMODEL);
        }
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mUiSettings = mBaiduMap.getUiSettings();
        // 默认不打开3D视角
        mUiSettings.setOverlookingGesturesEnabled(false);
        // Called last because the fetch callbacks use mComeFromWhere, mOrderModel and mBaiduMap,
        // which are set above.
        getWayBillDetails();
    }

    /**
     * 获取装货地址和卸货地址经纬度
     */
    private void getGeoCode() {
        // 定位在开始的地方和结束的位置
        mSearch = GeoCoder.newInstance();
        // A one-element array lets the anonymous listener change the count. It counts successful
        // results only: the first is the origin and triggers the destination request, and the
        // second places both markers. A failed origin result returns early, so the destination is
        // never requested and no markers appear.
        final int[] count = {0};
        OnGetGeoCoderResultListener Listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null ||
                        result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                count[0]++;
                if (count[0] == 1) {
                    mStartLocation = result.getLocation();
                    // When the county field equals "市区", the city name is used as the address as
                    // well.
                    mSearch.geocode(new GeoCodeOption()
                            .city(mOrderModel.getDestinationCityStr())
                            .address(TextUtils.equals(mOrderModel.getDestinationCountyStr(), "市区") ?
                                    mOrderModel.getDestinationCityStr() :
                                    mOrderModel.getDestinationCountyStr()));
                } else if (count[0] == 2) {
                    mEndLocation = result.getLocation();
                    MarkerOptions oStart = new MarkerOptions().position(mStartLocation).icon(startBD);
                    // Runs after mStartLocation is set and before the markers are added; it moves
                    // the camera only when the track list is empty.
                    locationStartDot();
                    mBaiduMap.addOverlay(oStart);
                    MarkerOptions oFinish = new MarkerOptions()
                            .position(mEndLocation)
                            .icon(finishBD);
                    mBaiduMap.addOverlay(oFinish);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        };
        mSearch.setOnGetGeoCodeResultListener(Listener);
        mSearch.geocode(new GeoCodeOption()
                .city(mOrderModel.getOriginCityStr())
                .address(TextUtils.equals(mOrderModel.getOriginCountyStr(), "市区") ?
                        mOrderModel.getOriginCityStr() :
                        mOrderModel.getOriginCountyStr()));
    }

    private void locationStartDot() {
        // A null list means no fetch result is stored yet, so the camera does not move. An empty
        // list means the order has no track, so the view centers on the start point at zoom 14.
        if (mStartLocation != null && mWayBillInfoList != null && mWayBillInfoList.size() == 0) {
            MapStatus mapStatus = new MapStatus.Builder().target(mStartLocation).zoom(14f).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * 物流图层实时点获取
     * 定位点只有一个经纬度的时候移动到该点
     * 定位点有两个及以上点的时候移动到多个点的中间位置
     */
    private void mapLoad() {
        // Needs a fetch result (isLoadMap) and the mean point produced by coordinateConvert.
        if (isLoadMap && target != null && latLngs != null) {
            // Cleared before drawing, so a second call adds no duplicate overlays.
            isLoadMap = false;
            // 获取图层中向量的点
            if (latLngs.size() == 1) {
                if (target != null) {
                    builder = new MapStatus.Builder();
                    builder.target(target).zoom(14.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
            }
            for (int i = 0; i < latLngs.size(); i++) {
                //车的位置
                if (i == latLngs.size() - 1 && !TextUtils.equals(mOrderModel.getStatus(), "货已送达")) {
                    //图层实时点设置
                    MarkerOptions latLngOptions0 = new MarkerOptions().position(latLngs.get(i))
                            .icon(carBD).perspective(true);
                    //开始放置实时点
                    mBaiduMap.addOverlay(latLngOptions0);
                } else {
                    MarkerOptions latLngOptions0 = new MarkerOptions().position(latLngs.get(i))
                            .icon(tuBD).perspective(true);
                    mBaiduMap.addOverlay(latLngOptions0);
                }
            }
            // 绘制向量线显示移动轨迹
            if (latLngs.size() >= 2) {
                OverlayOptions latLngOptions = new PolylineOptions().width(13)
                        .color(getResources().getColor(R.color.colorTransparent)).points(latLngs);
                mPolyline = (Polyline) mBaiduMap.addOverlay(latLngOptions);
                //以下代码实现定位点的缩放点的集中可视
                LatLngBounds.Builder builders = new LatLngBounds.Builder();
                for (LatLng str : latLngs) {
                    builders = builders.include(str);
                }
                LatLngBounds rect = builders.build();
                // The bounds span every track point and are fitted to the map view's current pixel
                // width and height.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(rect, mMapView.getWidth(), mMapView.getHeight());
                mBaiduMap.animateMapStatus(u);
            }
        }
    }

    /**
     * 获取物流信息 经度，纬度和定位机器编码
     */
    private void getWayBillDetails() {
        mLoadingDialog = LoadingDialog.createLoadingDialog(this, null);
        // The source value selects the endpoint and which entry fields hold the text and
        // coordinates. Any other value, including null, sends no request.
        if (TextUtils.equals(mComeFromWhere, COMEFROMLOCATION)) {
            OrderMaster.getLocationList(mOrderId, new TmsSubscriber<WayBillInfo>(this) {
                @Override
                public void onNext(WayBillInfo wayBillInfo) {
                    super.onNext(wayBillInfo);
                    LoadingDialog.closeDialog(mLoadingDialog);
                    isLoadMap = true;
                    // In this branch the device ID comes from the wrapper; the scan branch takes
                    // it from the first entry.
                    mLocatorCode.setText(wayBillInfo.getGpsDeviceID());
                    mWayBillInfoList = wayBillInfo.getWayBillInfo();
                    // Runs before the list check, so the start and end markers appear even when
                    // the order has no track points.
                    getGeoCode();
                    if (mWayBillInfoList != null && mWayBillInfoList.size() > 0) {
                        // The labels use the first entry before the reverse, and the reverse moves
                        // that entry to the end of the list.
                        mLocationinfo.setText(mWayBillInfoList.get(0).getGps_info());
                        mLocationdate.setText(AppHelper.formatDateAll(mWayBillInfoList.get(0).getGps_Time()));
                        Collections.reverse(mWayBillInfoList);
                        coordinateConvert(mWayBillInfoList);
                        mapLoad();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    LoadingDialog.closeDialog(mLoadingDialog);
                }
            });
        } else if (TextUtils.equals(mComeFromWhere, COMEFROMSCAN)) {
            OrderMaster.getWayBill(mOrderId, new TmsSubscriber<WayBillInfo>(this) {
                @Override
                public void onNext(WayBillInfo wayBillInfo) {
                    super.onNext(wayBillInfo);
                    LoadingDialog.closeDialog(mLoadingDialog);
                    isLoadMap = true;
                    // Started before mWayBillInfoList is assigned; locationStartDot reads that
                    // field only when the second geocode result arrives.
                    getGeoCode();
                    mWayBillInfoList = wayBillInfo.getWayBillInfo();
                    if (mWayBillInfoList != null && mWayBillInfoList.size() > 0) {
                        mLocatorCode.setText(mWayBillInfoList.get(0).getGpsDeviceID());
                        mLocationinfo.setText(mWayBillInfoList.get(0).getGps_lastinfo());
                        mLocationdate.setText(AppHelper.formatDateAll(mWayBillInfoList.get(0).getTime()));
                        Collections.reverse(mWayBillInfoList);
                        coordinateConvert(mWayBillInfoList);
                        mapLoad();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    LoadingDialog.closeDialog(mLoadingDialog);
                }
            });
        }
    }

    /**
     * Each coordinate string is parsed with Double.valueOf, which throws NumberFormatException for
     * non-numeric text, and the field pair depends on the source. The method appends each point to
     * latLngs and sums the latitudes and longitudes. target is the mean: for example, (30,120) and
     * (32,122) give (31,121). The divisor is latLngs.size(), so any points left from an earlier
     * call also count.
     */
    private void coordinateConvert(List<Info> wayBillInfoList) {
        double lanSum = 0;
        double lonSum = 0;
        LatLng sourceLatLng = null;
        for (int i = 0; i < wayBillInfoList.size(); i++) {
            if (TextUtils.equals(mComeFromWhere, COMEFROMLOCATION)) {
                sourceLatLng = new LatLng(Double.valueOf(wayBillInfoList.get(i).getGps_lat()),
                        Double.valueOf(wayBillInfoList.get(i).getGps_lng()));
            } else if (TextUtils.equals(mComeFromWhere, COMEFROMSCAN)) {
                sourceLatLng = new LatLng(Double.valueOf(wayBillInfoList.get(i).getGps_lastlat()),
                        Double.valueOf(wayBillInfoList.get(i).getGps_lastlng()));
            }
            // Called only from the two fetch branches, so one of the cases above always sets
            // sourceLatLng.
            latLngs.add(sourceLatLng);
            lanSum = lanSum + sourceLatLng.latitude;
            lonSum = lonSum + sourceLatLng.longitude;
        }
        target = new LatLng(lanSum / latLngs.size(),
                lonSum / latLngs.size());
    }

    @Override
    protected void onPause() {
        // The Baidu map view must receive the activity lifecycle; here the map pauses before the
        // activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The map view resumes before the activity's own resume logic runs.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Overlays are cleared and the view is destroyed before the icons are recycled, so no live
        // marker still uses a recycled bitmap.
        mMapView.getMap().clear();
        mMapView.onDestroy();
        mMapView = null;
        startBD.recycle();
        finishBD.recycle();
        carBD.recycle();
        tuBD.recycle();
        // 请求失败时地理编码器未创建
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }
}
