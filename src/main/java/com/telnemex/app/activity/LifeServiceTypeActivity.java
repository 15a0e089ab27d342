/*
 * Shows one service category screen, driven by the code extra from the intent: a banner of
 * adverts, a two-column grid of service types and an optional release button. init reads the user
 * and location values from shared preferences, then asks LifeServicePresenter for adverts,
 * categories and a permission check. The presenter answers through the SearchView callbacks, which
 * parse the JSON, require ret 200 and refill the banners and recyclingTypes lists that the banner
 * and the grid adapter read. Refresh and load-more repeat the advert and category requests.
 * Tapping a banner, the release button or a type opens another activity and forwards user data and
 * the code.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.adapter.LifeServiceTypeAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.RecyclingTypeBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.net.CacheConfig;
import app.presenter.LifeServicePresenter;
import app.view.contract.SearchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telnemex.app.utils.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class LifeServiceTypeActivity extends BaseLoadingActivity<LifeServicePresenter> implements SearchView, View.OnClickListener,
        LifeServiceTypeAdapter.OnTypeClickListener {

    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.close_img)
    public ImageView mCloseImg;

    @BindView(R.id.release_activity)
    public ImageView mReleaseActivity;

    @BindView(R.id.linear)
    public LinearLayout linear;

    @BindView(R.id.banner)
    public Banner mBanner;

    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * Category code read from the intent's "code" extra in init. It is sent with every presenter
     * request and appended to the web view URLs and the type intent.
     */
    public String code;

    public LifeServiceTypeAdapter adapter;
    /**
     * Read from shared preferences in init, and read again on every banner tap before that URL is
     * built; userId falls back to 0 when nothing is stored.
     */
    public String token;
    public int userId;
    /**
     * Height of the system status bar in pixels, sent as the h parameter of the web view URLs.
     */
    public int statusBarHeight;
    public String longitude;
    public String latitude;
    /**
     * Set only by showPermission, and only when the response carries a non-empty url; the release
     * button appends its query to this value.
     */
    public String releaseUrl;
    /**
     * banners is the same list that initBanner hands to the banner view, and recyclingTypes is the
     * same list the adapter holds. Both are cleared and refilled in place and never replaced.
     */
    public List<BannerBean.DataListBean> banners;
    public List<RecyclingTypeBean.DataListBean> recyclingTypes;

    public final String TAG = "LifeServiceTypeActivity";
    public JsonParser jsonParser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_service_type;
    }

    @Override
    public void reload() {
        // Sends the same three requests as init. The loading dialog shown here is closed by
        // showServiceCategory or showFailed, not by the advert or permission replies.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading2));
            mPresenter.loadServiceAdvert(code);
            mPresenter.checkPermission(userId, token, code, 4, 1);
            mPresenter.loadServiceCategory(code, 0);
        }
    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");

        //定位的经纬度
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // The lists are created before the requests below start, because the response callbacks
        // clear and fill them.
        banners = new ArrayList<>();
        recyclingTypes = new ArrayList<>();

        code = getIntent().getStringExtra("code");

        jsonParser = new JsonParser();

        // Without a network the error view is shown and nothing is requested; reload is the path
        // that retries.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading2));
            mPresenter.loadServiceAdvert(code);
            mPresenter.loadServiceCategory(code, 0);
            mPresenter.checkPermission(userId, token, code, 4, 1);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);

        adapter = new LifeServiceTypeAdapter(this);
        // The adapter gets this same list instance, which showServiceCategory clears and refills.
        adapter.setTypeList(recyclingTypes);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
        adapter.setListener(this);

        // Refresh repeats only the advert and category requests; the permission check runs only
        // from init and reload, so the release button keeps its state. finishRefresh is called at
        // once, before any reply arrives.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {// 刷新操作

                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadServiceAdvert(code);
                    mPresenter.loadServiceCategory(code, 0);
                }
                refreshLayout.finishRefresh();
            }
        });

        // Load-more sends exactly the same requests as refresh with the same arguments. The
        // replies therefore replace the lists rather than add to them.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {// 加载更多

                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadServiceAdvert(code);
                    mPresenter.loadServiceCategory(code, 0);
                }
                refreshLayout.finishLoadMore();
            }
        });

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Ignores taps while banners holds no entries.
                if (banners.size() > 0) {
                    // An empty name opens the in-app web view with user parameters; any other name
                    // opens AboutActivity with that name as its title.
                    if (banners.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(LifeServiceTypeActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(LifeServiceTypeActivity.this, "token");

                        Intent intent = new Intent(LifeServiceTypeActivity.this, ShopRentalWebViewActivity.class);
                        // The separator depends on whether the URL already has a query. For
                        // example, page becomes page?h=63&token=…&user_id=5&code=…, while page?a=1
                        // becomes page?a=1&h=63&…, so the parameters join any existing query.
                        intent.putExtra("url", (!banners.get(position).getUrl().contains("?")) ?
                                banners.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + code
                                : banners.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + code);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LifeServiceTypeActivity.this, AboutActivity.class);
                        intent.putExtra("title", banners.get(position).getName());
                        intent.putExtra("url", banners.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img:

                finish();
                break;

            case R.id.release_activity:

                // The query always starts with ?, whatever releaseUrl already contains; lat and
                // lon are the stored location values read in init.
                Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
                intent.putExtra("url", releaseUrl + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + code);
                startActivity(intent);
                break;
        }
    }

    /**
     * 离开页面时不使用切换动画。
     */
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showFailed(String msg) {

        // Closes the loading dialog and shows a generic error toast; the failure message itself is
        // only logged.
        dismissDialog();
        Logger.d(TAG + "%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.text_request_error));
    }

    @Override
    public void showServiceCategory(String result) {

        Logger.d(TAG + "%s", result);
        dismissDialog();

        // The old types are cleared and the grid redrawn before parsing. A non-200 reply, a parse
        // error or a null data list therefore all leave an empty grid rather than stale types.
        recyclingTypes.clear();
        adapter.notifyDataSetChanged();

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {

                RecyclingTypeBean recyclingTypeBean = jsonParser.fromJson(result, RecyclingTypeBean.class);
                List<RecyclingTypeBean.DataListBean> typeBeans = recyclingTypeBean.getData();

                // A null data list is treated as no types.
                if (typeBeans != null)
                    recyclingTypes.addAll(typeBeans);

                adapter.setTypeList(recyclingTypes);
            } else {

                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Any JSON or parsing exception is printed and swallowed, and the grid stays as
            // cleared above.
            e.printStackTrace();
        }
    }

    @Override
    public void showShopList(String result) {

    }

    @Override
    public void showServiceAdvert(String result) {

        Logger.d(TAG + "%s", result);

        // Cleared before parsing; only a 200 reply refills it.
        banners.clear();

        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {
                BannerBean bannerBean = jsonParser.fromJson(result, BannerBean.class);
                List<BannerBean.DataListBean> bannerBeans = bannerBean.getData();

                // A missing data list hides the banner. Any non-null list, even an empty one,
                // makes the banner visible and restarts it through initBanner.
                if (bannerBeans == null) {
                    mBanner.setVisibility(View.GONE);
                } else {

                    banners.addAll(bannerBeans);
                    mBanner.setVisibility(View.VISIBLE);
                    initBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showServiceCategories(String result) {

    }

    @Override
    public void showPermission(String result) {

        Logger.d(TAG + "%s", result);

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {

                JSONObject jsonObjectData = jsonObject.getJSONObject("data");

                // A data.status of 0 hides the release button, and any other value shows it.
                if (jsonObjectData.getInt("status") == 0) {
                    mReleaseActivity.setVisibility(View.GONE);
                } else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }

                // An empty url keeps the previous releaseUrl, which stays null if no earlier reply
                // supplied one.
                if (!jsonObjectData.getString("url").equals(""))
                    releaseUrl = jsonObjectData.getString("url");
            } else {

                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens LifeServiceActivity for the tapped type and forwards the category code with the type's
     * name as storeType and its id as storeTypeId.
     */
    @Override
    public void onTypeSelected(int position, int typeID, String typeName) {

        Intent intent = new Intent(LifeServiceTypeActivity.this, LifeServiceActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("storeType", typeName);
        intent.putExtra("storeTypeId", typeID);
        startActivity(intent);
    }

    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one element of banners, because initBanner passes that list to setImages;
            // the cast holds only while that list contains BannerBean.DataListBean items.
            BannerBean.DataListBean dataListBean = (BannerBean.DataListBean) path;
            // Each image is first center-cropped to the view and then given corners rounded with a
            // 20-pixel radius. Cropping after rounding could cut the rounded corners away, so the
            // order matters.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(20)
                    ))).load(dataListBean.getImg()).into(imageView);
        }
    }

    /**
     * 初始化图片及图片滚锯效果
     */
    public final void initBanner() {
        // Runs on every successful advert reply. start rebuilds the banner from the current
        // contents of banners, advancing every 1500 ms with the indicator on the right.
        mBanner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())         // 图片加截器
                .setImages(banners)                        //这几张图片是集合
                .isAutoPlay(true)                                //如果多张图片要轮播，则true
                .setDelayTime(1500)                              //轮播时间
                .isAutoPlay(true)                                // 自动轮播
                .setIndicatorGravity(BannerConfig.RIGHT)                          // 设置指示器的位置
                .start();
    }
}
