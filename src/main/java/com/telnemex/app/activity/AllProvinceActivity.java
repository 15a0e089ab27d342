/*
 * Lists all provinces and checks whether a tapped province is open before opening its city list.
 * init requests the provinces through the presenter when the network is available. showProvinces
 * maps the reply with Gson onto ProvinceBean rows and only then makes this activity the row
 * listener. A tap stores the name and code and asks whether that province is open.
 * showNormalProvinces then passes them to AllCityActivity under the extra names that screen reads
 * in init.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
import app.presenter.AllProvincePresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.CouponView;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * Desc  ${所有省级}
 */
public class AllProvinceActivity extends BaseLoadingActivity<AllProvincePresenter>
        implements CouponView, View.OnClickListener, ProvinceAdapter.OnProvinceSelectedListener {
    public final String logTag = "AllProvinceActivity";
    @BindView(R.id.all_province_toolbar_view)
    public View toolbar_view;
    @BindView(R.id.all_province_close_img)
    public ImageView mCloseImg;
    /**
     * Defaults hold until a row is tapped. showNormalProvinces forwards whatever is stored here.
     */
    public int provinceCode = 0;
    public String provinceName = "";
    @BindView(R.id.all_province_recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Used only by showProvinces, which maps the whole reply onto ProvinceBean.
     */
    public Gson jsonParser;
    public ProvinceAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_all_province;
    }

    @Override
    public void init() {
        jsonParser = new Gson();
        // Registers this screen with ComponentInjector, where AllTownshipActivity later calls
        // finishAllActivity.
        ComponentInjector.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Without network the error view is shown and no request is made, so the list stays empty.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadProvinces();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ProvinceAdapter(AllProvinceActivity.this);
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
            case R.id.all_province_close_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNormalProvinces(String info) {
        Logger.d(logTag + "%s", info);
        dismissDialog();
        try {
            JSONObject object = new JSONObject(info);
            // A missing or non-numeric ret throws here, and the catch below swallows it after the
            // dialog is already dismissed.
            int retCode = object.getInt("ret");
            // Example: {"ret":200,"data":1} opens the city list, while any other data value only
            // shows a toast. A ret other than 200 does nothing.
            if (retCode == 200) {
                // 1 means the province has been opened
                int isOpen = object.getInt("data");
                if (isOpen == 1) {
                    Intent cityIntent = new Intent(AllProvinceActivity.this, AllCityActivity.class);
                    // These key names and types must match what AllCityActivity.init reads:
                    // provinceName as a string and provinceCode as an int.
                    cityIntent.putExtra("provinceName", provinceName);
                    cityIntent.putExtra("provinceCode", provinceCode);
                    startActivity(cityIntent);
                } else {
                    ToastUnil.showCenter("该城市未开通");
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
    public void showProvinces(String info) {
        dismissDialog();
        Logger.d(logTag + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            int code = object.getInt("ret");
            if (code == 200) {
                // The reply is parsed twice: once as a JSONObject to check ret, then with Gson for
                // the row list. A null list skips setProvinceList, so the adapter keeps whatever
                // list it had.
                List<ProvinceBean.DataListBean> dataList = jsonParser.fromJson(info, ProvinceBean.class).getData();
                if (dataList != null) {
                    adapter.setProvinceList(dataList);
                }
                adapter.notifyDataSetChanged();
                // This activity becomes the row listener only after a reply with ret 200.
                adapter.setListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Name and code are stored before the request because showNormalProvinces reads them when the reply
     * comes.
     */
    @Override
    public void onProvinceSelected(int position, ProvinceBean.DataListBean data) {
        provinceName = data.getProvince_name();
        provinceCode = data.getProvince_code();
        // The name and code stay stored even when no request is sent, so a later successful reply
        // would still forward them.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadNormalProvinces(data.getProvince_code());
        }
    }
}
