/*
 * Lists map apps from ApkInfoBean entries, one name per row. Tapping a row sends its position and
 * getPname value to the listener. setApps only swaps the list reference, so the list is best set
 * before the RecyclerView first binds.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.ApkInfoBean;

import java.util.ArrayList;

/**
 * 分类中选择地图类型
 */
public class ClassIficationDialogMapAdapter extends RecyclerView.Adapter<ClassIficationDialogMapAdapter.ViewHolder> {
    public Context context;
    /**
     * Null until setApps is called; getItemCount then reports zero rows.
     */
    public ArrayList<ApkInfoBean> apps;
    public OnItemClickListener2 listener;

    public ClassIficationDialogMapAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_map_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //名为"地图"的应用显示为"谷歌地图"
        if (apps.get(position).getAppname().equals("地图")) {
            holder.nameText.setText("谷歌"+apps.get(position).getAppname());
        }else {
            holder.nameText.setText(apps.get(position).getAppname());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped row's position and that entry's getPname value.
                listener.onItemClick(position, apps.get(position).getPname());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (apps == null) {
            return 0;
        }
        return apps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.mapNameText);
        }
    }
    public interface OnItemClickListener2{
        void onItemClick(int index,String pname);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener){
        this.listener = listener;
    }
    /**
     * Keeps the caller's list without copying and does not call notifyDataSetChanged; rows already
     * shown refresh only when the caller notifies.
     */
    public void setApps(ArrayList<ApkInfoBean> apps){
        this.apps = apps;
    }
}
