// Stand-in for TUIKit TUIConversation's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the signed-in user, as the IM stand-in (V2TIMManager) holds them; deleting
 * or clearing a conversation acts on them there. Changes reach the layout through setOnChanged once
 * setConversationListener has subscribed.
 */
public class ConversationPresenter {

    private Runnable onChanged;
    private final Runnable listener = new Runnable() {
        @Override
        public void run() {
            if (onChanged != null) {
                onChanged.run();
            }
        }
    };

    /** Subscribes to the IM stand-in's changes of the signed-in user and their conversations. */
    public void setConversationListener() {
        V2TIMManager.getInstance().removeConversationListener(listener);
        V2TIMManager.getInstance().addConversationListener(listener);
    }

    /** What the layout does on a change: show the list again. */
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** The current conversations, most recent first. */
    public List<ConversationInfo> loadConversationList() {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation conversation : V2TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getUserID());
            info.setTitle(conversation.getShowName());
            info.setIconPath(conversation.getFaceUrl());
            list.add(info);
        }
        return list;
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getInstance().deleteConversation(info.getId());
    }

    public void clearConversationMessage(ConversationInfo info) {
        V2TIMManager.getInstance().clearC2CHistoryMessage(info.getId());
    }
}
