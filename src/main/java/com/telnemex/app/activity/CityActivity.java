/*
 * Shows a city picker that combines stored location values with two presenter responses. init
 * reads the located city and the last chosen city from the global preferences, asks the presenter
 * for the city list and for the districts and townships of one city, and adds three header views
 * above the city RecyclerView. showCityList fills the letter-grouped city list, and
 * showSwitchCitySuccess fills the district and township grids. Picking a city in the list only
 * asks for its districts and townships again. Picking a district, a recent city or a township
 * stores the choice, posts a sticky ExpandedEvent, sends the select-city broadcast and finishes.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.city.adapter.CityListAdapter;
import app.city.adapter.CitySearchAdapter;
import app.view.contract.AvatarView;
import com.telnemex.app.helper.ActivityHelper;
import app.presenter.AddressPresenter;
import app.net.CacheConfig;
import app.net.ComponentInjector;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.adapter.AddressLocationAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.bean.CityBean;
import com.telnemex.app.bean.DistrictTownshipBean;
import com.telnemex.app.utils.LocationCityHistoryUtils;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.view.MyLetterListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * City picker. Three header blocks (district/county, current plus recent cities, townships) sit
 * above an A-Z city list. A pick is stored in the global preferences and announced with the
 * "com.telnemex.app.home.selectCity.broadcast" broadcast, then the screen closes.
 */
