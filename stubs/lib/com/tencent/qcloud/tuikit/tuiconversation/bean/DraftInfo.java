// Stand-in for TUIKit TUIConversation's DraftInfo (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

/** An unsent message kept with a conversation. */
public class DraftInfo {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    /** When the draft was saved, in seconds. */
    public long getDraftTime() {
        return draftTime;
    }
}
