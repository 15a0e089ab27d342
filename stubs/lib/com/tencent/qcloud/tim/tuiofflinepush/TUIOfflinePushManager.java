// Stand-in for TUIKit's TUIOfflinePushManager (com.tencent.qcloud.tim.tuiofflinepush, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.tuiofflinepush;

import android.content.Context;

/**
 * Offline push for IM messages. There is no vendor push service here, so registering and
 * unregistering do nothing.
 */
public class TUIOfflinePushManager {

    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();

    public static TUIOfflinePushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context) {
    }

    public void unRegisterPush() {
    }
}
