/*
 * Shows a single-choice list of streets in a RecyclerView, each name drawn in the app's accent
 * color when its bean's flag is set and in black otherwise. The selection is kept in the beans
 * themselves. A tap clears every flag, sets the tapped one, sends the position and street id to
 * the listener, and redraws all rows. setListener must run before any row is tapped, and
 * setDataList only stores the list, so the caller refreshes the adapter to show it.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.TownshipStreetBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExaminePopupwindowAddressAdapter  extends RecyclerView.Adapter<ExaminePopupwindowAddressAdapter.AddressViewHolder>{

    /**
     * Held by reference, so flags changed on tap are visible to the caller in its own beans.
     */
    public List<TownshipStreetBean.DataListBean>dataList;
    public Context context;
    public OnAddressSelectListener listener;

    public ExaminePopupwindowAddressAdapter(Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.item_address,parent,false);
        AddressViewHolder holder=new AddressViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AddressViewHolder holder, int position) {
        holder.textView.setText(dataList.get(position).getStreet_name());
        if(dataList.get(position).isFlag()){
            holder.textView.setTextColor(context.getResources().getColor(com.telnemex.app.R.color.home_main_color));
        }else {
            // The unqualified R is the imported tuicore R, so this black comes from that library's
            // resources while the accent color comes from the app's own.
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // single choice: clear every flag, then mark the tapped street
                for (int i=0;i<dataList.size();i++){
                    dataList.get(i).setFlag(false);
                }

                // Every flag is false after the loop, so this branch runs on each tap, even on the
                // street already selected, and the listener is called again.
                if (!dataList.get(position).isFlag()){
                    dataList.get(position).setFlag(true);
                    listener.onItemClick(position, dataList.get(position).getStreet_id());
                }
                // Redraws every row because the previously selected street can be anywhere in the
                // list and must turn black.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<TownshipStreetBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder{
       public TextView textView;
        public AddressViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(com.telnemex.app.R.id.textView);

        }
    }
    public  interface OnAddressSelectListener{
        void onItemClick(int position, int selectStreetId);

    }
}
