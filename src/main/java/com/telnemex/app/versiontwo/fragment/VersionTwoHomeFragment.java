/*
 * Runs the home screen: it works out which city to show, loads that city's data through the
 * presenter, and prompts the user about location permission. init registers a receiver for three
 * broadcast actions. On first run it shows a permission dialog and uses fixed default location
 * values; otherwise it starts a one-shot location fix and reads stored values from global
 * preferences. The location callback writes each fix back to preferences and sends the locate
 * broadcast, and the receiver re-reads those preferences, so preferences are the state shared by
 * the callback, the receiver, the click handlers and the dialogs. Wherever both are read, a
 * manually chosen city (cityAddressCode, cityAddress) overrides the located one.
 */
package com.telnemex.app.versiontwo.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.activity.CityActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.net.CacheConfig;
import app.store.view.VersionTwoHomeView;
import app.store.presenter.VersionTwoHomePresenter;
import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Acts as the presenter's view: loadCommon answers through showCommonData or showFailed, and
 * loadEditionIp answers through showEditionIp. The fragment also handles every click registered in
 * setOnClickListener.
 */
public class VersionTwoHomeFragment extends BaseLoadingFragment<VersionTwoHomePresenter> implements VersionTwoHomeView,View.OnClickListener {
    /**
     * Prefix joined to every Logger.d message in this class.
     */
    public final String logTag="VersionTwoHomeFragment";
    /**
     * Order matters: showEditionIp reads index 0 as the fine permission and index 1 as the coarse
     * one.
     */
    public String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.ic_scan)
    public ImageView ic_scan;
    @BindView(R.id.mAddressItem)
    public LinearLayout mAddressItem;
    @BindView(R.id.locationAddress)
    public TextView locationAddress;
    @BindView(R.id.locationAddressTips)
    public TextView locationAddressTips;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.mAddressView)
    public View mAddressView;
    @BindView(R.id.mAddressTv)
    public TextView mAddressTv;
    @BindView(R.id.mCardHodletv)
    public TextView mCardHodletv;
    @BindView(R.id.mCardHodleView)
    public View mCardHodleView;
    @BindView(R.id.mSearch)
    public LinearLayout mSearch;

    /**
     * Read from preferences in init and again by the receiver on every broadcast.
     */
    public int userId;
    /**
     * Manual city code chosen by the user; when not empty it replaces the located code. It starts
     * as "" so equals checks are safe before the first read.
     */
    public String token,cityAddressCode="";
    /**
     * cityCode is passed through Integer.parseInt before loadCommon, so a non-empty value must be
     * all digits or the parse throws.
     */
    public String cityAddress,cityName,longitude,latitude,cityCode;
    /**
     * Set to 1 in init and to 0 when the card-holder tab is chosen.
     */
    public int listMode=0;
    /**
     * Held so onDestroy unregisters the same instance that init registered.
     */
    public LocateReceiver locateReceiver;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Kept in a field so the dialog's own OK listener can dismiss it.
     */
    public AlertDialog cityDialog;
    /**
     * Created in init; it schedules the 5 second auto-hide of the switch-city banner and is
     * cancelled in onDestroy.
     */
    public Timer hideTimer;
    //判断定位权限第一次弹框还是第二次弹框
    public boolean permissionFlag;
    //定位权限
    public RxPermissions rxPermissions;
    @BindView(R.id.permissionsLinearLayout)
    public LinearLayout permissionsLinearLayout;
    @BindView(R.id.permissionsStart)
    public LinearLayout permissionsStart;
    @BindView(R.id.hide)
    public ImageView hide;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_version_two_home;
    }

    @Override
    public void reload() {

    }

    /**
     * Handles the locate, login and selectCity broadcasts. Each one re-reads location and login
     * state from global preferences, applies the manual-city override and refreshes the address
     * label.
     */
    public class LocateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The manual keys are read together with the located keys so the override below sees
            // values from the same moment.
            cityAddressCode=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");
            cityAddress=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddress");
            longitude=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLongitude");
            latitude=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLatitude");
            cityName=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCity");
            cityCode=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode");
            userId=SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
            token=SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
            // Example: locateCityCode "100" and cityAddressCode "200" give cityCode "200", so the
            // manual choice wins.
            if(!cityAddressCode.equals("")){
                cityCode=cityAddressCode;
            }
            if(!cityAddress.equals("")){
                cityName=cityAddress;
            }
            mAddressTv.setText(cityName);
            //是手动更改地址
            if (intent.getAction().equals("com.telnemex.app.home.selectCity.broadcast")) {
                if (!cityCode.equals("")) {
                    // When offline it shows a toast and returns before any presenter call, so the
                    // old data stays on screen.
                    if(!CacheConfig.isNetworkAvailable()){
                        ToastUnil.showCenter(getResources().getString(R.string.net_no));
                        return;
                    }
                    mPresenter.loadCommon(Integer.parseInt(cityCode));

                }
            }
        }

    }

    @Override
    public void init() {
        // The receiver is registered before any location request, so the locate broadcast sent
        // from the location callback can reach it.
        locateReceiver = new LocateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.locate.broadcast");
        filter.addAction("com.telnemex.app.home.login.broadcast");
        filter.addAction("com.telnemex.app.home.selectCity.broadcast");
        getContext().registerReceiver(locateReceiver, filter);
        //权限申请
        rxPermissions = new RxPermissions(getActivity());
        hideTimer=new Timer();
        listMode=1;
        StatusBarUtil.setPaddingSmart(getContext(), toolbar_view);
        // LocateStoreFragment is the default content of fl_content; the card-holder tab later puts
        // DynamicFragment into the same container.
        addFragment(LocateStoreFragment.class,R.id.fl_content,"LocateStoreFragment");
        //判断第一次进来是否是弹的是第一次定位权限框，true表示第一次，false表示不是第一次
        permissionFlag = SharePreferenceUtils.getBoolean(getActivity(), "permissionFlag",true);
        userId=SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token=SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");;
        // First run: fixed default city values are used and nothing is read from preferences until
        // the user answers the dialog.
        if(permissionFlag){
            cityName="霸州市";
            longitude="116.707366";
            latitude="39.068969";
            cityCode="131081";
            showPermissionDialog2();
        }else{
            // The fix arrives asynchronously, so the values read just below are the ones stored
            // earlier; the new fix reaches the fields later through the locate broadcast.
            requestLocation();
            cityAddressCode=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");
            cityAddress=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddress");
            longitude=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLongitude");
            latitude=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLatitude");
            cityName=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCity");
            cityCode=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode");
            if(!cityAddressCode.equals("")){
                cityCode=cityAddressCode;
            }
            if(!cityAddress.equals("")){
                cityName=cityAddress;
            }
        }
        // Runs for both branches, so the label shows either the default city or the stored or
        // overridden city.
        mAddressTv.setText(cityName);
        // An empty code skips the first data load.
        if (!cityCode.equals("")) {
            if(!CacheConfig.isNetworkAvailable()){
                ToastUnil.showCenter(getResources().getString(R.string.net_no));
            }else {
                mPresenter.loadCommon(Integer.parseInt(cityCode));
            }
        }
        // Hides the card-holder underline so the store tab appears selected at start.
        mCardHodleView.setVisibility(View.GONE);
        // Raises the switch-city banner and the permission banner above the fragment container.
        linearLayout.bringToFront();
        permissionsLinearLayout.bringToFront();
        // The reply goes to showEditionIp, which decides whether the permission banner is shown.
        mPresenter.loadEditionIp();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setOnClickListener() {
        mAddressItem.setOnClickListener(this);
        mCardHodletv.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        locationAddress.setOnClickListener(this);
        ic_scan.setOnClickListener(this);
        hide.setOnClickListener(this);
        permissionsStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Opens the city picker.
            case R.id.mAddressItem:
                    Intent intent=new Intent(getContext(), CityActivity.class);
                    getActivity().startActivity(intent);
                    break;
            // Switches to the card-holder tab: DynamicFragment replaces the content of fl_content
            // and the underline moves from the address tab to this tab.
            case R.id.mCardHodleTv:
                listMode=0;
                addFragment(DynamicFragment.class,R.id.fl_content,"DynamicFragment");
                mAddressView.setVisibility(View.GONE);
                mCardHodleView.setVisibility(View.VISIBLE);
                break;
            // Passes the current fields, so search uses the manual city code when one is set.
            case R.id.mSearchItem:
                Intent intent2=new Intent(getContext(), SearchActivity.class);
                intent2.putExtra("cityCode",cityCode);
                intent2.putExtra("locateLongitude",longitude);
                intent2.putExtra("locateLatitude",latitude);
                getActivity().startActivity(intent2);
                break;
            // The banner's "switch to" text was tapped. The located code and city are copied into
            // the manual keys, so the override now matches the real location. The selectCity
            // broadcast then makes the receiver reload data for that city.
            case R.id.locationAddress:
                linearLayout.setVisibility(View.GONE);
                SharePreferenceUtils.saveToGlobalSp(getContext(),"cityAddressCode",SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode"));
                SharePreferenceUtils.saveToGlobalSp(getContext(),"cityAddress",SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCity"));
                Intent intent3=new Intent();
                intent3.putExtra("streetId","");
                intent3.setAction("com.telnemex.app.home.selectCity.broadcast");
                getActivity().sendBroadcast(intent3);
                break;
            case R.id.ic_scan:
                // An empty token is treated as signed out, which starts the login flow; otherwise
                // the write screen opens with type 3.
                if(token.equals("")){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else{
                    Intent intent4 = new Intent(getActivity(), WriteActivity.class);
                    intent4.putExtra("type",3);
                    getActivity().startActivity(intent4);
                }
                break;
            case R.id.hide:
                permissionsLinearLayout.setVisibility(View.GONE);
                // The stored time restarts the wait that showEditionIp checks before showing
                // the banner again.
                SharePreferenceUtils.saveToLongSp(getActivity(), "permissions_time", System.currentTimeMillis());
                break;
            // Opens this app's system settings page so the user can grant location by hand; the
            // SDK checks choose the settings action for newer devices or the old settings
            // component for API 8 and below.
            case R.id.permissionsStart:
                Intent localIntent = new Intent();
                // NEW_TASK lets the settings screen start as its own task.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    localIntent.setAction(Intent.ACTION_VIEW);
                    localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    localIntent.putExtra("com.android.settings.ApplicationPkgName", getContext().getPackageName());
                }
                startActivity(localIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check together with clearing the field means a second onDestroy will not try to
        // unregister again.
        if (locateReceiver != null) {
            getContext().unregisterReceiver(locateReceiver);
            locateReceiver = null;
        }
        // Drops any pending banner-hide task so it does not touch the view after destruction.
        hideTimer.cancel();
    }

    @Override
    public void showFailed(String msg) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.net_no));
        Logger.d(logTag + "%s",msg);
    }

    @Override
    public void showCommonData(String tip) {
        dismissDialog();
        Logger.d(logTag + "%s",tip);
        try {
            JSONObject jso=new JSONObject(tip);
            if(jso.getInt("ret")==200){
                if(jso.getInt("data")==1){
                    cityAddress=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddress");
                    cityName=SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCity");
                    if(!cityAddress.equals("")){
                        cityName=cityAddress;
                    }
                }else{
                    // Only the fields are reset here; the stored preferences keep their values.
                    cityCode="131081";
                    cityName="霸州市";
                    latitude="39.068969";
                    longitude="116.707366";
                    showCityDialog();
                }
                // Guards against blanking the label when the stored city name is empty.
                if(!cityName.equals("")){
                    mAddressTv.setText(cityName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEditionIp(String tip) {
        Logger.d(logTag + "%s",tip);
        try {
            JSONObject jso=new JSONObject(tip);
            if(jso.getInt("ret")==200){
                Long time = jso.getLong("data")*1000;
                long currentTime = System.currentTimeMillis();
                // Written by the hide button in onClick; a value of 0 is treated as never
                // dismissed.
                long loginTime = SharePreferenceUtils.getLongFromSP(getActivity(), "permissions_time");
                // Below Android M the banner's visibility is not changed here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(getContext(), locationPermissions[0]);
                    int ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(getContext(), locationPermissions[1]);
                    // Both permissions must be granted for the banner to hide; if only one is
                    // granted, the timing check below still applies.
                    if (ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED && ACCESS_COARSE_LOCATION == PackageManager.PERMISSION_GRANTED) {
                        permissionsLinearLayout.setVisibility(View.GONE);
                    } else {
                        if (loginTime == 0L) {
                            permissionsLinearLayout.setVisibility(View.VISIBLE);
                        } else {
                            long validateTime = currentTime - loginTime;
                            // An elapsed time exactly equal to the wait still keeps the banner
                            // hidden.
                            if (validateTime > time) {
                                permissionsLinearLayout.setVisibility(View.VISIBLE);
                            } else {
                                permissionsLinearLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when showCommonData gets a data value other than 1. OK closes it and opens the city picker.
     */
    public final void showCityDialog(){
        // Inflated without a parent because AlertDialog.setView supplies the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.city_dialog, null);
        TextView mOk = view.findViewById(R.id.mOk);
        // Not cancelable, so the OK button is the only way to close it, and that button leads to
        // the city picker.
        cityDialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        cityDialog.show();
        Window dialogWindow = cityDialog.getWindow();
        //获取屏幕尺寸
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is set after show() so the window exists. It is 95% of the display width: a 1080
        // px display gives 1026 px.
        p.width = (int) (d.getWidth()*0.95);
        p.gravity= Gravity.CENTER;
        dialogWindow.setAttributes(p);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
                Intent intent=new Intent(getContext(), CityActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    //第一次弹框
    public final void showPermissionDialog2() {
        // First-run permission prompt, also not cancelable. Cancel stores the default location and
        // opens the city picker. Authorize asks for both location permissions at runtime.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.permissions_dialog, null);
        TextView mCancel = view.findViewById(R.id.mCancel);
        TextView mAuthorize = view.findViewById(R.id.mAuthorize);
        AlertDialog permissionDialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        permissionDialog.show();
        Window dialogWindow = permissionDialog.getWindow();
        //获取屏幕尺寸
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth()*0.95);
        p.gravity= Gravity.CENTER;
        dialogWindow.setAttributes(p);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                // Clearing the flag makes the next init take the requestLocation branch instead of
                // showing this dialog again.
                SharePreferenceUtils.putBoolean(getActivity(), "permissionFlag", false);
                // locateFlag "1" marks the default location, and "2" marks a real fix, as written
                // in requestLocation.
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                Intent intent=new Intent(getContext(), CityActivity.class);
                getActivity().startActivity(intent);
            }
        });
        mAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
                // requestEach emits one Permission per requested name, so accept runs once for
                // each; only the fine-location result changes state.
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Runs on every emission, so the flag is cleared whatever the user
                                // chooses.
                                SharePreferenceUtils.putBoolean(getActivity(), "permissionFlag", false);
                                if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    // 用户已经同意该权限
                                    if (permission.granted) {
                                        // Granted: start a location fix and hide the permission
                                        // banner.
                                        requestLocation();
                                        permissionsLinearLayout.setVisibility(View.GONE);
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "2");
                                    } else {
                                        // Denied: store the default location, as the Cancel button
                                        // does.
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Asks for a single high-accuracy fix that includes the address. Results go to the listener
     * below; any exception while building or starting the client is printed, and nothing is stored
     * in that case.
     */
    public void requestLocation(){
        try{
            //初始化定位
            locationClient = new AMapLocationClient(getActivity());
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            locationOption.setOnceLocation(true);
            //设置返回地址信息
            locationOption.setNeedAddress(true);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(1000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null result stores nothing and sends no broadcast.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            amapLocation.getLocationType();//获取当前定位结果来源
                            amapLocation.getLatitude();//获取纬度
                            amapLocation.getLongitude();//获取经度
                            amapLocation.getAccuracy();//获取精度信息
                            amapLocation.getAddress();//地址
                            amapLocation.getCountry();//国家信息
                            amapLocation.getProvince();//省信息
                            amapLocation.getCity();//城市信息
                            amapLocation.getDistrict();//城区信息
                            amapLocation.getStreet();//街道信息
                            amapLocation.getStreetNum();//街道门牌号信息
                            amapLocation.getCityCode();//城市编码
                            amapLocation.getAdCode();//地区编码
                            amapLocation.getAoiName();//获取当前定位点的AOI信息
                            amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                            amapLocation.getFloor();//获取当前室内定位的楼层
                            amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                            // The district name is shown as the city, and the ad code becomes the
                            // city code used by loadCommon.
                            cityName=amapLocation.getDistrict();
                            cityCode=amapLocation.getAdCode();
                            cityAddressCode=SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");

                            // The banner is only considered when an earlier fix is stored; on the
                            // first successful fix it stays hidden.
                            if(!SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode").equals("")){
                                if(cityAddressCode.equals("")){
                                    // No manual city: the banner appears only if the new code
                                    // differs from the last stored fix. Example: stored "100" and
                                    // new "200" show "switch to" plus the district.
                                    if(!cityCode.equals(SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode"))){
                                        locationAddress.setText("切换到"+cityName);
                                        linearLayout.setVisibility(View.VISIBLE);
                                        locationAddressTips.setText("定位显示你在"+cityName);
                                    }else{
                                        linearLayout.setVisibility(View.GONE);
                                    }
                                }else{
                                    //查看是否手动更改地址
                                    if(!cityAddressCode.equals(cityCode)){
                                        locationAddress.setText("切换到"+cityName);
                                        linearLayout.setVisibility(View.VISIBLE);
                                        locationAddressTips.setText("定位显示你在"+cityName);
                                    }
                                }
                                // After 5000 ms the banner hides. Timer runs on a background
                                // thread, so the change is posted to the view's UI thread.
                                hideTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        linearLayout.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                linearLayout.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                },5000L);
                            }else{
                                linearLayout.setVisibility(View.GONE);
                            }
                            // Preferences are updated after the comparison because the comparison
                            // needs the previous stored code.
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", amapLocation.getAdCode());
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", amapLocation.getDistrict());
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", String.valueOf(amapLocation.getLongitude()));
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", String.valueOf(amapLocation.getLatitude()));
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "2");

                        } else {
                            // Failed fix: the default location is stored with locateFlag "1" and
                            // the error is logged.
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
                            cityName="霸州市";
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                            //定位失败
                            Logger.d(logTag + "%s","location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                        // Sent after both success and failure, so the receiver re-reads
                        // preferences and refreshes the label either way.
                        Intent intent=new Intent();
                        intent.setAction("com.telnemex.app.home.locate.broadcast");
                        getActivity().sendBroadcast(intent);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 111, and only the first grant result is checked, so
        // grantResults must not be empty.
        if (requestCode == 111) {//请求定位权限请求码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Denied: open the app's settings page, as the permissionsStart button does;
                // granted: hide the permission banner.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getContext().getPackageName());
                    }
                    startActivity(localIntent);
                }else{
                    permissionsLinearLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
