/*
 * Base activity that runs a fixed startup sequence in onCreate. It sets the layout from
 * getLayoutId, binds views with ButterKnife, registers with ActivityCollector, then calls the
 * subclass hooks onViewCreated, initLoading, init and setOnClickListener in that order, with
 * immersion-bar styling and a window tweak between them. onDestroy undoes the registration, the
 * view binding and the immersion bar. It also pins the font scale to 1, swaps fragments by tag so
 * that only one is visible, hides the soft keyboard on finish, and shows a permission dialog that
 * can open this app's system settings page.
 */
package com.telnemex.app.base.activity;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.net.ActivityCollector;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.telnemex.app.base.fragment.AbstractSimpleFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class AbstractSimpleActivity extends RxAppCompatActivity {

    private static final String TAG = "AbstractSimpleActivity";
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy, which skips unbinding when it
     * is null or Unbinder.EMPTY.
     */
    private Unbinder unBinder;
    /**
     * Fetched on the first hideSoftKeyBoard call and reused after that.
     */
    private InputMethodManager mInputMethodManager;
    public AbstractSimpleActivity mActivity;
    /**
     * Kept so the button listeners in showPermissionDialog can dismiss their own dialog; each call
     * replaces it.
     */
    private AlertDialog alertPermissionDialog;
    private View decorView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content view.
        setContentView(getLayoutId());
        unBinder = ButterKnife.bind(this);
        ActivityCollector.getInstance().addActivity(this);
        // onViewCreated runs before the task-root check below, so subclasses attach here even when
        // the activity then finishes at once.
        onViewCreated(savedInstanceState);

        decorView = getWindow().getDecorView();
        // When this activity is started by the launcher with the MAIN action but is not the root
        // of its task, it finishes and returns. The existing task stays in front, and the
        // immersion bar and the init hooks below are skipped.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Runs on every create; on devices without the reflected class it leaves the window
        // unchanged.
        setNotFullScreenWindowLayoutInDisplayCutout(getWindow());
	    // initLoading runs before init, so views that subclasses build there already exist when
	    // init runs.
	    initLoading();
        init();
        setOnClickListener();
    }

    /**
     * 异形屏适配
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setNotFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Loads a vendor LayoutParamsEx class by name, wraps the window's current attributes in
        // it, and calls its clearHwFlags with a fixed flag value, all through reflection. Any
        // exception, such as the class being absent, is swallowed.
        try {
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(ViewGroup.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("clearHwFlags", int.class);
            method.invoke(layoutParamsExObj, 0x00010000);
        } catch (Exception e) {
        }
    }

    /**
     * Layout resource set as the content view at the start of onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Hook called right after view binding and registration, before the launcher check and the
     * other init steps.
     */
    public abstract void onViewCreated(Bundle savedInstanceState);

    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Subclasses return false to skip both the immersion-bar setup in onCreate and its destroy in
     * onDestroy, so the answer must be the same at both times.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

	/**
	 * Empty by default; it runs after the immersion bar and before init.
	 */
	public void initLoading(){}

    public abstract void init();

    public abstract void setOnClickListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
        // ButterKnife returns Unbinder.EMPTY when there was nothing to bind, so that value is not
        // unbound. Nulling the field drops the view references.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
    }

    /**
     * 子类可以重写改变字体大小
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Resets fontScale to 1 on every lookup, so the system font size setting does not change
        // text size. For example, a scale of 1.3 is set to 1 and the resources are updated in
        // place, while a scale already at 1 skips the update.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 添加fragment
     *
     * @param fragmentClass 需要加载的fragment
     * @param containerId   容器id
     * @param tag           tag
     */
    public void addFragment(Class<? extends AbstractSimpleFragment> fragmentClass, int containerId, String tag) {
        // Three cases by tag. An added and hidden fragment is shown and all others are hidden,
        // while an added fragment that is already visible leaves the transaction empty. A known
        // fragment that is not added is added to the container without a tag. With no match, a new
        // instance is created and added with the tag.
        FragmentTransaction transaction = getFragmentManagers().beginTransaction();
        Fragment fragment = getFragmentManagers().findFragmentByTag(tag);
        if (fragment != null) {
            //fragment已经添加
            if (fragment.isAdded()) {
                //隐藏状态
                if (fragment.isHidden()) {
                    //显示该fragment
                    transaction.show(fragment);
                    //隐藏其它fragment
                    hideOther(transaction, fragment);
                }
            } else {
                //将该fragment添加
                transaction.add(containerId, fragment);
                //隐藏其它的fragment
                hideOther(transaction, fragment);
            }
        } else {
            //该fragment并未添加过
            try {
                //产生实例
                fragment = fragmentClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
            if (fragment != null) {
                transaction.add(containerId, fragment, tag);
                hideOther(transaction, fragment);
            }
        }
        // commit is applied asynchronously and throws IllegalStateException if called after the
        // activity has saved its state.
        transaction.commit();
    }

    private void hideOther(FragmentTransaction ft, Fragment fragment) {
        // 隐藏其它fragment面板
        for (Fragment other : getFragmentManagers().getFragments()) {
            if (other != fragment) {
                ft.hide(other);
            }
        }
    }

    public void hideSoftKeyBoard() {
        // Uses the focused view's window token; with no focused view, nothing is hidden.
        View localView = getCurrentFocus();
        if (this.mInputMethodManager == null) {
            this.mInputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        if ((localView != null) && (this.mInputMethodManager != null)) {
            this.mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every finish, including the early finish in onCreate.
        super.finish();
        hideSoftKeyBoard();
    }

    public FragmentManager getFragmentManagers() {
        return getSupportFragmentManager();
    }

    public void showPermissionDialog(String permission) {
        // Builds a non-cancelable dialog whose message is the given text. The positive button
        // opens this app's settings page in a new task, and the negative button only dismisses the
        // dialog.
        alertPermissionDialog = new AlertDialog.Builder(this).setTitle("权限申请")
                .setMessage(permission)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //注意本行的FLAG设置
                        // GINGERBREAD and later use the application-details settings action with a
                        // package: URI. FROYO and earlier name the settings class directly and
                        // pass the package name as an extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                        alertPermissionDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertPermissionDialog.dismiss();
                    }
                })
                .setCancelable(false).create();
        Window window = alertPermissionDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is 95% of the display width; for example, 1080 px gives 1026 after the int cast.
        // Gravity is centered, and the attributes are set before show.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        alertPermissionDialog.show();
    }
}
