// Stand-in for TUIKit TUICore's PopActionClickListener (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {

    /** data is what the menu was opened for (a conversation, for the conversation list). */
    void onActionClick(int position, Object data);
}
