/*
 * Drives the store-entry start screen. init styles the status bar and registers the screen with
 * ActivityHelper, and onClick handles taps on the close icon, the city card and the settle button.
 * The city card opens AllProvinceActivity, and an AllTownshipActivity event shows the address
 * saved under "storeArdess". Settling forwards the saved "areaTypeCode" to StoreEntryActivity only
 * once an address has replaced the prompt text. StoreEntryHomeActivity_ViewBinding assigns the
 * @BindView fields and its unbind nulls them.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import com.telnemex.app.helper.ActivityHelper;
import com.telnemex.app.helper.OnImageDeleteListener;

public class StoreEntryHomeActivity extends AbstractSimpleActivity implements View.OnClickListener, OnImageDeleteListener {
    public final String tag = StoreEntryHomeActivity.class.getSimpleName();
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.select_city_item)
    public CardView mSelectCityItem;

    @BindView(R.id.address_tv)
    public TextView mAddressTv;

    @BindView(R.id.settle_tv)
    public TextView mSettleTv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_home;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Registers this screen for onEventReceived callbacks, which is how the chosen address
        // comes back after the city picker closes.
        ActivityHelper.getInstance().register(this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    public void setOnClickListener(){
        //添加点击事件
        close.setOnClickListener(this);
        mSelectCityItem.setOnClickListener(this);
        mSettleTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//          返回
            case R.id.close:
                finish();
                break;

// 选择城市
            case R.id.select_city_item:
                startActivity(new Intent(this, AllProvinceActivity.class));
                break;

            //入驻
            case R.id.settle_tv:
                // The prompt text doubles as the "nothing chosen yet" marker: until
                // onEventReceived replaces it, tapping settle only shows that same prompt as a
                // centered toast.
                if(mAddressTv.getText().toString().equals("请选择省市区街道")){
                    ToastUnil.showCenter("请选择省市区街道");
                }else {
                    // The area code is read from global preferences rather than from this screen's
                    // views, with 0 passed as the default, and is handed on as the areaTypeCode
                    // extra.
                    int mAreaCodeData = SharePreferenceUtils.getintFromGlobaSP(this,"areaTypeCode",0);
                    Intent mIntent = new Intent(this, StoreEntryActivity.class);
                    mIntent.putExtra("areaTypeCode",mAreaCodeData);
                    startActivity(mIntent);
                    // finish() runs after startActivity, so pressing back in the entry form does
                    // not come back to this screen.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEventReceived(String activityName) {
        // Only the township picker's event updates the address, and events naming other screens
        // are ignored; the null check covers events that arrive after unbind has cleared
        // mAddressTv.
        if ("AllTownshipActivity".equals(activityName)) {
            String mStoreArdessData = SharePreferenceUtils.getFromGlobaSP(this,"storeArdess");
            if(mAddressTv!=null){
                mAddressTv.setText(mStoreArdessData);
            }

        }
    }
}
