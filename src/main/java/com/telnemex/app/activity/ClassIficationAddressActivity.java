/*
 * Lets the user pick a city in three ways and hands it back to the screen that opened this one.
 * The first grid shows the located city and then the saved history. The second grid shows
 * districts of the passed-in city, which the server sends to showSwitchCitySuccess after
 * switchCity is called. The third way is a search screen opened for a result. Picks from the
 * history grid go to the server first through loadCommonData, and showCommonData returns the city
 * only when the server reports it open. District and search picks return at once. Every return
 * puts "city" and "code" extras on the launching intent and uses result code 1.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.CityBean;
import com.telnemex.app.bean.DistrictTownshipBean;
import app.city.adapter.CitySearchAdapter;
import app.city.adapter.CityListAdapter;
import app.net.ComponentInjector;
import app.net.CacheConfig;
import app.presenter.AddressPresenter;
import com.telnemex.app.utils.LocationDistrictHistoryUtils;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.AvatarView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassIficationAddressActivity extends BaseLoadingActivity<AddressPresenter> implements AvatarView, View.OnClickListener {
    public final String tag = "ClassIficationAddressActivity";
    public String cityName;
    public String cityCode;
    public String locateFlag;
    /**
     * Slot 0 always holds the located city built in init, and the history entries follow it; after
     * the loop in init no later entry shares its city code.
     */
    public ArrayList<CityBean> recentCities;
    public List<CityBean> districtList;
    public Gson gson;
    public Intent intent;
    /**
     * Stays null until a history cell is tapped, and while it is null showCommonData returns
     * nothing.
     */
    public CityBean selectedCity;
    public CityListAdapter cityAdapter;
    public CitySearchAdapter districtAdapter;
    public String longitude;
    public String latitude;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.city_item)
    public LinearLayout mCityItem;
    @BindView(R.id.address_recycler_view)
    public RecyclerView mAddressRecyclerView;
    @BindView(R.id.district_recycler_view)
    public RecyclerView mDistrictRecyclerView;

    @Override
    public void init() {
        intent = getIntent();
        // Injection supplies mPresenter, which switchCity below and both click listeners depend
        // on, so it must run before them.
        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        gson = new Gson();
        districtList = new ArrayList<>();
        // Read once here and only passed to the history grid's adapter.
        locateFlag = SharePreferenceUtils.getFromGlobaSP(this, "locateFlag");
        cityCode = intent.getStringExtra("cityCode");
        cityName = intent.getStringExtra("city");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        recentCities = new ArrayList<>();
        // The coordinates come from the intent, but the name and code come from the stored located
        // city, so the two can describe different places.
        CityBean locationCity = new CityBean();
        locationCity.setLat(latitude);
        locationCity.setLng(longitude);
        locationCity.setCity_name(SharePreferenceUtils.getFromGlobaSP(this, "locateCity"));
        locationCity.setCity_code(SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode"));
        recentCities.add(locationCity);
        // Each string is a CityBean in JSON, written by the two click listeners below through
        // gson.toJson.
        List<String> cityString = LocationDistrictHistoryUtils.getCityHistory(this);
        for (int i = 0; i < cityString.size(); i++) {
            CityBean cityBean = gson.fromJson(cityString.get(i), CityBean.class);
            recentCities.add(cityBean);
        }
        // Drop history entries that repeat the located city
        for (int i = 0; i < recentCities.size(); i++) {
            // The i > 0 test keeps slot 0 itself, so only history entries are compared with it.
            if (i > 0 && recentCities.get(0).getCity_code().equals(recentCities.get(i).getCity_code())) {
                // Stepping i back makes the item that shifted into slot i get checked next; for
                // codes [5, 5, 7, 5] the list becomes [5, 7].
                recentCities.remove(i--);
            }
        }
        // Both grids use three columns.
        mAddressRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        cityAdapter = new CityListAdapter(this, locateFlag);
        cityAdapter.setCities(recentCities);
        mAddressRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setListener(new CityListAdapter.OnCityItemClickListener() {
            @Override
            public void onCityItemClick(int position) {
                // Kept so that showCommonData can return this city once the server confirms it is open.
                selectedCity = recentCities.get(position);
                // Matching is by name, not code; a tap on the located city is not added to
                // history.
                if (!selectedCity.getCity_name().equals(SharePreferenceUtils.getFromGlobaSP(ClassIficationAddressActivity.this, "locateCity"))) {
                    LocationDistrictHistoryUtils.saveCityHistory(ClassIficationAddressActivity.this, gson.toJson(recentCities.get(position)));
                }
                // City codes must be numeric strings, or parseInt throws. The answer arrives in
                // showCommonData.
                mPresenter.loadCommonData(Integer.parseInt(recentCities.get(position).getCity_code()));
            }
        });
        // With no network the district grid stays empty, because nothing else calls switchCity.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(("请检查您的网络"));
        } else {
            // The answer arrives in showSwitchCitySuccess, which fills districtList.
            mPresenter.switchCity(cityCode, longitude, latitude);
        }

        mDistrictRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        districtAdapter = new CitySearchAdapter(this, cityName);
        // The adapter gets the same list object that showSwitchCitySuccess later appends to, so
        // notifying it is enough to show new rows.
        districtAdapter.setCities(districtList);
        mDistrictRecyclerView.setAdapter(districtAdapter);
        districtAdapter.setListener(new CitySearchAdapter.OnCitySelectListener() {
            @Override
            public void onCitySelect(int position) {
                // Uses the same name rule as the history grid, so the located city never goes into
                // history.
                if (!districtList.get(position).getCity_name().equals(SharePreferenceUtils.getFromGlobaSP(ClassIficationAddressActivity.this, "locateCity"))) {
                    LocationDistrictHistoryUtils.saveCityHistory(ClassIficationAddressActivity.this, gson.toJson(districtList.get(position)));
                }
                // Unlike the history grid, a district pick skips the server check and returns
                // straight away.
                intent.putExtra("city", districtList.get(position).getCity_name());
                intent.putExtra("code", districtList.get(position).getCity_code());
                // Same result shape as showCommonData and onActivityResult, so the caller reads one
                // format.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mCityItem.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void showCityList(String info) {

    }

    @Override
    public void showSwitchCitySuccess(String info) {
        Logger.d(tag + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            // A reply without "ret" or with bad JSON ends in the catch, and the grid stays as it
            // was.
            int ret = object.getInt("ret");
            if (ret == 200) {
                DistrictTownshipBean districtTownshipBean = gson.fromJson(info, DistrictTownshipBean.class);
                List<DistrictTownshipBean.DataListBean.AreaListBean> area = districtTownshipBean.getData().getArea();
                // Each area becomes a CityBean with name, code, lat and lng, and is appended to
                // districtList rather than replacing its contents.
                for (int i = 0; i < area.size(); i++) {
                    CityBean cityBean = new CityBean();
                    cityBean.setCity_name(area.get(i).getArea_name());
                    cityBean.setCity_code(area.get(i).getArea_code());
                    cityBean.setLat(area.get(i).getLat());
                    cityBean.setLng(area.get(i).getLng());
                    districtList.add(cityBean);
                }
                districtAdapter.setCities(districtList);
                districtAdapter.notifyDataSetChanged();
            } else {
                // Shows the server's own message when ret is not 200.
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCommonData(String info) {
        Logger.d(tag + "%s", info);

        try {
            JSONObject object = new JSONObject(info);
            int ret = object.getInt("ret");
            if (ret == 200) {
                // A value of 1 means the tapped city is open; any other value shows a toast and
                // keeps the screen open.
                int create = object.getInt("data");
                if (create == 1) {
                    // Guards against a reply that arrives before any history cell was tapped.
                    if (selectedCity != null) {
                        intent.putExtra("city", selectedCity.getCity_name());
                        intent.putExtra("code", selectedCity.getCity_code());
                        setResult(1, intent);
                        finish();
                    }
                } else {
                    ToastUnil.showCenter(("当前城市未开通"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String failed) {
        // Called when either request fails; the user sees a generic network error and the raw text
        // goes only to the log.
        ToastUnil.showCenter(getResources().getString(R.string.net_error));
        Logger.d(tag + "%s", failed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_item:
                // Request code 1 is the value onActivityResult checks for.
                Intent intent = new Intent(this, ClassIficationSearchCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen returns result 1 with "city" and "code"; leaving it any other way
        // gives another code, and this screen stays open.
        if (requestCode == 1 && resultCode == 1) {
            // The search screen's pick is copied onto the launching intent unchanged, with no
            // server check.
            intent.putExtra("city", data.getStringExtra("city"));
            intent.putExtra("code", data.getStringExtra("code"));
            setResult(1, intent);
            finish();
        }
    }
}
