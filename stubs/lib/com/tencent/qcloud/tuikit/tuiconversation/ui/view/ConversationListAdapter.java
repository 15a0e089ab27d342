// Stand-in for TUIKit TUIConversation's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation, not served by Maven Central; this app used a modified TUIKit with notice-channel header rows): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list: first the three notice channels (0 promotions, 1 official
 * notices, 2 system messages) with their unread counts, then one row per conversation. A tap or
 * long press on a conversation highlights it until setClick(false).
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface HeaderItemOnClickLisenter {
        /** position: 0 promotions, 1 official notices, 2 system messages. */
        void headerItemOnClickLisenter(int position);
    }

    private static final String[] HEADER_TITLES = {"优惠资讯", "官方通知", "系统消息"};
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONVERSATION = 1;
    private static final int HIGHLIGHT = 0xFFEEEEEE;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final int[] headerUnread = new int[3];
    private HeaderItemOnClickLisenter headerListener;
    private ConversationListLayout.OnItemClickListener itemClickListener;
    private ConversationListLayout.OnItemLongClickListener itemLongClickListener;
    private boolean click;
    private int currentPosition = -1;
    private int topTextSize = 16;
    private int bottomTextSize = 12;
    private boolean unreadDotDisabled;

    public void setHeaderItemOnClickLisenter(HeaderItemOnClickLisenter listener) {
        headerListener = listener;
    }

    /** Unread counts of the three notice channels; 0 hides a badge. */
    public void setUnreadCount(int promotions, int officialNotices, int systemMessages) {
        headerUnread[0] = promotions;
        headerUnread[1] = officialNotices;
        headerUnread[2] = systemMessages;
        notifyItemRangeChanged(0, HEADER_TITLES.length);
    }

    /** Whether a conversation row is highlighted after a tap or long press. */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /** Adapter position of the row tapped or long-pressed last. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    void setConversations(List<ConversationInfo> list) {
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    void removeConversation(ConversationInfo info) {
        int index = conversations.indexOf(info);
        if (index >= 0) {
            conversations.remove(index);
            notifyItemRemoved(index + HEADER_TITLES.length);
        }
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    void setTopTextSize(int size) {
        topTextSize = size;
        notifyDataSetChanged();
    }

    void setBottomTextSize(int size) {
        bottomTextSize = size;
        notifyDataSetChanged();
    }

    void setUnreadDotDisabled(boolean disabled) {
        unreadDotDisabled = disabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return HEADER_TITLES.length + conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_TITLES.length ? TYPE_HEADER : TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RowHolder row = (RowHolder) holder;
        row.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
        row.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSize);
        if (position < HEADER_TITLES.length) {
            final int channel = position;
            row.title.setText(HEADER_TITLES[channel]);
            row.subtitle.setVisibility(View.GONE);
            showCount(row.badge, headerUnread[channel]);
            row.itemView.setBackgroundColor(Color.WHITE);
            row.itemView.setOnLongClickListener(null);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (headerListener != null) {
                        headerListener.headerItemOnClickLisenter(channel);
                    }
                }
            });
            return;
        }
        final ConversationInfo info = conversations.get(position - HEADER_TITLES.length);
        row.title.setText(info.getTitle());
        row.subtitle.setVisibility(View.VISIBLE);
        // The second line shows the peer id in this stub, and iconPath is never used; TUIKit's
        // conversation rows show the avatar, the last message and its time.
        row.subtitle.setText(info.getId());
        // Conversation rows never show an unread badge in this stub, whereas TUIKit shows each
        // conversation's own unread count.
        row.badge.setVisibility(View.GONE);
        row.itemView.setBackgroundColor(click && position == currentPosition ? HIGHLIGHT : Color.WHITE);
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markClicked(row.getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, row.getAdapterPosition(), info);
                }
            }
        });
        row.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                markClicked(row.getAdapterPosition());
                if (itemLongClickListener != null) {
                    itemLongClickListener.OnItemLongClick(v, info);
                }
                return true;
            }
        });
    }

    private void markClicked(int position) {
        int old = currentPosition;
        click = true;
        currentPosition = position;
        if (old >= 0 && old != position) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
    }

    private void showCount(TextView badge, int count) {
        if (count <= 0 || unreadDotDisabled) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /** A row: title and second line on the left, unread badge on the right. */
    private static class RowHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView subtitle;
        final UnreadCountTextView badge;

        RowHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout rowView = (LinearLayout) itemView;
            float density = parent.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * density + 0.5f);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setGravity(Gravity.CENTER_VERTICAL);
            rowView.setMinimumHeight((int) (64 * density + 0.5f));
            rowView.setPadding(pad, 0, pad, 0);
            rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(parent.getContext());
            title.setTextColor(Color.BLACK);
            subtitle = new TextView(parent.getContext());
            subtitle.setTextColor(Color.GRAY);
            texts.addView(title);
            texts.addView(subtitle);
            rowView.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            badge = new UnreadCountTextView(parent.getContext());
            rowView.addView(badge, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (18 * density + 0.5f)));
        }
    }
}
