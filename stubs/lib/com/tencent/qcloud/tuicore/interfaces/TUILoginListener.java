// Stand-in for TUIKit TUICore's TUILoginListener (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

/** Events of the IM session; the bodies are empty, callers override what they need. */
public abstract class TUILoginListener {

    /** The same account logged in on another device; this one is signed out. */
    public void onKickedOffline() {
    }

    /** The user signature has run out; a new login is needed. */
    public void onUserSigExpired() {
    }
}
