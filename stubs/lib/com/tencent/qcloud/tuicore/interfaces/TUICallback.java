// Stand-in for TUIKit TUICore's TUICallback (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {

    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