public class CityActivity extends BaseLoadingActivity<AddressPresenter> implements AvatarView, View.OnClickListener {
    /**
     * Used as the prefix of every Logger.d message in this class, joined to the "%s" format.
     */
    public final String TAG = "CityActivity";
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.letterListView)
    public MyLetterListView letterListView;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.mCityItem)
    public LinearLayout mCityItem;
    @BindView(R.id.personList)
    public RecyclerView personList;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.permissionsStart)
    public LinearLayout permissionsStart;
    @BindView(R.id.hide)
    public ImageView hide;

    /**
     * Shared Gson instance: it writes and reads the recent-city history entries and maps the
     * district/township response into DistrictTownshipBean.
     */
    public Gson gson;
    /**
     * Cities from showCityList, sorted by pinyin, with one-character marker rows inserted where
     * the initial letter changes; it backs addressAdapter and the letter-bar lookup.
     */
    public List<CityBean> cityList;
    /**
     * Recent-city header data: index 0 is the located city and the saved history follows it.
     */
    public List<CityBean> cityHistoryList;
    public AddressLocationAdapter addressAdapter;
    /**
     * Registered in init and unregistered in onDestroy; it keeps the locate* fields in step with
     * new location broadcasts.
     */
    public CityReceiver locationReceiver;
    /**
     * The locate* fields hold the device location, and cityAddress/cityAddressCode hold the last
     * chosen city. All are read from the global preferences in init.
     */
    public String locateCity;
    public String cityAddress;
    public String cityAddressCode;
    public String locateCityCode;
    public String locateLongitude;
    public String locateLatitude;
    public String locateFlag;
    public CitySearchAdapter streetAdapter;
    public CityListAdapter historyAdapter;
    /**
     * areaList and streetList are appended to by showSwitchCitySuccess and cleared before another
     * city's data is requested, so each keeps the results of one request.
     */
    public List<CityBean> areaList;
    public List<CityBean> streetList;
    public CitySearchAdapter areaAdapter;
    /**
     * Checked as a whole in onResume; the permission banner is hidden only when all three are
     * granted.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void init() {

        ComponentInjector.getInstance().inject(this);
        // 黑色状态栏图标（浅色背景）
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        //注册广播
        locationReceiver = new CityReceiver();
        IntentFilter homeAddress = new IntentFilter();
        homeAddress.addAction("com.telnemex.app.home.locate.broadcast");
        // The receiver stays registered until onDestroy, so location updates can arrive at any
        // time while the screen exists.
        registerReceiver(locationReceiver, homeAddress);

        gson = new Gson();
        cityList = new ArrayList<>();
        streetList = new ArrayList<>();

        // Keeps the permission banner drawn above the city list that shares its parent.
        linearLayout.bringToFront();
        // These values are read only here; afterwards only CityReceiver updates the locate*
        // fields, and the header texts built below are not refreshed.
        locateFlag = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateFlag");
        locateCity = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateCity");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateCityCode");
        locateLongitude = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateLongitude");
        locateLatitude = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateLatitude");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "cityAddressCode");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "cityAddress");
        //初始化请求
        addressAdapter = new AddressLocationAdapter();
        personList.setItemAnimator(null);
        personList.setLayoutManager(new LinearLayoutManager(this));
        personList.setAdapter(addressAdapter);
        // When offline, no request is made, but the headers below are still built, so the grids
        // and the list stay empty.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.loadCityList();
            // If no city has been chosen yet (the stored code is empty), the located city's
            // districts and townships are shown; otherwise those of the chosen city.
            if (cityAddressCode.equals("")) {
                mPresenter.switchCity(locateCityCode, locateLongitude, locateLatitude);
            } else {
                mPresenter.switchCity(cityAddressCode, locateLongitude, locateLatitude);
            }
        }

        // The click position is used as an index into cityList, the list given to addressAdapter
        // in showCityList.
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Rows whose name is a single character are the letter markers inserted in
                // showCityList. They are not selectable.
                if (cityList.get(position).getCity_name().length() > 1) {
                    // showSwitchCitySuccess appends to these lists, so they are cleared before the new city's
                    // districts and townships are requested.
                    areaList.clear();
                    streetList.clear();
                    cityAddressCode = cityList.get(position).getCity_code();
                    cityAddress = cityList.get(position).getCity_name();
                    // The picked city's code goes out with the current located coordinates; the
                    // reply replaces the district and township grids through
                    // showSwitchCitySuccess.
                    mPresenter.switchCity(cityList.get(position).getCity_code(), getLocateLongitude(CityActivity.this), getLocateLatitude(CityActivity.this));
                    // Scrolls back to the top, where the header grids that will hold the new
                    // districts and townships are shown.
                    personList.scrollToPosition(0);
                    ToastUnil.showCenter("已选" + cityList.get(position).getCity_name() + "：请选择区县或者乡镇");
                }
            }
        });

        // The letter bar scrolls the list. Its three non-letter labels jump to the top, and a
        // letter jumps to the marker row whose name equals it.
        letterListView.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                switch (s) {
                    case "乡镇":
                    case "定位":
                    case "当前":
                        personList.scrollToPosition(0);
                        break;
                }
                // The loop does not stop at a match, so the last row named s decides the scroll
                // position. With no match the list does not move.
                if (cityList.size() > 0) {
                    for (int i = 0; i < cityList.size(); i++) {
                        if (cityList.get(i).getCity_name().equals(s)) {
                            // The +1 accounts for the header views, which BaseQuickAdapter places
                            // in one layout at adapter position 0 ahead of the data rows.
                            personList.scrollToPosition(i + 1);
                        }
                    }
                }
            }
        });
        //区县和乡镇接口
        areaList = new ArrayList<>();
        // Header 0 is a three-column grid of the districts of the current city, titled with the
        // chosen city or, if none, the located city.
        View areaHeader = LayoutInflater.from(this).inflate(R.layout.item_city_header, null);
        RecyclerView rv_city_hot = (RecyclerView) areaHeader.findViewById(R.id.rv_city_hot);
        TextView tv_hot = areaHeader.findViewById(R.id.tv_hot);
        if (cityAddress.equals("")) {
            tv_hot.setText("当前:" + locateCity);
        } else {
            tv_hot.setText("当前:" + cityAddress);
        }
        rv_city_hot.setLayoutManager(new GridLayoutManager(this, 3));
        // Both grid adapters get this title text, which is fixed here and does not change when
        // another city is picked from the list.
        areaAdapter = new CitySearchAdapter(this, tv_hot.getText().toString());
        areaAdapter.setCities(areaList);
        rv_city_hot.setAdapter(areaAdapter);
        areaAdapter.setListener(new CitySearchAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelect(int position) {
                // A district counts as a recent city: its CityBean, including coordinates, is
                // saved as JSON and shows up in the recent header next time.
                LocationCityHistoryUtils.saveCityHistory(CityActivity.this, gson.toJson(areaList.get(position)));
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddressCode", areaList.get(position).getCity_code());
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddress", areaList.get(position).getCity_name());
                // These steps run before finish(): finishByTag is called with "address", a sticky
                // ExpandedEvent(true, 1) is posted, and the broadcast is sent.
                ActivityHelper.getInstance().finishByTag("address");
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ExpandedEvent(true, 1));
                Intent intent = new Intent();
                // An empty streetId tells receivers of the broadcast that no township was chosen;
                // the township grid sends a real code instead.
                intent.putExtra("streetId", "");
                intent.setAction("com.telnemex.app.home.selectCity.broadcast");
                sendBroadcast(intent);
                finish();
            }
        });

        // Header positions 0, 1 and 2 fix the order districts, recent cities, townships above the
        // letter list.
        addressAdapter.addHeaderView(areaHeader, 0);

        /************************************ 区县结束 ************************************/

        /******************************* 初始化定位和最近访问的城市 *******************************/
        cityHistoryList = new ArrayList<>();
        // The first recent entry is built from the located values, so it reflects the location at
        // startup.
        CityBean currentCity = new CityBean();
        currentCity.setLat(locateLatitude);
        currentCity.setLng(locateLongitude);
        currentCity.setCity_name(locateCity);
        currentCity.setCity_code(locateCityCode);
        cityHistoryList.add(currentCity);
        // Each history string is a CityBean as JSON, written by the district and recent-city click
        // handlers.
        List<String> cityHistory = LocationCityHistoryUtils.getCityHistory(this);
        for (int i = 0; i < cityHistory.size(); i++) {
            String json = cityHistory.get(i);
            CityBean cityBean = gson.fromJson(json, CityBean.class);
            cityHistoryList.add(cityBean);
        }


        /**************************************** 去掉重复的最近访问 ****************************************/
        for (int i = 0; i < cityHistoryList.size(); i++) {
            // Index 0 is the located city; a later entry with the same city code is removed so the
            // located city is not listed twice.
            if (i > 0) {
                if (cityHistoryList.get(0).getCity_code().equals(cityHistoryList.get(i).getCity_code())) {
                    cityHistoryList.remove(i);
                }
            }
        }

        View header = LayoutInflater.from(this).inflate(R.layout.item_city_header2, null);
        RecyclerView rv_city_hot2 = (RecyclerView) header.findViewById(R.id.rv_city_hot2);
        rv_city_hot2.setLayoutManager(new GridLayoutManager(this, 3));
        // locateFlag from the preferences is handed to the adapter along with the list.
        historyAdapter = new CityListAdapter(this, locateFlag);
        historyAdapter.setCities(cityHistoryList);
        rv_city_hot2.setAdapter(historyAdapter);

        historyAdapter.setListener(new CityListAdapter.OnCityItemClickListener() {
            @Override
            public void onCityItemClick(int position) {
                // The located city is not written to the history again; it is compared by name
                // with the current locate value.
                if (!cityHistoryList.get(position).getCity_name().equals(getLocateCity(CityActivity.this))) {
                    LocationCityHistoryUtils.saveCityHistory(CityActivity.this, gson.toJson(cityHistoryList.get(position)));
                }
                // The in-memory locate values are updated too, so a later name check compares
                // against the city just picked.
                locateCity = cityHistoryList.get(position).getCity_name();
                locateCityCode = cityHistoryList.get(position).getCity_code();
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddress", cityHistoryList.get(position).getCity_name());
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddressCode", cityHistoryList.get(position).getCity_code());
                ActivityHelper.getInstance().finishByTag("address");
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ExpandedEvent(true, 1));
                Intent intent = new Intent();
                intent.putExtra("streetId", "");
                intent.setAction("com.telnemex.app.home.selectCity.broadcast");
                sendBroadcast(intent);
                finish();
            }
        });
        // Header 1: the recent and located cities. A tap stores that city directly, without
        // requesting its districts.
        addressAdapter.addHeaderView(header, 1);

        /***************************************** 乡镇列表 *****************************************/
        View streetHeader = LayoutInflater.from(this).inflate(R.layout.item_city_header1, null);
        // Header 2 lists the townships of the city whose districts are shown, filled by
        // showSwitchCitySuccess.
        RecyclerView rv_city_hot3 = (RecyclerView) streetHeader.findViewById(R.id.rv_city_hot3);
        TextView mStreet = streetHeader.findViewById(R.id.mStreet);
        mStreet.setText("乡镇");
        rv_city_hot3.setLayoutManager(new GridLayoutManager(this, 3));
        streetAdapter = new CitySearchAdapter(this, tv_hot.getText().toString());
        streetAdapter.setCities(streetList);
        rv_city_hot3.setAdapter(streetAdapter);
        streetAdapter.setListener(new CitySearchAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelect(int position) {
                // This stores the city whose townships are listed, so the township counts as
                // inside the stored city.
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddressCode", cityAddressCode);
                SharePreferenceUtils.saveToGlobalSp(CityActivity.this, "cityAddress", cityAddress);
                ActivityHelper.getInstance().finishByTag("address");
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ExpandedEvent(true, 1));
                Intent intent = new Intent();
                // The township's code comes from street_id, turned into a String in
                // showSwitchCitySuccess.
                intent.putExtra("streetId", streetList.get(position).getCity_code());
                intent.setAction("com.telnemex.app.home.selectCity.broadcast");
                sendBroadcast(intent);
                finish();
            }
        });
        // Header 2 sits directly above the first data row of cityList.
        addressAdapter.addHeaderView(streetHeader, 2);
    }

    @Override
    public void showCommonData(String msg) {

    }

    @Override
    public void showCityList(String info) {

        // Logs the raw response before parsing. Parse errors are caught below and only printed, so
        // the list stays unchanged on bad JSON.
        Logger.d(TAG + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            // Only ret 200 fills the list; any other value shows the response's msg.
            int ret = object.getInt("ret");
            if (ret == 200) {
                //城市列表
                JSONArray jsonArray = object.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String city_name = jsonArray.getJSONObject(i).getString("city_name");
                    String city_code = jsonArray.getJSONObject(i).getString("city_code");
                    CityBean list = new CityBean();
                    list.setCity_code(city_code);
                    list.setCity_name(city_name);
                    // Cities are appended without clearing cityList, so a second response would
                    // add to the rows already there.
                    cityList.add(list);
                }

                //城市列表A-Z排序
                Collections.sort(cityList, (o1, o2) -> o1.getPinYin().compareTo(o2.getPinYin()));
                // Marker pass: a marker named after the first city's initial goes in at index 0.
                // Then, whenever the inner scan finds an initial different from the one at i, a
                // marker with that uppercase initial is inserted at j before the city that
                // changed.
                for (int i = 0; i < cityList.size(); i++) {
                    if (i == 0) {
                        CityBean city_list = new CityBean();
                        city_list.setCity_name(cityList.get(0).getInitials().toUpperCase());
                        cityList.add(0, city_list);
                    }

                    CityBean city_list = cityList.get(i);
                    for (int j = i; j < cityList.size(); j++) {
                        //第一次I和J所拿到的字母应该是一样的
                        CityBean name = cityList.get(j);
                        if (city_list.getInitials().equals(name.getInitials())) {
                            continue;
                        } else {
                            CityBean cityInitials = new CityBean();
                            cityInitials.setCity_name(cityList.get(j).getInitials().toUpperCase());
                            cityList.add(j, cityInitials);
                            // Setting i to j makes the outer i++ resume at the city just after the
                            // new marker, the first of its group. The inner scan restarts there,
                            // so each group is scanned once.
                            i = j;
                            break;
                        }
                    }
                }
                // After the pass the entry at index 0 is removed before the list is handed to the
                // adapter.
                cityList.remove(0);
                addressAdapter.setList(cityList);
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showSwitchCitySuccess(String info) {

        Logger.d(TAG + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            int ret = object.getInt("ret");
            if (ret == 200) {
                // The response is read twice: once as JSONObject for ret and msg, once by Gson
                // into DistrictTownshipBean for the lists.
                DistrictTownshipBean districtTownshipBean = gson.fromJson(info, DistrictTownshipBean.class);
                List<DistrictTownshipBean.DataListBean.AreaListBean> areaListBeans = districtTownshipBean.getData().getArea();
                for (int i = 0; i < areaListBeans.size(); i++) {
                    CityBean areaLists = new CityBean();
                    areaLists.setCity_name(areaListBeans.get(i).getArea_name());
                    areaLists.setCity_code(areaListBeans.get(i).getArea_code());
                    areaLists.setLat(areaListBeans.get(i).getLat());
                    areaLists.setLng(areaListBeans.get(i).getLng());
                    areaList.add(areaLists);
                }
                // The areaList instance given to the adapter in init is passed again, then the
                // grid is redrawn.
                areaAdapter.setCities(areaList);
                areaAdapter.notifyDataSetChanged();

                //乡镇列表
                List<DistrictTownshipBean.DataListBean.DistrictListBean> district_list = districtTownshipBean.getData().getDistrict();

                for (int i = 0; i < district_list.size(); i++) {
                    CityBean streetLists = new CityBean();
                    streetLists.setCity_name(district_list.get(i).getStreet_name());
                    // Concatenating with "" turns the street id into the String that CityBean's
                    // code field takes.
                    streetLists.setCity_code(district_list.get(i).getStreet_id() + "");
                    streetLists.setLat(district_list.get(i).getLat());
                    streetLists.setLng(district_list.get(i).getLng());
                    streetList.add(streetLists);
                }
                streetAdapter.setCities(streetList);
                streetAdapter.notifyDataSetChanged();
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes the four clickable views to onClick in this activity.
     */
    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mCityItem.setOnClickListener(this);
        hide.setOnClickListener(this);
        permissionsStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the permission banner until the next onResume check shows it again.
            case R.id.hide:
                linearLayout.setVisibility(View.GONE);
                break;
            case R.id.permissionsStart:
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 9, opens the system app-details screen for this package through a
                // package: URI; the older branch instead names a settings activity by class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                }
                startActivity(intent);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.mCityItem:
                Intent intent1 = new Intent(CityActivity.this, SearchCityActivity.class);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero animations remove the transition when the screen is paused or closed.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        int fineL, coaseL, extral;
        // Runtime permission checks exist only from API 23. Below that the banner keeps the
        // visibility it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fineL = androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[0]);
            coaseL = androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[1]);
            extral = androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[2]);
            // All three must be granted to hide the banner; one missing permission shows it again.
            // Returning from settings triggers this check.
            if (fineL == PackageManager.PERMISSION_GRANTED && coaseL == PackageManager.PERMISSION_GRANTED && extral == PackageManager.PERMISSION_GRANTED) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showFailed(String msg) {

        // Shows a fixed failure message; the details in msg go only to the log.
        ToastUnil.showCenter(getResources().getString(R.string.function_failed));
        Logger.d(TAG + "%s", msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset prevent a second unregisterReceiver call for the same receiver.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
    }

    /**
     * Runs on every "com.telnemex.app.home.locate.broadcast". It only reloads the four locate
     * fields from the preferences; the headers and lists are not rebuilt.
     */
    public class CityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            locateCity = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateCity");
            locateCityCode = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateCityCode");
            locateLongitude = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateLongitude");
            locateLatitude = SharePreferenceUtils.getFromGlobaSP(CityActivity.this, "locateLatitude");
        }
    }

    /**
     * These static accessors read or write fields of the given instance; the setters return the
     * value they assign. The activity's own listeners use getLocateCity, getLocateLongitude and
     * getLocateLatitude.
     */
    public static List getAreaList(CityActivity cityActivity) {
        return cityActivity.areaList;
    }

    public static List getStreetList(CityActivity cityActivity) {
        return cityActivity.streetList;
    }

    public static BasePresenter getPresenter(CityActivity cityActivity) {
        return cityActivity.mPresenter;
    }

    public static Gson getGson(CityActivity cityActivity) {
        return cityActivity.gson;
    }

    public static List getCityHistoryList(CityActivity cityActivity) {
        return cityActivity.cityHistoryList;
    }

    public static String getLocateCity(CityActivity cityActivity) {
        return cityActivity.locateCity;
    }

    public static String setLocateCity(CityActivity cityActivity, String locateCity) {
        return cityActivity.locateCity = locateCity;
    }

    public static String getCityAddressCode(CityActivity cityActivity) {
        return cityActivity.cityAddressCode;
    }

    public static String setLocateCityCode(CityActivity cityActivity, String locateCityCode) {
        return cityActivity.locateCityCode = locateCityCode;
    }

    public static String getLocateLongitude(CityActivity cityActivity){
        return cityActivity.locateLongitude;
    }

    public static String setLocateLongitude(CityActivity cityActivity, String locateLongitude) {
        return cityActivity.locateLongitude = locateLongitude;
    }

    public static String getLocateLatitude(CityActivity cityActivity){
        return cityActivity.locateLatitude;
    }

    public static String setLocateLatitude(CityActivity cityActivity, String locateLatitude) {
        return cityActivity.locateLatitude = locateLatitude;
    }

    public static List getCityList(CityActivity cityActivity){
        return cityActivity.cityList;
    }
}
