// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2, not served by Maven Central): only the members this app calls.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * The IM session, kept in this process only (there is no IM server here). TUILogin signs in and
 * out through login/logout; setSelfInfo keeps the profile of the signed-in user and fails when
 * nobody is signed in. Answers come on the main thread.
 */
public class V2TIMManager {

    /** The IM error code for "not logged in". */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** The IM error code for invalid parameters. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs in as userID; fails when userID or userSig is empty. */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        final boolean ok = userID != null && !userID.isEmpty() && userSig != null && !userSig.isEmpty();
        if (ok) {
            loginUser = userID;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters: userID and userSig must not be empty");
                }
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        selfInfo = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The signed-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(final V2TIMUserFullInfo info, final V2TIMCallback callback) {
        final boolean loggedIn = loginUser != null;
        if (loggedIn) {
            selfInfo = info;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (loggedIn) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                }
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
