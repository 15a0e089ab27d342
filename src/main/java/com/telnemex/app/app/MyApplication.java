/*
 * Sets up the application process. It pins the font scale and, when the stored "isFirst" flag is
 * false, initialises the push, location, verification and HTTP libraries. It builds the Dagger
 * component that supplies activity injectors, and counts started activities to log when the app
 * moves to the foreground or background. The static instance is assigned at the start of onCreate,
 * so getInstance and getAppInstance return null before then. On terminate it logs out of TUILogin
 * and unregisters offline push once logout succeeds.
 */
package com.telnemex.app.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.mob.MobSDK;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import app.di.component.AppComponent;
import app.di.component.DaggerAppComponent;
import e.q.a.di.module.AppModule;
import e.q.a.di.module.NetworkModule;
import app.common.flag.FlagHolder;

import http.RequestAccessHttp;
import http.callback.RequestHandle;
import http.model.RequestError;
import http.util.AppInfoUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class MyApplication extends Application implements HasActivityInjector {
    public static MyApplication instance;

    private final String logTag = "MyApplication";

    public static MyApplication getInstance() {
        return instance;
    }

    private long foregroundTime;
    private long backgroundTime;
    private boolean isFirstRun;//isFirst
    /**
     * Number of activities currently between onStart and onStop, changed only by the lifecycle
     * callbacks registered in onCreate.
     */
    private long startedCount = 0; // 记录应用程序启动的活动数量

    /**
     * Every resource lookup passes through here, so resetting fontScale to 1 makes text sizes
     * ignore the system font-size setting. updateConfiguration runs only when the scale differs;
     * for example, a system scale of 1.3 is rewritten to 1.0.
     */
    @Override
    public Resources getResources() {//禁止改变系统字体大小
        Resources res = super.getResources();
        Configuration newConfig = res.getConfiguration();
        if (newConfig.fontScale != 1f) {
            newConfig.fontScale = 1f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Logger.d("MyApplication%s", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        androidx.multidex.MultiDex.install(this);
        ScreenUtil.init(getInstance());

        //判断是否第一次运行
        isFirstRun = SharePreferenceUtils.getBoolean(this, "isFirst", true);
        if (!isFirstRun) {
            MobSDK.init(this);
            JPushInterface.setDebugMode(true); 	// 设置开启日志
            JPushInterface.init(this);
            MobSDK.submitPolicyGrantResult(true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            AMapLocationClient.updatePrivacyShow(this, true, true);
            com.amap.api.services.core.ServiceSettings.updatePrivacyShow(this, true, true);
            com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(this, true);
            JVerificationInterface.setDebugMode(true);//开启SDK debug 模式
            JVerificationInterface.checkVerifyEnable(MyApplication.this);

            JVerificationInterface.init(this, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String message) {
                    Logger.d("MyApplication%s", "[init] code = " + code + " result = " + message + " consists = " + System.currentTimeMillis());
                }
            });

            // Configures the shared HTTP client with debug on and caching off. Every request
            // carries versionCode and the package name as appKey, and requests are signed.
            RequestAccessHttp.getInstance().setDebug(true)
                    .setWriteAnalysis(false)
                    .setInterceptException(true)
                    .setCacheEnabled(false)
                    .addParam("versionCode", AppInfoUtils.getVersionCode(this))
                    .addParam("appKey", getPackageName())
                    .setRequestHandle(new RequestHandle() {
                        @Override
                        public void onRequestError(RequestError error) {
                            // Every request error except code 2004 is shown as a centred toast of
                            // the error's text. An error with code 2004 produces no toast.
                            if (error.getCode() != 2004) {
                                ToastUnil.showCenter(error.toString());
                            }
                        }
                    })
                    .setUseSign(true)
                    .setFlag(new FlagHolder()).init(this);
        }

        // Built on every launch, whatever the isFirst flag says. inject fills activityInjector,
        // which activityInjector() then returns.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .networkModule(new NetworkModule())
                .build();
        appComponent.inject(instance);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Re-reads the preference on each resume, so once it is false the package-limited
                // broadcast with this action is sent every time any activity resumes.
                isFirstRun = SharePreferenceUtils.getBoolean(MyApplication.getInstance(), "isFirst", true);
                if (!isFirstRun) {
                    Intent intent = new Intent();
                    intent.setPackage(getPackageName());
                    intent.setAction("com.telnemex.app.open.broadcast");
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 应用程序活动开始时的代码
                startedCount++;
                // A change from 0 to 1 is logged as entering the foreground. For example, when A
                // starts the count is 1 and foreground is logged, B starts (2), A stops (1), and
                // when B stops the count is 0 and background is logged. Moving between the app's
                // own activities therefore logs nothing.
                if (startedCount == 1) {
                    // 应用程序从后台切换到前台时的代码
                    Logger.d("MyApplication%s", SharePreferenceUtils.getLongFromSP(MyApplication.getInstance(), "timeMillis").longValue() + "timeMillis");
                    foregroundTime = System.currentTimeMillis();
                    Logger.d("MyApplication%s", foregroundTime + "前台");
                }
            }
            @Override
            public void onActivityStopped(Activity activity) {
                // 应用程序活动停止时的代码
                startedCount--;
                // Reaching 0 means none of the app's activities is started any more, so
                // backgroundTime records the switch to the background.
                if (startedCount == 0) {
                    // 应用程序从前台切换到后台时的代码
                    backgroundTime = System.currentTimeMillis();
                    Logger.d("MyApplication%s", backgroundTime + "后台");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Logger.d("MyApplication%s", "onTerminate");
        TUILogin.removeLoginListener(new TUILoginListener() {});
        // Logout completes through the callback. Offline push is unregistered only in onSuccess,
        // and onError does nothing.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                TUIOfflinePushManager.getInstance().unRegisterPush();
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        Logger.d("MyApplication%s", "onTrimMemory");
        super.onTrimMemory(level);
    }

    /**
     * Static and volatile so that any thread sees the component once onCreate has assigned it. It
     * is null before that.
     */
    public static volatile AppComponent appComponent;

    /**
     * Returns the same field as getInstance, which is null until onCreate runs.
     */
    public static synchronized MyApplication getAppInstance() {
        return instance;
    }

    /**
     * Filled by appComponent.inject(instance) in onCreate and returned unchanged by
     * activityInjector(), so it is null before onCreate.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
