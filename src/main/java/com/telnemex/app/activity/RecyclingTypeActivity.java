/*
 * Shows a screen of recycling categories for the area given by the intent extra code: a banner of
 * adverts, a two-column grid of category items and a release button whose visibility and target
 * page come from the server. init reads the stored user id, token and location, then asks the
 * presenter for adverts, permission and categories. The presenter answers through the WalletView
 * callbacks, which parse the JSON, check ret for 200 and refill the shared banners and types lists
 * that the banner and the adapter display. Pull to refresh and load more repeat the advert and
 * category requests, and taps open web pages or the per-category RecyclingActivity.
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
import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.adapter.RecyclingTypeAdapter;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.net.CacheConfig;
import app.presenter.RecyclingPresenter;
import app.view.contract.WalletView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Acts as the view for RecyclingPresenter, as the click listener for the close and release buttons
 * and as the item listener of the category adapter.
 */
public class RecyclingTypeActivity extends BaseLoadingActivity<RecyclingPresenter> implements WalletView, View.OnClickListener, RecyclingTypeAdapter.OnItemClickListener2 {
    public final String TAG = "RecyclingTypeActivity";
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
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;//刷新布局
    @BindView(R.id.recycling_type_recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Kept for the life of the screen; the advert and category callbacks clear and refill these
     * lists in place rather than replacing them, so the banner and the adapter keep working on the
     * same list objects.
     */
    public List<BannerBean.DataListBean> banners;
    public List<RecyclingTypeBean.DataListBean> types;
    //处理json
    public Gson gson;
    /**
     * Area code taken from the launching intent; every presenter request and every outgoing intent
     * carries it, and it is null when the extra is missing.
     */
    public String code;
    //个人ID
    public int userId;
    public String token;
    // 经度
    public String longitude;
    // 纬度
    public String latitude;
    // 发布按钮跳转的网页地址
    public String releaseUrl;
    //状态栏高度
    public int statusBarHeight;
    public RecyclingTypeAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recycling_type;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();// 初始化，状态栏深色字体，白色导航栏
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // The user id defaults to 0 when nothing is stored; the banner click re-reads userId and
        // token, and the release button uses whatever values were read last.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        //获取状态栏高度
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Height in pixels of the system status bar, found through the platform dimension named
        // status_bar_height; web pages receive it as the h parameter.
        statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        banners = new ArrayList<>();
        types = new ArrayList<>();
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        gson = new Gson();
        // Without a network the error state is shown and no request is sent; otherwise the loading
        // dialog opens first, and only the category callback and showFailed close it.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getRecyclingAdvert(code);
            mPresenter.checkPermission(userId, token, code, 3, 1);
            mPresenter.getRecyclingCategory(code, 0);
        }
        // The adapter is handed the same types list that showRecyclingCategory refills.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        adapter = new RecyclingTypeAdapter(this);
        adapter.setItems(types);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRecyclingCategory(String json) {
        Logger.d(TAG + "%s", json);
        dismissDialog();
        // The list is emptied before parsing, so on a ret other than 200 or a parse error it stays
        // empty; setItems is called only in the success branch.
        types.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // ret is the server status; 200 means success, and any other value is reported by
            // showing the msg field as a toast.
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                RecyclingTypeBean bean = gson.fromJson(json, RecyclingTypeBean.class);
                List<RecyclingTypeBean.DataListBean> data = bean.getData();
                // A missing data array leaves the list empty rather than failing.
                if (data != null) {
                    types.addAll(data);
                }
                adapter.setItems(types);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCategory(String json) {

    }

    @Override
    public void showRecyclingShopList(String json) {
    }

    @Override
    public void showPermission(String json) {
        Logger.d(TAG + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                // status 0 hides the release button; any other value shows it.
                int status = jsonObject1.getInt("status");
                if (status == 0) {
                    mReleaseActivity.setVisibility(View.GONE);
                } else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                // An empty url leaves releaseUrl as it was, so the release button does nothing
                // until a non-empty url has arrived.
                if (!jsonObject1.getString("url").equals("")) {
                    releaseUrl = jsonObject1.getString("url");
                }
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecyclingAdvert(String json) {
        Logger.d(TAG + "%s", json);
        // Unlike the category callback, this does not close the loading dialog, and a ret other
        // than 200 leaves the banner's visibility unchanged while its list has already been
        // cleared.
        banners.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                BannerBean bannerBean = gson.fromJson(json, BannerBean.class);
                List<BannerBean.DataListBean> dataList = bannerBean.getData();
                // When data is present the banner is shown and rebuilt from the refreshed list;
                // null data hides it.
                if (dataList != null) {
                    banners.addAll(dataList);
                    mBanner.setVisibility(View.VISIBLE);
                    initBanner();
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and shows the same network-failure toast whatever request failed;
     * the raw text is only logged.
     */
    @Override
    public void showFailed(String json) {
        dismissDialog();
        Logger.d(TAG + "%s", json);
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    /**
     * Does the same network check and sends the same requests as init, with the permission check
     * sent first; the grid and its adapter are not created again.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.checkPermission(userId, token, code, 3, 1);
            mPresenter.getRecyclingAdvert(code);
            mPresenter.getRecyclingCategory(code, 0);
        }
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
        adapter.setListener(this);
        // Refresh and load more send the same two requests, with 0 as the second category
        // argument, and skip the permission check; the refresh indicator closes at once instead of
        // waiting for the answers.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.getRecyclingAdvert(code);
                    mPresenter.getRecyclingCategory(code, 0);
                }
                refreshLayout.finishRefresh();
            }
        });
        //加载更多事件
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.getRecyclingAdvert(code);
                    mPresenter.getRecyclingCategory(code, 0);
                }
                // As with refresh, loading ends at once, and the category answer replaces the list
                // instead of extending it.
                refreshLayout.finishLoadMore();
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes banners, the list that initBanner hands to the banner.
                if (banners.size() > 0) {
                    // An empty name marks a banner that opens in the web view with the user's
                    // credentials appended; a named banner opens AboutActivity with the name as
                    // its title and the URL unchanged.
                    if (banners.get(position).getName().equals("")) {
                        // 重新获取UserId、token，拼接到网页地址
                        userId = SharePreferenceUtils.getintFromGlobaSP(RecyclingTypeActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(RecyclingTypeActivity.this, "token");
                        Intent intent = new Intent(RecyclingTypeActivity.this, ShopRentalWebViewActivity.class);
                        // The separator depends on whether the URL already has a query: for
                        // example p?a=1 becomes p?a=1&h=<height>&token=<token>&user_id=<id>, while
                        // p becomes p?h=<height>&token=<token>&user_id=<id>.
                        intent.putExtra("url", banners.get(position).getUrl().contains("?") ? banners.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId : banners.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(RecyclingTypeActivity.this, AboutActivity.class);
                        intent.putExtra("title", banners.get(position).getName());
                        intent.putExtra("url", banners.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            finish();
        } else if (id == R.id.release_activity && releaseUrl != null) {
            Intent intent;
            // This query always starts with ?, then adds the status bar height, token, user id,
            // latitude, longitude and area code.
            String url = releaseUrl + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + code;
            intent = new Intent(this, ShopRentalWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(int position, int storeTypeId, String storeType) {
        Intent intent = new Intent(this, RecyclingActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("storeType", storeType);
        intent.putExtra("storeTypeId", storeTypeId);
        startActivity(intent);
    }

    /**
     * 加载轮播图片
     */
    public final void initBanner() {
        // 设置轮播图片样式
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置轮播图片加载引擎
        mBanner.setImageLoader(new BannerGlideLoader());
        // 设置轮播图数据
        mBanner.setImages(banners);
        // 设置轮播或不轮播
        mBanner.isAutoPlay(true);
        // 设置轮播间隔时间
        mBanner.setDelayTime(1500);
        mBanner.isAutoPlay(true);
        // 设置指示器的位置
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);
        // start applies the settings above and begins play; showRecyclingAdvert calls this method
        // after each refill that has data, so the banner is rebuilt every time.
        mBanner.start();
    }

    /**
     * 轮播图片借助GLide加载图片
     */
    public class BannerGlideLoader extends ImageLoader {

        /**
         * The banner passes each element of banners as path, so the cast holds as long as
         * setImages receives that list; images are center-cropped first and then given 20-pixel
         * rounded corners.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean bewsBean = (BannerBean.DataListBean) path;
            RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)));
            Glide.with(context).applyDefaultRequestOptions(options).load(bewsBean.getImg()).into(imageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when the screen is
        // paused, for example when another screen opens over it.
        overridePendingTransition(0, 0);
    }
}
