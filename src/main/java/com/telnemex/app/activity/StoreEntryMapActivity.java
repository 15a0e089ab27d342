/*
 * Lets the user pick a location on a map and hands it back to the activity that opened this
 * screen. On start, the map is centered either on coordinates passed in the launching intent or,
 * when those are missing or look zeroed, on a single location fix taken after a permission check.
 * Every finished camera move runs a reverse geocode on the current point, and that triggers a
 * fresh nearby POI search. Both results fill the shared poiItems list shown by the adapter, with
 * the selected point as row 0. Tapping a row, or getting a result back from the search screen,
 * writes latitude, longitude and address into the launching intent, sets result code 11 and
 * finishes.
 */
package com.telnemex.app.activity;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.adapter.StoreEntryMapAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.view.AbstractView;
import app.net.ComponentInjector;
import app.presenter.AllCityPresenter2;
import com.telnemex.app.utils.DataConversionUtils;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreEntryMapActivity extends BaseLoadingActivity<AllCityPresenter2> implements AbstractView, View.OnClickListener {

    private final String logTag = "StoreEntryMapActivity";

    @BindView(R.id.city_tv)
    public TextView mCityTv;

    @BindView(R.id.close_img)
    public ImageView mCloseImg;

    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.searchItem)
    public LinearLayout mSearchItem;

    @BindView(R.id.mapView)
    public MapView mMapView;
    // 地图控制器
    private AMap aMap;

    @BindView(R.id.iv_center_location)
    public ImageView mIvCenterLocation;

    @BindView(R.id.rv_address)
    public RecyclerView mRecyclerView;

    @BindView(R.id.smart)
    public SmartRefreshLayout mSmartRefreshLayout;

    // 地图UI设置
    private UiSettings uiSettings;

    // 数据处理组件
    private Gson dataHelper;

    // POI搜索对象
    private PoiSearch poiSearch;
    // 地址列表数据
    private List<PoiItem> poiItems;
    // 适配器
    private StoreEntryMapAdapter adapter;

    // 当前搜索条件，用于翻页时比对结果
    private PoiSearch.Query query;

    // 定位结果数据
    private AMapLocation location;


    // 小图标动画
    private ObjectAnimator markerAnimator;


    private PoiResultListener poiResultListener;


    /**
     * Current center point, used for reverse geocoding, as the POI search bound and as the extras
     * sent to the search screen; it is set from the intent, from a location fix or from the camera
     * target.
     */
    private double latitude, longitude;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    /**
     * When false, the next camera stop is treated as caused by code (moveMapTo), so latitude and
     * longitude are kept rather than read from the camera; that stop also flips the flag to true.
     */
    private boolean mapMovedByUser = false;

    private String city = "";
    private Marker centerMarker;
    /**
     * Starts at 14 and is updated from user camera moves, so moveMapTo animates at the zoom the
     * user last chose.
     */
    private float zoomLevel = 14;

    /**
     * All three entries must be granted in checkLocationPermission; onRequestPermissionsResult
     * reads grantResults in this same order.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * Page count from the last successful POI result. pageIndex is zero-based and is sent as
     * pageIndex + 1. A request goes out while pageIndex is at most totalPages; pageIndex still
     * increments on calls that return early.
     */
    private int totalPages;
    private int pageIndex;
    /**
     * Point placed at row 0 of a refreshed list; it comes from the location fix, the reverse
     * geocode or the search screen.
     */
    private PoiItem selectedPoiItem;

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mSearchItem.setOnClickListener(this);
        // Load-more fetches the next page around the current center with an empty keyword and
        // city. finishLoadMore runs at once, before the asynchronous results arrive.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                searchPois(false, "", "", new LatLonPoint(latitude, longitude));
                refreshLayout.finishLoadMore();
            }
        });
        // The address joins province, city, district, business area and snippet with no
        // separators. An exception such as an out-of-range position is caught and printed, and the
        // screen stays open.
        adapter.setItemClickListener(new StoreEntryMapAdapter.PoiClickListener() {
            @Override
            public void onPoiClick(int position) {
                try {
                    PoiItem poiItem = poiItems.get(position);
                    String address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getBusinessArea() + poiItem.getSnippet();
                    Logger.d(logTag + "%s", "纬度+" + poiItems.get(position).getLatLonPoint().getLatitude() + "经度：" + poiItems.get(position).getLatLonPoint().getLongitude());

                    String name = poiItem.getSnippet();
                    String adName = poiItem.getAdName();
                    String countryName = poiItem.getProvinceName();
                    String cityName = poiItem.getCityName();
                    String businessArea = poiItem.getBusinessArea();

                    //点击详情信息传给店铺入驻页面地址latitude、longitude不能删
                    Intent intent = getIntent();
                    intent.putExtra("mapLatitude", "" + poiItems.get(position).getLatLonPoint().getLatitude());
                    intent.putExtra("mapLongitude", "" + poiItems.get(position).getLatLonPoint().getLongitude());
                    intent.putExtra("mapAddress", address);
                    // The "city" extra carries the district name (getAdName), not the city name.
                    intent.putExtra("city", adName);
                    // Result code 11 is the same one the search-screen path in onActivityResult
                    // uses, so the caller reads both the same way.
                    setResult(11, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_map;
    }

    @Override
    public void init() {
        //依赖注入
        ComponentInjector.create().inject(this);
        //设置状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        //初始化数据
        dataHelper = new Gson();
        // One list instance is shared with the adapter; later code mutates it in place and passes
        // it to setPoiItems again.
        poiItems = new ArrayList<>();
        adapter = new StoreEntryMapAdapter(this);
        //列表初始配置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setPoiItems(poiItems);
        mRecyclerView.setAdapter(adapter);

        //标记动画初始化
        markerAnimator = ObjectAnimator.ofFloat(mIvCenterLocation, "translationY", 0, -80f, 0);
        // The pin bounces up 80 px and back down over 800 ms; startMarkerAnimation replays it
        // after each camera stop.
        markerAnimator.setDuration(800);
        //回显数据
        String locationLongitude = getIntent().getStringExtra("longitude");
        String locationLatitude = getIntent().getStringExtra("latitude");
        city = getIntent().getStringExtra("city");


        // Only load-more is used; pull-to-refresh is off.
        mSmartRefreshLayout.setEnableRefresh(false);
        //设置地址
        if (locationLongitude == null || locationLongitude.equals("") || locationLongitude.contains("0.0000") || locationLatitude.contains("0.0000")) {
            // Taken when the longitude extra is null or empty, or either extra contains "0.0000".
            // The map gets its UI settings, and a loading dialog shows until the fix arrives or
            // the permission prompt appears. Listeners are set before locating so
            // poiResultListener exists when applyLocation searches.
            initMap(new Bundle());
            showDialog("定位中...");
            //初始化地图监听
            setupMapListeners();
            //请求定位权限
            checkLocationPermission();
        } else {
            // Incoming coordinates become the center. No location fix is requested on this path,
            // and listeners are attached after the camera move.
            longitude = Double.parseDouble(locationLongitude);
            latitude = Double.parseDouble(locationLatitude);
            mMapView.onCreate(new Bundle());
            aMap = mMapView.getMap();
            LatLng aimLocation = new LatLng(latitude, longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(aimLocation, zoomLevel));

            setupMapListeners();

        }


    }

    /**
     * 开始搜索
     *
     * @param key      关键字
     * @param cityName 城市
     * @param point    位置
     */
    public void searchPois(boolean isRefresh, String key, String cityName, LatLonPoint point) {
        // A new query is stored in a field on each call, so PoiResultListener keeps only results
        // whose query equals the latest one and drops replies to older requests.
        query = new PoiSearch.Query(key, "", cityName);
        query.setPageSize(30); // 每页结果数量
        // A refresh restarts at the first page, and load-more advances one page.
        if (isRefresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }

        if (pageIndex > totalPages) return;
        query.setPageNum(pageIndex + 1); // AMap counts pages from 1
        Logger.d(logTag + "%s", pageIndex + "当前页数");
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The shared listener's clear flag is set per request; a newer call overwrites it before
        // older results arrive.
        poiResultListener.setClearResults(isRefresh);
        poiSearch.setOnPoiSearchListener(poiResultListener);
        if (point != null) {
            // Limits results to a 10000 m radius around the point, sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 10000, true));
        }
        // Asynchronous; results come back through PoiResultListener.onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    private void applyLocation() {
        // Resetting the flag makes the camera stop caused by moveMapTo keep these coordinates;
        // that stop still runs a reverse geocode and marks later stops as user-driven.
        mapMovedByUser = false;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        city = location.getCity();
        selectedPoiItem = DataConversionUtils.changeToPoiItem(location);
        searchPois(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
        moveMapTo(location.getLatitude(), location.getLongitude());
    }


    private void reverseGeocode() {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Looks up the address within 3000 m of the current center in the AMap coordinate system;
        // the listener is attached right after the call is issued.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 3000f, GeocodeSearch.AMAP));
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    selectedPoiItem = DataConversionUtils.changeToPoiItem(result);
                    // A refresh POI search starts here, but the list is first filled at once with
                    // the geocode's own POIs. When the search reply matches the current query, it
                    // replaces them, again with selectedPoiItem first.
                    searchPois(true, "", "", new LatLonPoint(latitude, longitude));
                    if (poiItems != null) poiItems.clear();
                    poiItems.addAll(result.getRegeocodeAddress().getPois());
                    if (selectedPoiItem != null) {
                        poiItems.add(0, selectedPoiItem);
                    }
                    Logger.d(logTag + "%s", poiItems.size() + "");
                    adapter.setPoiItems(poiItems);
                    mRecyclerView.smoothScrollToPosition(0);
                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
    }

    /**
     * 创建定位选项，配置定位参数
     */
    private AMapLocationClientOption createLocationOption() {

        // Continuous mode with a 2 s interval and address lookup. The listener stops the client on
        // its first callback, so in practice one fix is used.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false); // 不优先使用GPS
        option.setHttpTimeOut(30000); // 30秒超时
        option.setInterval(2000); // 定位间隔2秒
        option.setNeedAddress(true); // 返回地址描述
        option.setOnceLocation(false); // 持续定位
        option.setOnceLocationLatest(false);
        option.setSensorEnable(false);
        option.setWifiScan(true); // 启用Wi-Fi扫描
        option.setMockEnable(false); // 不允许模拟位置
        return option;
    }

    //初始化地图
    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        uiSettings = aMap.getUiSettings();

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setZoomInByScreenCenter(true); // 以屏幕中心缩放
        // The built-in location dot is off; the screen shows its own center pin
        // (mIvCenterLocation).
        aMap.setMyLocationEnabled(false); // 禁用系统定位蓝点
    }


    private void setupMapListeners() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // User-driven stop: keep the new zoom, hide centerMarker and take the camera
                // target as the point to geocode.
                if (cameraPosition != null && mapMovedByUser) {
                    zoomLevel = cameraPosition.zoom;
                    if (centerMarker != null) centerMarker.setVisible(false);
                    latitude = cameraPosition.target.latitude;
                    longitude = cameraPosition.target.longitude;
                    reverseGeocode();
                    startMarkerAnimation();
                }
                // Code-driven stop: geocode the coordinates already set, and flip the flag so
                // later stops count as the user's.
                if (!mapMovedByUser) {
                    mapMovedByUser = true;
                    reverseGeocode();
                    startMarkerAnimation();
                }
            }
        });

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the map also marks the next camera stop as user-driven.
                mapMovedByUser = true;
            }
        });
        // Created here rather than in init; searchPois dereferences it, so searches must start
        // only after this method has run.
        poiResultListener = new PoiResultListener();
    }

    private void initLocationClient() {
        // The client is created only once; a later startLocating reuses it.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            locationClient.setLocationOption(createLocationOption());
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        try {
                            // Stopping first turns the continuous client into a one-shot fix.
                            stopLocating();
                            int code = aMapLocation.getErrorCode();
                            // Error code 0 means success; the district is shown, and applyLocation
                            // centers the map and searches.
                            if (code == 0) {
                                location = aMapLocation;
                                mCityTv.setText(location.getDistrict());
                                applyLocation();
                            } else {

                                showLocationError(code);
                                Log.e("AmapError", "location Error, ErrCode:"
                                        + aMapLocation.getErrorCode() + ", errInfo:"
                                        + aMapLocation.getErrorInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The loading dialog from init is dismissed on success, on error and
                            // on exception.
                            dismissDialog();
                        }
                    } else {
                        dismissDialog();
                    }
                }
            });
        }
    }

    private void checkLocationPermission() {
        // 动态权限检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A result of 0 equals PackageManager.PERMISSION_GRANTED; all three must be granted
            // before locating starts.
            int permissionResult_FINE = ContextCompat.checkSelfPermission(this.getApplicationContext(), permissions[0]);
            int permissionResult_COURSE = ContextCompat.checkSelfPermission(this.getApplicationContext(), permissions[1]);
            int permissionResult_LOCATION_EXTRA_COMMAND = ContextCompat.checkSelfPermission(this.getApplicationContext(), permissions[2]);

            if (permissionResult_FINE == 0 &&
                    permissionResult_COURSE == 0 &&
                    permissionResult_LOCATION_EXTRA_COMMAND == 0) {
                startLocating();
            } else {
                dismissDialog();
                // Request code 321 is matched in onRequestPermissionsResult, which starts locating
                // when the first permission is granted.
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 321);
            }
        }
    }

    private void moveMapTo(double latitude, double longitude) {
        if (aMap != null) {
            // Animates at the stored zoomLevel, so a zoom the user changed is kept.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), zoomLevel));
        }
    }

    private void showLocationError(int code) {
        String msg = "定位错误码：" + code;

    }

    public void startLocating() {
        initLocationClient();
        // The option is applied again even though initLocationClient already set it on creation.
        locationClient.setLocationOption(createLocationOption());
        locationClient.startLocation();
    }

    private void startMarkerAnimation() {
        // A running bounce is not restarted, so quick successive camera stops play one animation.
        if (markerAnimator != null && !markerAnimator.isRunning()) {
            markerAnimator.start();
        }
    }

    private void stopLocating() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    /**
     * One instance is reused for every search; clearResults decides whether a reply replaces the
     * list or is appended to it.
     */
    public class PoiResultListener implements PoiSearch.OnPoiSearchListener {
        private boolean clearResults;

        public void setClearResults(boolean clear) {
            this.clearResults = clear;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            // Non-success codes and null results are ignored, leaving the list as it was.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult == null || poiResult.getQuery() == null) return;
                // Recorded before the query check, so even a stale reply updates the page limit.
                totalPages = poiResult.getPageCount();
                Logger.d(logTag + "%s", totalPages + "总页数");
                Logger.d(logTag + "%s", poiResult.getPois().toString());
                if (poiResult.getQuery().equals(query)) {
                    // Refresh order: clear, put selectedPoiItem at row 0, then add the page's
                    // POIs, and scroll to the top.
                    if (clearResults && poiItems != null) {
                        poiItems.clear();
                        if (selectedPoiItem != null) {
                            poiItems.add(0, selectedPoiItem);
                        }
                        poiItems.addAll(poiResult.getPois());
                        if (adapter != null) {
                            adapter.setPoiItems(poiItems);
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        // Load-more appends the page after the existing rows without scrolling.
                        poiItems.addAll(poiResult.getPois());
                        if (adapter != null) adapter.setPoiItems(poiItems);
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }


    /**
     * 获取条目数据
     *
     * @param requestCode 请求码
     * @param resultCode  响应码
     * @param data        意图
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 returns a chosen POI. It is handled like a new fix: coordinates are kept
        // through the next camera stop, a refresh search runs around it and the map moves there.
        // Exceptions are caught and printed.
        if (data != null && 1001 == requestCode) {
            try {
                // 获取用户点击的 POI 条目
                selectedPoiItem = (PoiItem) data.getParcelableExtra("searchInfo");
                if (selectedPoiItem == null) return;
                mapMovedByUser = false;
                searchPois(true, "", location.getCity(), selectedPoiItem.getLatLonPoint());
                moveMapTo(selectedPoiItem.getLatLonPoint().getLatitude(), selectedPoiItem.getLatLonPoint().getLongitude());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // 从搜索页返回
        } else if (requestCode == 1 && resultCode == 1) {
            // The search screen answers with request and result code 1; its coordinate strings and
            // locationCity are forwarded as mapLatitude, mapLongitude and mapAddress.
            Intent intent = getIntent();
            Logger.d(logTag + "%s", "纬度+" + data.getStringExtra("locationLatitude") + "经度：" + data.getStringExtra("locationLongitude"));
            intent.putExtra("mapLatitude", data.getStringExtra("locationLatitude"));
            intent.putExtra("mapLongitude", data.getStringExtra("locationLongitude"));
            intent.putExtra("mapAddress", data.getStringExtra("locationCity"));
            setResult(11, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.search_item:
                // Coordinates go out as double extras named locationLongitude and
                // locationLatitude; the transition animation is turned off.
                Intent intent = new Intent(StoreEntryMapActivity.this, StoreEntryMapSearchActivity.class);
                intent.putExtra("locationLongitude", longitude);
                intent.putExtra("locationLatitude", latitude);
                startActivityForResult(intent, 1);
                overridePendingTransition(0, 0);
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Locating is stopped before the map view and the client are destroyed, so no more
        // callbacks reach this screen.
        stopLocating();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (poiSearch != null) poiSearch = null;
        if (dataHelper != null) dataHelper = null;
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's lifecycle forwarded to it: pause here, resume, save state
        // and destroy in the matching callbacks.
        mMapView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // An empty result or a refused first entry (fine location) shows the permission dialog
            // instead of locating.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                showPermissionDialog("请开启定位权限");
                return;
            }
            startLocating();
        }
    }
}
