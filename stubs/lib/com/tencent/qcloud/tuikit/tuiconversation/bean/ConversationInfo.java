// Stand-in for TUIKit TUIConversation's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: the peer's user id (or group id), its title and avatar. The app only makes
 * one-to-one conversations, so group, pin and draft values keep their empty defaults.
 */
public class ConversationInfo {

    private String id;
    private String title;
    private String iconPath;
    private boolean group;
    private boolean top;
    private String groupType;
    private DraftInfo draft;
    private final List<Object> groupAtInfoList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isTop() {
        return top;
    }

    public String getGroupType() {
        return groupType;
    }

    /** null when there is no draft. */
    public DraftInfo getDraft() {
        return draft;
    }

    /** The @-mentions of the current user in a group conversation. */
    public List<Object> getGroupAtInfoList() {
        return groupAtInfoList;
    }
}
