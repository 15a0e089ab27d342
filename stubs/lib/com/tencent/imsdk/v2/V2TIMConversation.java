// Stand-in for Tencent IM SDK's V2TIMConversation (com.tencent.imsdk.v2, not served by Maven Central): only what the conversation list and chat stand-ins use.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** A one-to-one conversation of the signed-in user with a peer, and its text messages in order. */
public class V2TIMConversation {

    private final String userID;
    private String showName;
    private String faceUrl;
    final List<String> messages = new ArrayList<>();

    V2TIMConversation(String userID, String showName, String faceUrl) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The texts of the conversation, oldest first. */
    public List<String> getMessages() {
        return new ArrayList<>(messages);
    }
}
