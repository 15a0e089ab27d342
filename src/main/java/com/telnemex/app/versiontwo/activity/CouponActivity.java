/*
 * Shows a coupon screen with a single voucher tab above a frame that holds VoucherFragment. init
 * sets up the status bar, adds the tab and attaches the fragment. setOnClickListener wires the
 * close button and a tab listener. The listener gives the selected tab a bold white custom label
 * and removes that label when the tab is deselected.
 */
package com.telnemex.app.versiontwo.activity;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.view.AbstractView;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.versiontwo.fragment.VoucherFragment;

import app.presenter.DefaultPresenter;

//代金券/优惠券
public class CouponActivity extends BaseLoadingActivity<DefaultPresenter> implements AbstractView, View.OnClickListener {

    public final String tag = "CouponActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    //返回
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    //头部TabLayout
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setPaddingSmart(this,toolbar_view);
        // Only one tab exists, so position 0 is the only position the listener can report.
        mTabLayout.addTab(mTabLayout.newTab().setText("代金券"));
        // The fragment is attached here directly, so the screen has content before any tab
        // selection event arrives.
        addFragment(VoucherFragment.class, R.id.coupon_frameLayout, "VoucherFragment");
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView textView = new TextView(CouponActivity.this);

                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, and that value is then
                // set in dip units, giving 16dp text.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setText(tab.getText());
                // The custom view replaces the tab's default label, which is why onTabUnselected
                // sets it back to null.
                tab.setCustomView(textView);

                if(tab.getPosition() == 0){
                    // Selecting the first tab attaches VoucherFragment again under the same tag.
                    addFragment(VoucherFragment.class, R.id.coupon_frameLayout, "VoucherFragment");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_img:
                this.finish();
                break;
        }
    }
}
