// Stand-in for TUIKit TUICore's TUILogin (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Signs the user in and out of IM through V2TIMManager. login succeeds only with a non-empty
 * userId and userSig (the ones the app's backend issued), otherwise it reports onError; logout
 * always succeeds. Callbacks come on the main thread.
 */
public class TUILogin {

    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(final TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    /** The application context of the last login, or null before any. */
    static Context getAppContext() {
        return appContext;
    }
}
