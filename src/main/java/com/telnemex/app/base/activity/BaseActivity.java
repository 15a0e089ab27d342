/*
 * Adds dependency injection and a presenter to the base activity. onCreate injects the fields with
 * AndroidInjection before anything else, then the parent's startup calls onViewCreated, which
 * attaches the injected presenter to this view. The AbstractView callbacks are empty here for
 * subclasses to fill. It also supplies the fragment injector, a dialog that clears the stored
 * login token and user id, and helpers that start another activity with a fade or with no
 * transition.
 */
package com.telnemex.app.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.telnemex.app.R;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.view.AbstractView;
import com.telnemex.app.utils.SharePreferenceUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public abstract class BaseActivity<T extends AbstractPresenter> extends AbstractSimpleActivity implements dagger.android.support.HasSupportFragmentInjector, AbstractView {

    /**
     * Filled by injection in onCreate; onViewCreated attaches it only when it is not null.
     */
    @Inject
    public T mPresenter;
    @Inject
    public dagger.android.DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    /**
     * Replaced on each show() call, so the click handlers dismiss the latest dialog.
     */
    private AlertDialog dialog;
    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must happen before super.onCreate, because the parent's onCreate calls
        // onViewCreated, which reads mPresenter.
        dagger.android.AndroidInjection.inject(this);
        // Applied only on LOLLIPOP and later. It runs before the parent's immersion-bar setup,
        // which also sets a navigation bar color.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#1bb5d7"));
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty here; BaseLoadingActivity overrides these view callbacks.
     */
    @Override
    public void showDialog(String message) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        if (null != mPresenter) {
            mPresenter.attachView(this);
        }
    }

    /**
     * Returns the injected dispatcher so that fragments hosted here can be injected.
     */
    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    /**
     * 清除登录信息的提示框
     */
    public void show(final Class<? extends BaseActivity> activity) {
        // Inflates the token dialog layout, shows it as non-cancelable, and wires both buttons
        // through RxView click streams.
        View inflate = LayoutInflater.from(this).inflate(R.layout.token_dialog_view, null);
        TextView tvSubmit = inflate.findViewById(R.id.tv_submit);
        ImageView tvClose = inflate.findViewById(R.id.iv_close);
        dialog = new AlertDialog.Builder(this).setView(inflate).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95);    // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        // The attributes change after show(), so the 95% width applies to the dialog as displayed.
        window.setAttributes(p);     //设置生效

        com.jakewharton.rxbinding2.view.RxView.clicks(tvSubmit).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Submit sets the token to empty and user_id to 0 in global preferences,
                        // then opens the given activity. Close clears the same values without
                        // navigating.
                        dialog.dismiss();
                        SharePreferenceUtils.saveToGlobalSp(getApplicationContext(), "token", "");
                        SharePreferenceUtils.saveIntToGlobalSp(getApplicationContext(), "user_id", 0);
                        startActivity(activity);
                    }
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(tvClose).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.dismiss();
                        SharePreferenceUtils.saveToGlobalSp(getApplicationContext(), "token", "");
                        SharePreferenceUtils.saveIntToGlobalSp(getApplicationContext(), "user_id", 0);
                    }
                });

    }

    /**
     * Overload that takes a class and fades between the two screens.
     */
    public void startActivity(Class<? extends BaseActivity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Puts an int extra "flag" with value 0 and turns off the transition animation.
     */
    public void startJiGuangActivity(Class<? extends BaseActivity> activity) {
        Intent intent = new Intent(this, activity);
        intent.putExtra("flag", 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

}
