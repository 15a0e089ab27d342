/*
 * Shows official-communication messages as rows with a title, subtitle, time and unread marker,
 * and forwards row taps to a MessageClickListener. setData only stores the list, so the caller
 * refreshes the adapter afterwards. A null list gives zero rows.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.bean.OfficialCommunicationBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.MessageViewHolder> {

    /**
     * Holds the list exactly as the caller passed it. Entries are read by position on each bind.
     */
    private List<OfficialCommunicationBean.DataListBean> messageList;
    private Context context;
    private MessageClickListener listener;//创建某个点击listener的接口

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    public void setMessageClickListener(MessageClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<OfficialCommunicationBean.DataListBean> list) {
        this.messageList = list;
    }

    //创建viewholder
    @NonNull
    @NotNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_official_communication_adapter, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    //渲染viewholder绑定的数据
    @Override
    public void onBindViewHolder(@NonNull @NotNull MessageViewHolder holder, final int position) {
        holder.titleView.setText(messageList.get(position).getTitle());
        holder.subtitleView.setText(messageList.get(position).getSubtitle());
        holder.timeView.setText(messageList.get(position).getAddtime());
        // A yidu of 1 hides the unread marker and 0 shows it. Any other value leaves whatever
        // visibility the recycled holder had from its previous row.
        if (messageList.get(position).getYidu() == 1) {
            holder.unreadIcon.setVisibility(View.GONE);
        } else if (messageList.get(position).getYidu() == 0) {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        }
        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Passes the position captured at bind time together with that message's id.
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, messageList.get(position).getId());
            }
        });
    }

    //返回要显示的数量
    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }

    //创建viewHolder
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RelativeLayout container;
        private TextView subtitleView;
        private TextView timeView;
        private ImageView unreadIcon;

        public MessageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.container);
            subtitleView = itemView.findViewById(com.yalantis.ucrop.R.id.content);
            timeView = itemView.findViewById(R.id.time);
            unreadIcon = itemView.findViewById(R.id.iv_unread);
        }
    }

    //点击事件的接口
    public interface MessageClickListener {
        void onItemClick(int position, int id);
    }

}
