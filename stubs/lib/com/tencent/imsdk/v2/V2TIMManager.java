// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2, not served by Maven Central): only the members this app calls.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM session, kept in this process only (there is no IM server here). TUILogin signs in and
 * out through login/logout; setSelfInfo keeps the profile of the signed-in user and fails when
 * nobody is signed in. Each user's conversations are kept here too: a text sent to a peer starts
 * the conversation with it, and it can be deleted or have its history cleared. Answers come on
 * the main thread.
 */
public class V2TIMManager {

    /** The IM error code for "not logged in". */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** The IM error code for invalid parameters. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;
    private V2TIMUserFullInfo selfInfo;
    /** user id -> that user's conversations by peer id, most recent last */
    private final Map<String, LinkedHashMap<String, V2TIMConversation>> conversations = new LinkedHashMap<>();
    private final List<Runnable> conversationListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Signs in as userID; fails when userID or userSig is empty. */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        final boolean ok = userID != null && !userID.isEmpty() && userSig != null && !userSig.isEmpty();
        if (ok) {
            loginUser = userID;
            conversationsChanged();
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
        conversationsChanged();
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

    /** listener runs on the main thread whenever the signed-in user or their conversations change. */
    public void addConversationListener(Runnable listener) {
        conversationListeners.add(listener);
    }

    public void removeConversationListener(Runnable listener) {
        conversationListeners.remove(listener);
    }

    private void conversationsChanged() {
        for (final Runnable listener : conversationListeners) {
            post(listener);
        }
    }

    /** The profile set last by the signed-in user, or null. */
    public V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    /** The conversations of the signed-in user, most recent first; empty when nobody is signed in. */
    public synchronized List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (loginUser != null && conversations.containsKey(loginUser)) {
            list.addAll(conversations.get(loginUser).values());
        }
        java.util.Collections.reverse(list);
        return list;
    }

    /**
     * Sends text from the signed-in user to userID (shown as showName with faceUrl), starting or
     * moving up the conversation with it. Returns false when nobody is signed in or text is empty.
     */
    public synchronized boolean sendC2CTextMessage(String text, String userID, String showName, String faceUrl) {
        if (loginUser == null || text == null || text.trim().isEmpty() || userID == null || userID.isEmpty()) {
            return false;
        }
        LinkedHashMap<String, V2TIMConversation> mine = conversations.get(loginUser);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(loginUser, mine);
        }
        V2TIMConversation conversation = mine.remove(userID);
        if (conversation == null) {
            conversation = new V2TIMConversation(userID, showName, faceUrl);
        }
        conversation.messages.add(text.trim());
        mine.put(userID, conversation);
        conversationsChanged();
        return true;
    }

    /** The conversation of the signed-in user with userID, or null. */
    public synchronized V2TIMConversation getConversation(String userID) {
        LinkedHashMap<String, V2TIMConversation> mine = loginUser == null ? null : conversations.get(loginUser);
        return mine == null ? null : mine.get(userID);
    }

    public synchronized void deleteConversation(String userID) {
        LinkedHashMap<String, V2TIMConversation> mine = loginUser == null ? null : conversations.get(loginUser);
        if (mine != null) {
            mine.remove(userID);
        }
        conversationsChanged();
    }

    public synchronized void clearC2CHistoryMessage(String userID) {
        V2TIMConversation conversation = getConversation(userID);
        if (conversation != null) {
            conversation.messages.clear();
        }
        conversationsChanged();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
