/*
 * Profile and shop screen. init takes the session and location from intent extras, sets up a
 * four-column grid of shop tiles, and requests shop info. showShopInfo parses the reply into
 * MoreBean, fills the header (avatar, name, balance, settlement, member time, VIP badge), and
 * passes the tile list to MoreAdapter. A tile tap comes back through onShopClick: type 1 tiles are
 * routed by id to H5 or native pages, and any other type opens a membership dialog built from the
 * last parsed userInfo. onShopClick overwrites token and userId with the global prefs values, so
 * later onResume, reload and button clicks send those instead of the extras. Every resume fetches
 * again.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import app.net.CacheConfig;
import app.store.presenter.MorePresenter;
import app.store.view.MoreView;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.LabelManagementActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreAlbumActivity;
import com.telnemex.app.activity.StoreManagementActivity;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.adapter.MoreAdapter;
import com.telnemex.app.versiontwo.bean.MoreBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的
 */

public class MoreActivity extends BaseLoadingActivity<MorePresenter> implements MoreView, View.OnClickListener, MoreAdapter.OnShopClickListener {


    public final String TAG = "MoreActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close_img)
    public ImageView close_img;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.balance)
    public TextView balance;
    @BindView(R.id.settlement)
    public TextView settlement;

    @BindView(R.id.mProfileVipImg)
    public ImageView mProfileVipImg;
    @BindView(R.id.withdrawal)
    public TextView withdrawal;
    @BindView(R.id.detailed_item)
    public LinearLayout detailed_item;
    @BindView(R.id.memTime)
    public TextView memTime;
    /**
     * Tile grid adapter; filled only from the shop list of a successful reply.
     */
    public MoreAdapter adapter;
    /**
     * Starts as the "token" extra and is replaced by the prefs value on the first tile tap.
     */
    public String token;
    public int userId;
    /**
     * One instance is reused for every parse in showShopInfo.
     */
    public com.google.gson.Gson gson;
    /**
     * Kept in a field so the membership dialog's button listeners can dismiss it.
     */
    public AlertDialog dialog;
    /**
     * latitude, longitude and cityCode come only from extras and are appended to type 1, id 10 H5
     * URLs; a missing extra is concatenated as the text null.
     */
    public String latitude;
    public String longitude;
    public String cityCode;
    /**
     * Pixel height of the system status bar, passed as h= to the capital page.
     */
    public int statusBarHeight;
    /**
     * Set only by a reply with ret 200; the membership dialog reads it, so that dialog needs an
     * earlier successful load.
     */
    public MoreBean.DataListBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void init() {

        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
        StatusBarUtil.setPaddingSmart(MoreActivity.this, toolbar_view);

        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        gson = new com.google.gson.Gson();
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId", 0);
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        cityCode = getIntent().getStringExtra("cityCode");
        adapter = new MoreAdapter(this);
        // Four tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Offline, init only shows a toast and sends no request; onResume still sends its own.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.failed_to_get_data));
        } else {
            showDialog(getResources().getString(R.string.app_loading));
            mPresenter.loadShopInfo(userId, token);
        }

        adapter.setListener(this);
    }


    @Override
    public void setOnClickListener() {
        close_img.setOnClickListener(this);
        withdrawal.setOnClickListener(this);
        detailed_item.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            finish();
        } else if (id == R.id.withdrawal || id == R.id.detailed_item) {
            Intent intent = new Intent(MoreActivity.this, ShopRentalWebViewActivity.class);
            String url = "https://service.example//h5/#/capital?user_id=" + userId + "&token=" + token + "&h=" + statusBarHeight;
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        //关闭转场动画
        overridePendingTransition(0, 0);
    }


    @Override
    public void onShopClick(int position, MoreBean.DataListBean.ShopListBean shopListBean) {

        // The session is re-read from prefs on each tap, so a login made after launch is used for
        // this tile and for every later request from this screen.
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");

        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);

        // Recomputed here rather than reusing statusBarHeight; both come from the same dimen.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = getResources().getDimensionPixelSize(resourceId);


        int id = shopListBean.getId();
        // Type 1 tiles are routed by id from 10 to 15; a type 1 tile with any other id does
        // nothing.
        if (shopListBean.getType() == 1) {
            //链接位置
            if (id == 10) {

                //url名
                if (shopListBean.getUrlname().equals("")) {//跳转h5
                    Intent intent = new Intent(MoreActivity.this, ShopRentalWebViewActivity.class);
                    String url;
                    // The separator depends on whether the URL already has a query: "p?x=1"
                    // becomes "p?x=1&user_id=5&token=t&h=…", while "p" becomes
                    // "p?user_id=5&token=t&h=…".
                    if (shopListBean.getUrl().contains("?")) {
                        url = shopListBean.getUrl() + "&user_id=" + userId + "&token=" + token + "&h=" + statusHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode;
                    } else {
                        url = shopListBean.getUrl() + "?user_id=" + userId + "&token=" + token + "&h=" + statusHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode;
                    }
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {//跳转原生页面
                    // A named link opens natively with the raw URL and the name as title, with no
                    // session or location parameters added.
                    Intent intent = new Intent(MoreActivity.this, AboutActivity.class);
                    intent.putExtra("url", shopListBean.getUrl());
                    intent.putExtra("title", shopListBean.getUrlname());
                    startActivity(intent);
                }

            } else if (id == 11) {//店铺管理
                Intent intent2 = new Intent(MoreActivity.this, StoreManagementActivity.class);
                startActivity(intent2);
            } else if (id == 12) {//店铺相册
                Intent intent2 = new Intent(MoreActivity.this, StoreAlbumActivity.class);
                startActivity(intent2);
            } else if (id == 13) {
                Intent intent2 = new Intent(MoreActivity.this, LabelManagementActivity.class);
                startActivity(intent2);

            } else if (id == 14) {
                Intent intent = new Intent(this, WriteActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else if (id == 15) {
                // Sends the session just read from prefs, not the values from the extras.
                Intent intent = new Intent(this, CollectCodeActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("token", token);
                startActivity(intent);
            }
        } else {

            // Any type other than 1 is treated as needing membership and shows the message from
            // userInfo's membership data.
            View alertDialogView = LayoutInflater.from(MoreActivity.this).inflate(R.layout.hating_vip_dialog, null);
            TextView title = alertDialogView.findViewById(R.id.title);
            TextView content = alertDialogView.findViewById(R.id.content);
            TextView cancel = alertDialogView.findViewById(R.id.cancel);
            TextView ok = alertDialogView.findViewById(R.id.ok);

            title.setText("提示");
            content.setText(userInfo.getHuiyuan().getMsg());

            dialog = new AlertDialog.Builder(this).setView(alertDialogView).setCancelable(false).create();
            dialog.show();
            Window dialogWindow = dialog.getWindow();

            // The width is set on the dialog window after show(), taken as a share of the default
            // display's width.
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // 获取对话框当前的参数值
            p.width = (int) (d.getWidth() * 0.95); // 宽度为屏幕宽度的95%
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    userId = SharePreferenceUtils.getintFromGlobaSP(MoreActivity.this, "user_id", 0);
                    token = SharePreferenceUtils.getFromGlobaSP(MoreActivity.this, "token");
                    // Same separator rule as for H5 tiles: "m/vip" becomes
                    // "m/vip?h=72&user_id=5&token=t", and "m/vip?a=1" becomes "m/vip?a=1&h=72&…";
                    // statusHeight is captured from the tap.
                    String url = userInfo.getHuiyuan().getUrl() + (userInfo.getHuiyuan().getUrl().contains("?") ? "&h=" : "?h=") + statusHeight + "&user_id=" + userId + "&token=" + token;

                    Intent intent = new Intent(MoreActivity.this, ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });

        }
    }


    /**
     * Fetches again on every resume, without the loading dialog, so values changed in pages opened
     * from here show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadShopInfo(userId, token);
    }

    /**
     * Closes the loading dialog first, whether the reply parses or not.
     */
    @Override
    public void showShopInfo(String userInfo) {
        Logger.d(TAG + "%s", userInfo);
        dismissDialog();
        try {
            JSONObject object = new JSONObject(userInfo);
            int ret = object.getInt("ret");
            if (ret == 200) {
                // The whole reply is parsed again with Gson; the JSONObject above is used only to
                // check ret and to read msg.
                MoreBean moreBean = gson.fromJson(userInfo, MoreBean.class);
                this.userInfo = moreBean.getData();

                RequestOptions options = new RequestOptions().error(R.drawable.ic_default);
                // Corners are rounded by 10 px, and ic_default is shown if the avatar fails to
                // load.
                RequestOptions roundedCorners = RequestOptions.bitmapTransform(new RoundedCorners(10));
                Glide.with(this).load(this.userInfo.getAvatar()).apply(options).apply(roundedCorners).into(avatar);

                name.setText(this.userInfo.getName());
                // Appending "" converts the numeric balance and settlement to text for setText.
                balance.setText(this.userInfo.getYue() + "");
                settlement.setText(this.userInfo.getYuexiao() + "");
                memTime.setText(this.userInfo.getMem_time());

                List<MoreBean.DataListBean.ShopListBean> shopListBean = this.userInfo.getShop();
                // A null shop list leaves the adapter with whatever it showed before.
                if (shopListBean != null) {
                    adapter.setData(shopListBean);
                }

                // Only status 2 shows the VIP badge; every other status hides it.
                if (this.userInfo.getStatus() == 2) {
                    mProfileVipImg.setVisibility(View.VISIBLE);
                } else {
                    mProfileVipImg.setVisibility(View.GONE);
                }
            } else {
                // A non-200 reply shows the server's msg text; a parse failure below shows the
                // generic failure string instead.
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUnil.showCenter(getResources().getString(R.string.failed_to_get_data));
        }

    }

    /**
     * Same network check and loading dialog as init, but with the current token and userId, which
     * may already come from prefs.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.failed_to_get_data));
        } else {
            showDialog(getResources().getString(R.string.app_loading));
            mPresenter.loadShopInfo(userId, token);
        }
    }

    /**
     * The dialog is closed here too, so a failed request does not leave the loader on screen.
     */
    @Override
    public void showFailed(String message) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.failed_to_get_data));
        Logger.d(TAG + "%s", message);
    }


}
