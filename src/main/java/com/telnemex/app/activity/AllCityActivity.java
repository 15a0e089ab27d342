/*
 * Shows the cities of one province and checks whether a tapped city is open before moving on to
 * the area list. init reads the province name and code from the intent, shows a loading dialog and
 * asks the presenter for the cities. The reply arrives in showCities, which fills the list and
 * only then registers this activity as the row listener. A tap stores the city name and code and
 * asks the presenter whether that city is open. That reply lands in showNormalCities, which passes
 * the province name, city name and city code on to AllAreaActivity, while showFailed handles a
 * failure of either request.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.adapter.ProvinceAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ProvinceBean;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.AllCityPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.CodeView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Desc  ${所有城市}
 */
public class AllCityActivity extends BaseLoadingActivity<AllCityPresenter>
        implements CodeView, View.OnClickListener, ProvinceAdapter.OnProvinceSelectedListener {
    /**
     * provinceName arrives with the intent. cityName and cityCode are set when a row is tapped and
     * are read back in showNormalCities to build the next intent.
     */
    public final String logTag = "AllCityActivity";
    @BindView(R.id.all_city_toolbar_view)
    public View toolbar_view;
    @BindView(R.id.all_city_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.all_city_title)
    public TextView title;

    public String provinceName;
    public String cityName;
    public int cityCode;
    @BindView(R.id.all_city_recyclerView)
    public RecyclerView mRecyclerView;
    public Gson jsonParser;
    public List<ProvinceBean.DataListBean> cityList;
    public ProvinceAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_city;
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        cityList = new ArrayList<>();
        // Registers this screen with ComponentInjector. AllTownshipActivity later calls
        // finishAllActivity on that same instance once a street is picked.
        ComponentInjector.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        provinceName = getIntent().getStringExtra("provinceName");
        // Defaults to 0 when the extra is absent, and that 0 is then sent to loadCities unchanged.
        int provinceCode = getIntent().getIntExtra("provinceCode", 0);
        title.setText(provinceName);
        // Without network the error view is shown and no request is made, so the list stays empty
        // and no row can be tapped.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadCities(provinceCode);
        }
        // The adapter is attached with no data. Rows appear only once showCities fills cityList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ProvinceAdapter(AllCityActivity.this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when this screen pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // close button
            case R.id.all_city_close_img:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The row holds city values in its province-named fields, because showCities fills them from
     * city_code and city_name. The name and code are stored before the request because showNormalCities
     * reads them to build the intent.
     */
    @Override
    public void onProvinceSelected(int position, ProvinceBean.DataListBean data) {
        cityName = data.getProvince_name();
        cityCode = data.getProvince_code();
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadNormalCities(data.getProvince_code());
        }
    }

    @Override
    public void showNormalCities(String info) {
        Logger.d(logTag + "%s", info);
        dismissDialog();
        try {
            JSONObject object = new JSONObject(info);
            // getInt throws if ret is missing or not numeric. The catch below swallows that, so
            // the dialog is already gone but nothing else happens.
            int retCode = object.getInt("ret");
            if (retCode == 200) {
                // 1 means the city has been opened
                int isOpen = object.getInt("data");
                // Example: {"ret":200,"data":1} opens the area list, while {"ret":200,"data":0}
                // only shows a toast. A ret other than 200 does nothing at all.
                if (isOpen != 1) {
                    ToastUnil.showCenter("该城市未开通");
                } else {
                    Intent areaIntent = new Intent(this, AllAreaActivity.class);
                    areaIntent.putExtra("provinceName", provinceName);
                    areaIntent.putExtra("cityName", cityName);
                    // cityCode is put as an int extra, so the receiving screen has to read it with
                    // getIntExtra.
                    areaIntent.putExtra("cityCode", cityCode);
                    startActivity(areaIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        dismissDialog();
        // The toast always uses the generic network failure text. The error string itself goes
        // only to the log.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(logTag + "%s", error);
    }

    @Override
    public void showCities(String info) {
        dismissDialog();
        Logger.d(logTag + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            int code = object.getInt("ret");
            if (code == 200) {
                // getJSONArray throws when data is missing or is not an array, and the catch then
                // leaves the list as it was.
                JSONArray jsonArray = object.getJSONArray("data");
                if (jsonArray != null) {
                    // Each element needs an int city_code and a string city_name. A missing key
                    // throws and ends the loop, so rows added before that stay in cityList but are
                    // not handed to the adapter, because the adapter update comes after the loop.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ProvinceBean.DataListBean bean = new ProvinceBean.DataListBean();
                        // City values go into the province-named fields so ProvinceAdapter can
                        // show them unchanged. Example: {"city_code":5,"city_name":"X"} gives a
                        // row with code 5 and name X.
                        bean.setProvince_code(jsonArray.getJSONObject(i).getInt("city_code"));
                        bean.setProvince_name(jsonArray.getJSONObject(i).getString("city_name"));
                        // Rows are appended, and cityList is never cleared here, so a second
                        // successful reply would add to the first.
                        cityList.add(bean);
                    }
                    adapter.setProvinceList(cityList);
                    adapter.notifyDataSetChanged();
                    // This activity becomes the adapter's listener only here, after a successful
                    // reply has been parsed.
                    adapter.setListener(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
