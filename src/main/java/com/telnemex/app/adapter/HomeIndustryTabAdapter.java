/*
 * Draws industry category tabs as a single-choice RecyclerView. The selected tab shows in the
 * accent color on a selected background, and the others show in black on a normal background. The
 * selection is kept in each bean's flag: a tap clears every flag, sets the tapped one, passes the
 * position and the bean itself to the listener, and redraws all tabs. setIndustryList stores the
 * caller's list without refreshing, and setListener must be called before a tab is tapped.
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
import com.telnemex.app.bean.ModelHomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeIndustryTabAdapter extends RecyclerView.Adapter<HomeIndustryTabAdapter.IndustryTabViewHolder>{
    public Context context;
    public List<ModelHomeBean.DataListBean.FenleiListBean>industryList;
    public OnIndustryTabSelectListener listener;

    public HomeIndustryTabAdapter(Context context) {
        this.context = context;
    }
    public void setListener(OnIndustryTabSelectListener listener) {
        this.listener = listener;
    }
    public void setIndustryList(List<ModelHomeBean.DataListBean.FenleiListBean> industryList) {
        this.industryList = industryList;
    }
    @NotNull
    @Override
    public IndustryTabViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.item_industry_tab,parent,false);
        IndustryTabViewHolder tabViewHolder=new IndustryTabViewHolder(v);
        return tabViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  IndustryTabViewHolder holder, int position) {
        holder.tabText.setText(industryList.get(position).getName());
        if(industryList.get(position).isFlag()){
            holder.tabText.setTextColor(context.getResources().getColor(com.telnemex.app.R.color.home_main_color));
            holder.tabText.setBackground(context.getResources().getDrawable(com.telnemex.app.R.drawable.ic_tab_rb_seleted));
        }else {
            // The unqualified R is the imported tuicore R, so this black comes from that library;
            // the accent color and both backgrounds are app resources.
            holder.tabText.setTextColor(context.getResources().getColor(R.color.black));
            holder.tabText.setBackground(context.getResources().getDrawable(com.telnemex.app.R.drawable.ic_tab_rb_normal));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // single choice: clear every flag, then mark the tapped tab
                for (int i=0;i<industryList.size();i++){
                    industryList.get(i).setFlag(false);
                }
                // Every flag is false after the loop, so this branch runs on each tap, even on the
                // tab already selected, and the listener is called again; position is the index
                // captured at bind time.
                if(!industryList.get(position).isFlag()){
                    industryList.get(position).setFlag(true);
                    listener.onTabSelected(position,industryList.get(position));
                }
                // Refreshes every tab because the previously selected one can be anywhere in the
                // list and must be redrawn unselected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return industryList==null?0:industryList.size();
    }

    public class IndustryTabViewHolder extends RecyclerView.ViewHolder{
        public TextView tabText;

        public IndustryTabViewHolder(View itemView) {
            super(itemView);
            tabText=itemView.findViewById(com.telnemex.app.R.id.tabTv);
        }
    }
    public interface  OnIndustryTabSelectListener{
        void onTabSelected(int position, ModelHomeBean.DataListBean.FenleiListBean fenleiListBean);
    }
}
