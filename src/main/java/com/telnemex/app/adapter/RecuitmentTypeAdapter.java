/*
 * Shows recruitment types as a single-choice list of job_type_item rows. Each entry's flag decides
 * its colour: the theme colour when set, black otherwise. A tap clears every flag, sets the tapped
 * entry's flag, tells the OnRecruitmentTypeClickListener the position and type id, and refreshes
 * all rows. Selection state is stored in the caller's RecruitmentTypeBean.DataListBean objects,
 * which the adapter holds by reference. setDataList does not notify the RecyclerView.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.RecruitmentTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecuitmentTypeAdapter extends RecyclerView.Adapter<RecuitmentTypeAdapter.RecruitmentTypeViewHolder> {

    public List<RecruitmentTypeBean.DataListBean> dataList;
    public Context context;
    public OnRecruitmentTypeClickListener listener;

    public RecuitmentTypeAdapter(Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public RecruitmentTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.job_type_item, parent, false);
        RecruitmentTypeViewHolder holder = new RecruitmentTypeViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecruitmentTypeViewHolder holder, int position) {
        holder.nameText.setText(dataList.get(position).getName());
        // Both colours are set explicitly so a recycled row never keeps the highlight of its
        // previous entry.
        if (dataList.get(position).isFlag()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting all flags before setting one keeps a single selection across the list.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setFlag(false);
                }
                // The loop has just cleared every flag, so this test is always true. The listener
                // therefore fires on every tap, including repeated taps on the already selected
                // type.
                if (!dataList.get(position).isFlag()) {
                    dataList.get(position).setFlag(true);
                    listener.onTypeClick(position, dataList.get(position).getId());
                }
                // Redraws every row because the previously selected one may be anywhere in the
                // list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public void setDataList(List<RecruitmentTypeBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setListener(OnRecruitmentTypeClickListener listener) {
        this.listener = listener;
    }

    public class RecruitmentTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ConstraintLayout itemLayout;

        public RecruitmentTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }

    /**
     * position is the tapped row and id is that entry's getId value.
     */
    public interface OnRecruitmentTypeClickListener {
        void onTypeClick(int position, int id);
    }
}
