/*
 * Shows a screen with four selectable tabs (name, phone, address and lease) and puts the matching
 * fragment into the container normal_view when one is clicked. init styles the system bars, pads
 * the toolbar, marks the name tab as selected and adds the name fragment, which matches the state
 * a click on that tab produces. onClick sends each tab click to applyTabStyles, which restyles all
 * four labels at once, and then to addFragment; the close button ends the activity. The views come
 * from the ButterKnife fields below, so they must be bound before init or setOnClickListener runs.
 */
package com.telnemex.app.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.fragment.ShopAddressFragment;
import com.telnemex.app.fragment.ShopLeaseFragment;
import com.telnemex.app.fragment.ShopNameFragment;
import com.telnemex.app.fragment.ShopPhoneFragment;
import com.telnemex.app.utils.StatusBarUtil;

import app.message.presenter.ShopErrorPresenter;

import e.q.a.ui.view.AvatarView;

public class ShopErrorActivity extends BaseLoadingActivity<ShopErrorPresenter> implements AvatarView, View.OnClickListener  {

    /**
     * Bound by ShopErrorActivity_ViewBinding; in this class it is used only for the status bar
     * padding in init.
     */
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    /**
     * The four tab labels; applyTabStyles takes their colour and background in this order: name,
     * phone, address, lease.
     */
    @BindView(R.id.erroe_name)
    public TextView mErroeName;
    @BindView(R.id.erroe_phone)
    public TextView mErroePhone;
    @BindView(R.id.erroe_address)
    public TextView mErroeAddress;
    @BindView(R.id.erroe_lease)
    public TextView mErroeLease;

    public final String tag = "ShopErrorActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_error;
    }

    @Override
    public void init() {

        // Sets dark status bar icons and a white navigation bar; keyboardEnable(false) leaves
        // ImmersionBar's keyboard adjustment off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();


        StatusBarUtil.setPaddingSmart(this, toolbar_view);


        // Starts with the name tab selected, using the same arguments the erroe_name click passes,
        // so the opening state equals a click on that tab.
        applyTabStyles(
                getResources().getColor(R.color.text_selected),
                getResources().getDrawable(R.drawable.shop_error_tab_selected_bg),
                getResources().getColor(R.color.black),
                getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                getResources().getColor(R.color.black),
                getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                getResources().getColor(R.color.black),
                getResources().getDrawable(R.drawable.shop_error_tab_normal_bg)
        );

        //添加第一个fragment
        addFragment(ShopNameFragment.class, R.id.normal_view, "ShopNameFragment");
    }

    /**
     * 设置点击事件
     */
    @Override
    public void setOnClickListener() {

        // The activity handles all five clicks itself in onClick and chooses the action by view
        // id.
        mCloseImg.setOnClickListener(this);
        mErroeName.setOnClickListener(this);
        mErroePhone.setOnClickListener(this);
        mErroeAddress.setOnClickListener(this);
        mErroeLease.setOnClickListener(this);

    }

    @Override
    public void showFailed(String string) {

    }

    @Override
    public void onClick(View v) {

        // Each case matches one listener set in setOnClickListener; any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {

            // finish() ends this screen without touching the tab state.
            case R.id.close_img:
                finish();
                break;
            case R.id.erroe_name:
                // The chosen tab gets colour R.color.text_selected and background R.drawable.shop_error_tab_selected_bg; the other three
                // get black and R.drawable.shop_error_tab_normal_bg.
                applyTabStyles(
                        getResources().getColor(R.color.text_selected),
                        getResources().getDrawable(R.drawable.shop_error_tab_selected_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg)
                );

                // Every tab adds into the same container R.id.normal_view, with the fragment's simple
                // class name as its tag.
                addFragment(ShopNameFragment.class, R.id.normal_view, "ShopNameFragment");
                break;
            // For the phone tab, the selected colour and background go in the second pair of
            // arguments, which applyTabStyles applies to mErroePhone.
            case R.id.erroe_phone:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.text_selected),
                        getResources().getDrawable(R.drawable.shop_error_tab_selected_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg)
                );

                addFragment(ShopPhoneFragment.class, R.id.normal_view, "ShopPhoneFragment");
                break;
            // Third pair selected, so mErroeAddress is highlighted.
            case R.id.erroe_address:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.text_selected),
                        getResources().getDrawable(R.drawable.shop_error_tab_selected_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg)
                );

                addFragment(ShopAddressFragment.class, R.id.normal_view, "ShopAddressFragment");
                break;
            // Fourth pair selected, so mErroeLease is highlighted.
            case R.id.erroe_lease:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(R.drawable.shop_error_tab_normal_bg),
                        getResources().getColor(R.color.text_selected),
                        getResources().getDrawable(R.drawable.shop_error_tab_selected_bg)
                );

                addFragment(ShopLeaseFragment.class, R.id.normal_view, "ShopLeaseFragment");
                break;

        }

    }

    @Override
    public void showAddFeedbackSuccess(String url) {

    }

    /**
     * Sets the text colour and background of all four tabs in one call, pair by pair: the first
     * pair goes to mErroeName, the second (the erroeDetails parameters) to mErroePhone, the third
     * to mErroeAddress and the fourth to mErroeLease. Because every tab is set each time, a
     * previously selected tab is reset without tracking which one it was. Example: a click on
     * erroe_address passes text_selected and the selected background only in the third pair, so
     * only the address label is highlighted.
     */
    public final void applyTabStyles(int erroeNameColor, Drawable erroeNameBackground,
                                int erroeDetailsColor, Drawable erroeDetailsBackground,
                                int erroeAddressColor, Drawable erroeAddressBackground,
                                int erroeLeaseColor, Drawable erroeLeaseBackground) {
        mErroeName.setTextColor(erroeNameColor);
        mErroeName.setBackground(erroeNameBackground);

        mErroePhone.setTextColor(erroeDetailsColor);
        mErroePhone.setBackground(erroeDetailsBackground);

        mErroeAddress.setTextColor(erroeAddressColor);
        mErroeAddress.setBackground(erroeAddressBackground);

        mErroeLease.setTextColor(erroeLeaseColor);
        mErroeLease.setBackground(erroeLeaseBackground);
    }
}
