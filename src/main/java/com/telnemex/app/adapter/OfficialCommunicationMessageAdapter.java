/*
 * Lists official messages with a title, a subtitle and a time, plus an unread marker driven by the
 * bean's getYidu value, and passes a tapped message's position and id to an
 * OfficialCommunicationClickListener. messageList is the caller's list: setData stores it, and the
 * count, bind and click handler read it. setData itself sends no change notification to the
 * RecyclerView.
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

public class OfficialCommunicationMessageAdapter extends RecyclerView.Adapter<OfficialCommunicationMessageAdapter.OfficialCommunicationViewHolder>{

    public Context context;
    public List<OfficialCommunicationBean.DataListBean> messageList;

    public OfficialCommunicationMessageAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public OfficialCommunicationViewHolder onCreateViewHolder( @NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates the official-communication row with attachToRoot false and wraps it in a holder
        // that caches its child views.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_message_official_communication_adapter,parent,false);
        return new OfficialCommunicationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OfficialCommunicationViewHolder holder, int position) {
        holder.titleView.setText(messageList.get(position).getTitle());
        holder.contentView.setText(messageList.get(position).getSubtitle());
        holder.dateView.setText(messageList.get(position).getAddtime());
        // A getYidu of 1 hides the marker and 0 shows it; any other value leaves the visibility
        // the recycled view already had.
        if (messageList.get(position).getYidu() == 1){
            holder.readFlagView.setVisibility(View.GONE);
        }else if (messageList.get(position).getYidu() == 0){
            holder.readFlagView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the message id read from messageList at tap time along with the position
                // captured at bind time.
                listener.onItemClick(position,messageList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows until setData is called.
        if (messageList == null){
            return 0;
        }else{
            return messageList.size();
        }
    }

    public void setData(List<OfficialCommunicationBean.DataListBean> lists){
        messageList = lists;
    }

    public class OfficialCommunicationViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public RelativeLayout container;
        public TextView contentView,dateView;
        public ImageView readFlagView;

        /**
         * Caches the five child views once per inflated row so that binding needs no repeated
         * lookups.
         */
        public OfficialCommunicationViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.authority_management_item);
            contentView = itemView.findViewById(com.yalantis.ucrop.R.id.content);
            dateView = itemView.findViewById(R.id.date);
            readFlagView = itemView.findViewById(R.id.type_img);

        }
    }

    public OfficialCommunicationClickListener listener;

    public void setListener(OfficialCommunicationClickListener listener){
        this.listener  = listener;
    }

    public interface OfficialCommunicationClickListener{
        void onItemClick(int position,int id);
    }

}
