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

/**
 * Four tabs (name, phone, address, lease) share one fragment container; picking a tab restyles all
 * four and adds that tab's fragment.
 */
public class ShopErrorActivity extends BaseLoadingActivity<ShopErrorPresenter> implements AvatarView, View.OnClickListener  {

    @BindView(2131297906)
    public View toolbar_view;
    @BindView(2131296584)
    public ImageView mCloseImg;
    @BindView(2131296760)
    public TextView mErroeName;
    @BindView(2131296761)
    public TextView mErroePhone;
    @BindView(2131296758)
    public TextView mErroeAddress;
    @BindView(2131296759)
    public TextView mErroeLease;

    public final String tag = "ShopErrorActivity";

    @Override
    public int getLayoutId() {
        return 2131492964;
    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();


        StatusBarUtil.setPaddingSmart(this, toolbar_view);


        // Same arguments as the name case in onClick, so the starting tab styling agrees with the
        // fragment added below.
        applyTabStyles(
                getResources().getColor(2131100123),
                getResources().getDrawable(2131231392),
                getResources().getColor(R.color.black),
                getResources().getDrawable(2131230915),
                getResources().getColor(R.color.black),
                getResources().getDrawable(2131230915),
                getResources().getColor(R.color.black),
                getResources().getDrawable(2131230915)
        );

        //添加第一个fragment
        addFragment(ShopNameFragment.class, 2131297285, "ShopNameFragment");
    }

    /**
     * 设置点击事件
     */
    @Override
    public void setOnClickListener() {

        // All five views share this activity as listener; onClick tells them apart only by view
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

        // Case labels must equal the @BindView ids above; if an id changes without its case, that
        // click silently does nothing.
        switch (v.getId()) {

            case 2131296584:
                finish();
                break;
            case 2131296760:
                // The chosen tab gets colour 2131100123 and background 2131231392; the other three
                // get black and 2131230915.
                applyTabStyles(
                        getResources().getColor(2131100123),
                        getResources().getDrawable(2131231392),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915)
                );

                // Every tab adds into the same container 2131297285, with the fragment's simple
                // class name as its tag.
                addFragment(ShopNameFragment.class, 2131297285, "ShopNameFragment");
                break;
            case 2131296761:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(2131100123),
                        getResources().getDrawable(2131231392),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915)
                );

                addFragment(ShopPhoneFragment.class, 2131297285, "ShopPhoneFragment");
                break;
            case 2131296758:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(2131100123),
                        getResources().getDrawable(2131231392),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915)
                );

                addFragment(ShopAddressFragment.class, 2131297285, "ShopAddressFragment");
                break;
            case 2131296759:
                applyTabStyles(
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(R.color.black),
                        getResources().getDrawable(2131230915),
                        getResources().getColor(2131100123),
                        getResources().getDrawable(2131231392)
                );

                addFragment(ShopLeaseFragment.class, 2131297285, "ShopLeaseFragment");
                break;

        }

    }

    @Override
    public void showAvatar(String url) {

    }

    /**
     * Arguments come in colour/background pairs in the order name, phone, address, lease; the
     * second pair styles mErroePhone even though its names say details. Every call sets all four
     * tabs, so no earlier styling survives.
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
