/*
 * Lists the streets of one area and, when one is picked, saves it to global preferences and closes
 * the selection screens. init takes the area either from a located city (type "1") or from the
 * province, city and area extras, then asks the presenter for the street list. showStreetList
 * turns each street into a ProvinceBean row for ProvinceAdapter and registers this activity as the
 * listener. onProvinceSelected builds the full address from the stored names, writes the street
 * name, code and address, then finishes this activity and calls finishAllActivity.
 */
package com.telnemex.app.activity;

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
import com.telnemex.app.helper.ActivityHelper;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.AllAreaPresenter2;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.EditView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllTownshipActivity extends BaseLoadingActivity<AllAreaPresenter2> implements EditView, View.OnClickListener, ProvinceAdapter.OnProvinceSelectedListener {
    public final String logTag = "AllTownshipActivity";
    @BindView(R.id.all_township_toolbar_view)
    public View toolbar_view;
    @BindView(R.id.all_township_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.all_township_title)
    public TextView title;

    public String provinceName;
    public String cityName;
    public String areaName;
    public int areaCode;
    @BindView(R.id.all_township_recyclerView)
    public RecyclerView mRecyclerView;
    public Gson jsonParser;

    /**
     * Holds the street rows and is filled only by showStreetList.
     */
    public List<ProvinceBean.DataListBean> townList;
    public ProvinceAdapter adapter;
    /**
     * Set only in onProvinceSelected, just before it is saved.
     */
    public String fullAddress;
    /**
     * Chooses which intent extras init reads.
     */
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_township;
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        townList = new ArrayList<>();
        // Registers this screen with ComponentInjector, so the finishAllActivity call in
        // onProvinceSelected covers it along with the province and city screens registered the
        // same way.
        ComponentInjector.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        type = getIntent().getStringExtra("type");
        // type has to be present in the intent, since equals is called on it. With "1" only
        // locateCityCode and locateCity are read, so provinceName and cityName stay null.
        if (type.equals("1")){
            areaCode = getIntent().getIntExtra("locateCityCode", 0);
            areaName = getIntent().getStringExtra("locateCity");
        }else {
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            areaName = getIntent().getStringExtra("areaName");
            // areaCode defaults to 0 when the extra is absent, and that value is passed to
            // getStreetList.
            areaCode = getIntent().getIntExtra("areaCode", 0);
        }

        // Both branches set areaName, so the title shows the area whichever way the screen was
        // opened.
        title.setText(areaName);
        // Without network the error view is shown and no street request is made.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getStreetList(areaCode);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ProvinceAdapter(AllTownshipActivity.this);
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
            case R.id.all_township_close_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStreetList(String info) {
        dismissDialog();
        Logger.d(logTag + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            int retCode = object.getInt("ret");
            // Any ret other than 200 leaves the list empty, with the dialog already dismissed.
            if (retCode == 200) {
                JSONArray jsonArray = object.getJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ProvinceBean.DataListBean bean = new ProvinceBean.DataListBean();
                        // Street values go into the province-named fields. Example:
                        // {"street_code":7,"street_name":"S"} becomes a row with code 7 and name
                        // S.
                        bean.setProvince_code(jsonArray.getJSONObject(i).getInt("street_code"));
                        bean.setProvince_name(jsonArray.getJSONObject(i).getString("street_name"));
                        // Rows are appended, and townList is never cleared here.
                        townList.add(bean);
                    }
                    adapter.setProvinceList(townList);
                    adapter.notifyDataSetChanged();
                    // This activity becomes the row listener only after a successful reply.
                    adapter.setListener(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        dismissDialog();
        // The toast always uses the generic network failure text, and the error string goes only
        // to the log.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(logTag + "%s", error);
    }

    @Override
    public void onProvinceSelected(int position, ProvinceBean.DataListBean data) {
        // province and city are not passed when the area comes from the located city
        fullAddress = (provinceName == null ? "" : provinceName) + (cityName == null ? "" : cityName) + areaName + data.getProvince_name();
        // Three keys are written: streetName as a string, streetCode as an int and storeArdess
        // holding the full address. Any reader must use these exact spellings and types.
        SharePreferenceUtils.saveToGlobalSp(this, "streetName", data.getProvince_name());
        SharePreferenceUtils.saveIntToGlobalSp(this, "streetCode", data.getProvince_code());
        SharePreferenceUtils.saveToGlobalSp(this, "storeArdess", fullAddress);
        // This screen is finished by its simple class name through ActivityHelper, then
        // finishAllActivity runs on the ComponentInjector instance that the province, city and
        // street screens registered with in init.
        ActivityHelper.getInstance().finishActivity(AllTownshipActivity.class.getSimpleName());
        ComponentInjector.getInstance().finishAllActivity();
    }
}
