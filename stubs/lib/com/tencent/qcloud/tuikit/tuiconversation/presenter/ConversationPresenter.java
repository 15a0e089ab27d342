// Stand-in for TUIKit TUIConversation's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the signed-in user. There is no IM server here, so the list is empty and
 * no change ever arrives; deleting or clearing a conversation only updates this list.
 */
public class ConversationPresenter {

    private final List<ConversationInfo> conversations = new ArrayList<>();

    /** Would subscribe to conversation changes; none arrive here. */
    public void setConversationListener() {
    }

    /** A copy of the current conversations. */
    public List<ConversationInfo> loadConversationList() {
        return new ArrayList<>(conversations);
    }

    public void deleteConversation(ConversationInfo info) {
        conversations.remove(info);
    }

    /** Conversations keep no messages here, so there is nothing to clear. */
    public void clearConversationMessage(ConversationInfo info) {
    }
}
