/*
 * Lists the districts of one city and leads on to township selection for the district the user
 * picks. init reads the names and "cityCode" from the intent, sets the title to the city name, and
 * asks the presenter for districts when the network is up. showDistricts fills ProvinceBean rows,
 * using their province fields for each district's code and name, and only then attaches the
 * selection listener. A pick stores the district and asks the presenter about that code.
 * showCommonData starts AllTownshipActivity when data is 1 and shows a not-opened toast otherwise.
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
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import com.google.gson.Gson;
import app.view.contract.CartView;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.AllAreaPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName: AllAreaActivity
 * @Description: 选择所有区活动页面
 */
public class AllAreaActivity extends BaseLoadingActivity<AllAreaPresenter> implements CartView, View.OnClickListener, ProvinceAdapter.OnProvinceSelectedListener {
    public final String logTag = AllAreaActivity.class.getSimpleName();

    public Gson dataHelper;
    public ProvinceAdapter provinceAdapter;
    /**
     * showDistricts appends rows here and passes the same list to the adapter.
     */
    public List<ProvinceBean.DataListBean> provinceList;

    @BindView(R.id.all_area_recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.all_area_toolbar_view)
    public View toolbar_view;

    @BindView(R.id.all_area_close_img)
    public ImageView mCloseImg;

    @BindView(R.id.all_area_title)
    public TextView title;

    /**
     * provinceName and cityName come from the intent; areaName and areaCode come from the last
     * picked row. All four are passed on to AllTownshipActivity.
     */
    public String provinceName;
    public String cityName;
    public String areaName;
    public int areaCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_area;
    }

    @Override
    public void init() {
        dataHelper = new Gson();
        provinceList = new ArrayList<>();

        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true) //状态栏字体是深色 ，不写默认为亮色
                .navigationBarColor(R.color.white).init();

        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        // A missing extra gives 0, which is still sent to loadDistricts.
        int cityCode = getIntent().getIntExtra("cityCode", 0);
        title.setText(cityName);

        // With no network, the error view is shown and no request is made; the list is still set
        // up below.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadDistricts(cityCode);
        }


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        //设置为垂直布局
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        //设置适配器
        provinceAdapter = new ProvinceAdapter(this);
        mRecyclerView.setAdapter(provinceAdapter);
    }

    @Override
    public void onProvinceSelected(int position, ProvinceBean.DataListBean provinceBean) {
        // The row's province fields hold the district name and code, as filled in showDistricts.
        this.areaName = provinceBean.getProvince_name();
        areaCode = provinceBean.getProvince_code();
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        } else {
            showDialog(getResources().getString(R.string.loading));
            // The reply comes back through showCommonData or showFailed, which dismiss this
            // dialog.
            mPresenter.loadCommonData(provinceBean.getProvince_code());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_area_close_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面切换关闭过渡动画
        overridePendingTransition(0, 0);
    }


    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void showFailed(String msg) {
        // Failures from either presenter request come here, so one handler closes whichever dialog
        // is open.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(logTag + "%s", msg);
    }

    @Override
    public void showDistricts(String msg) {
        dismissDialog();
        Logger.d(logTag + "%s", msg);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msg);
            // Only ret 200 is processed, e.g.
            // {"ret":200,"data":[{"area_code":101,"area_name":"X"}]} gives one row with code 101
            // and name "X".
            if (jsonObject.getInt("ret") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ProvinceBean.DataListBean dataListBean = new ProvinceBean.DataListBean();
                        dataListBean.setProvince_code(jsonArray.getJSONObject(i).getInt("area_code"));
                        dataListBean.setProvince_name(jsonArray.getJSONObject(i).getString("area_name"));
                        provinceList.add(dataListBean);
                    }
                    provinceAdapter.setProvinceList(provinceList);
                    provinceAdapter.notifyDataSetChanged();
                    // The listener is attached only once data has arrived.
                    provinceAdapter.setListener(this);
                }
            }
        } catch (Exception e) {
            // A missing key or malformed entry throws JSONException and ends the loop. Rows added
            // before that stay in provinceList, but the adapter is not updated.
            e.printStackTrace();
        }
    }

    @Override
    public void showCommonData(String msg) {
        Logger.d(logTag + "%s", msg);
        dismissDialog();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                // For example, {"ret":200,"data":1} opens the township page, while
                // {"ret":200,"data":0} shows the toast. A missing or non-integer data field throws
                // and is caught below.
                int data = jsonObject.getInt("data");
                if (data == 1) {
                    Intent intent = new Intent(AllAreaActivity.this, AllTownshipActivity.class);
                    intent.putExtra("provinceName", provinceName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("areaName", areaName);
                    intent.putExtra("areaCode", areaCode);
                    // The type extra is the string "2", not an int.
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    // The chosen district code is saved globally under "areaTypeCode" once the
                    // next page is started.
                    SharePreferenceUtils.saveIntToGlobalSp(AllAreaActivity.this, "areaTypeCode", areaCode);
                } else {
                    ToastUnil.showCenter("该城市未开通");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
