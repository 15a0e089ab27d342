package com.telnemex.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telnemex.app.bean.ApkInfoBean;

import java.util.ArrayList;

/**
 * Navigation through the map apps on the phone: which of Baidu, Gaode (AMap), Tencent and Google
 * maps are installed, and the route intent of each. Coordinates are the app's own (GCJ-02, as
 * AMap gives them). On Android 11 and later the four packages must be listed under
 * {@code <queries>} in the manifest to be visible.
 */
public class GetApkTool {

    public static final String BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String GAODE_MAP = "com.autonavi.minimap";
    public static final String TENCENT_MAP = "com.tencent.map";
    public static final String GOOGLE_MAP = "com.google.android.apps.maps";

    private static final String[] MAP_PACKAGES = {BAIDU_MAP, GAODE_MAP, TENCENT_MAP, GOOGLE_MAP};

    /**
     * The installed map apps, in the order Baidu, Gaode, Tencent, Google; empty when there are
     * none.
     *
     * @param getSysPackages false leaves out packages without a version name (bare system stubs)
     */
    public static ArrayList<ApkInfoBean> getInstalledApps(boolean getSysPackages, Context context) {
        ArrayList<ApkInfoBean> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (String packageName : MAP_PACKAGES) {
            PackageInfo info;
            try {
                info = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            if (!getSysPackages && info.versionName == null) {
                continue;
            }
            ApkInfoBean bean = new ApkInfoBean();
            bean.setAppname(info.applicationInfo != null
                    ? info.applicationInfo.loadLabel(pm).toString() : packageName);
            bean.setPname(info.packageName);
            apps.add(bean);
        }
        return apps;
    }

    /**
     * Driving route in Baidu Maps to the given point, named address.
     */
    public static void goToBaiDuMap(Context context, String lat, String lon, String address) {
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:"
                + Uri.encode(address == null ? "" : address)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        start(context, uri, BAIDU_MAP);
    }

    /**
     * Driving route in Gaode (AMap) to the given point, named address.
     */
    public static void goToGaoDeMap(Context context, String lat, String lon, String address) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address == null ? "" : address)
                + "&dev=0&t=0";
        start(context, uri, GAODE_MAP);
    }

    /**
     * Driving route in Tencent Maps to the given point, named address.
     */
    public static void goToTencentMap(Context context, double lat, double lon, String address) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address == null ? "" : address)
                + "&tocoord=" + lat + "," + lon + "&referer=" + context.getPackageName();
        start(context, uri, TENCENT_MAP);
    }

    /**
     * Turn-by-turn navigation in Google Maps to the given point.
     */
    public static void goToGoogleMap(Context context, String lat, String lon) {
        start(context, "google.navigation:q=" + lat + "," + lon, GOOGLE_MAP);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUnil.showCenter("您还未安装地图软件");
        }
    }
}
