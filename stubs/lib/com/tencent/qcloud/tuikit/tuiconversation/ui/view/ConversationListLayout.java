// Stand-in for TUIKit TUIConversation's ConversationListLayout (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * The vertical list of the conversation screen, always backed by a ConversationListAdapter.
 * Text sizes are in sp.
 */
public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, ConversationInfo messageInfo);
    }

    private final ConversationListAdapter adapter;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ConversationListAdapter();
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        adapter.setOnItemLongClickListener(listener);
    }

    /** Size of the title line. */
    public void setItemTopTextSize(int size) {
        adapter.setTopTextSize(size);
    }

    /** Size of the second line. */
    public void setItemBottomTextSize(int size) {
        adapter.setBottomTextSize(size);
    }

    /** Size of the time shown on a row (rows here carry no time). */
    public void setItemDateTextSize(int size) {
    }

    /** Corner radius of avatars (rows here show no avatar). */
    public void setItemAvatarRadius(int radius) {
    }

    /** true hides the unread badges of conversation rows. */
    public void disableItemUnreadDot(boolean disable) {
        adapter.setUnreadDotDisabled(disable);
    }
}
