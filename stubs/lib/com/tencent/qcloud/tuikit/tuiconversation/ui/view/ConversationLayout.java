// Stand-in for TUIKit TUIConversation's ConversationLayout (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * The conversation screen: a vertical layout holding the conversation list. The list (with its
 * three notice-channel rows on top) exists from the start; initDefault fills it from the
 * presenter.
 */
public class ConversationLayout extends LinearLayout {

    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setOnChanged(new Runnable() {
            @Override
            public void run() {
                initDefault();
            }
        });
    }

    /** Shows the presenter's conversations below the channel rows. */
    public void initDefault() {
        if (presenter != null) {
            conversationList.getAdapter().setConversations(presenter.loadConversationList());
        }
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void deleteConversation(ConversationInfo info) {
        if (presenter != null) {
            presenter.deleteConversation(info);
        }
        conversationList.getAdapter().removeConversation(info);
    }

    public void clearConversationMessage(ConversationInfo info) {
        if (presenter != null) {
            presenter.clearConversationMessage(info);
        }
    }
}
