/*
 * Hosts MenuDynamicFragment and a release button that opens a web page. init reads the stored
 * coordinates, the system status bar height and the intent extras, attaches the fragment and calls
 * checkPermission. showCheckPermission uses the reply to set the button's visibility and the base
 * page url. A tap on the button builds the full query string from these fields and opens it in
 * ShopRentalWebViewActivity.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.fragment.MenuDynamicFragment;

import app.presenter.shop.DynamicActivityPresenter;
import app.view.shop.DynamicActivityView;

import org.json.JSONObject;

public class DynamicActivity extends BaseLoadingActivity<DynamicActivityPresenter> implements DynamicActivityView, View.OnClickListener {

    public final String tag = "DynamicActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    //返回
    @BindView(R.id.close_img)
    public ImageView mCloseImg;

    @BindView(R.id.release_activity)
    public ImageView mReleaseActivity;
    public String code;
    public String token;
    public int userId;
    //经纬度
    public String longitude;
    public String latitude;
    //发布活动页面地址
    public String url;
    //状态栏高度
    public int statusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this,toolbar_view);
        //获取经纬度
        longitude = SharePreferenceUtils.getFromGlobaSP(DynamicActivity.this,"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(DynamicActivity.this,"locateLatitude");
        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        Intent MarketIntent = getIntent();
        code = MarketIntent.getStringExtra("code");
        token = MarketIntent.getStringExtra("token");
        // This screen reads the id from the user_id extra and defaults to 0 when it is absent.
        userId = MarketIntent.getIntExtra("user_id",0);
        addFragment(MenuDynamicFragment.class, R.id.dynamic_frameLayout, "DynamicActivity");
        // The reply arrives in showCheckPermission, or in showFailed on error.
        mPresenter.checkPermission(userId,token,code,7,1);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
    }

    @Override
    public void showFailed(String message) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d("DynamicActivity%s",message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_img:
                this.finish();
                break;
            case R.id.release_activity:
                Intent mIntent = new Intent(this, ShopRentalWebViewActivity.class);
                // For example, with statusBarHeight 63 and userId 5 this gives url +
                // "?h=63&token=<token>&user_id=5&lat=<lat>&lon=<lon>&code=<code>", with the values
                // concatenated as they are.
                String fullUrl = url+"?h="+statusBarHeight+"&token="+token+"&user_id="+userId+"&lat="+latitude+"&lon="+longitude+"&code="+code;
                mIntent.putExtra("url",fullUrl);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showCheckPermission(String data) {
        Logger.d("DynamicActivity%s",data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if(jsonObject.getInt("ret") == 200){
                JSONObject dataObject = jsonObject.getJSONObject("data");
                int status = dataObject.getInt("status");
                // A status of 0 hides the release button; any other value shows it.
                if(status == 0){
                    mReleaseActivity.setVisibility(View.GONE);
                }else{
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                String longUrl = dataObject.getString("url");
                // An empty url in the reply keeps the previously stored value.
                if(!longUrl.equals("")){
                    url = dataObject.getString("url");
                }
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
