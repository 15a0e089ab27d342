/*
 * Shows second-level IndustryTypeBean entries as rows with a title and an icon, and passes taps to
 * a TypeClickListener. The caller sets the list and the highlighted row through setters.
 * onBindViewHolder reads both each time a row is drawn, so the adapter has to be refreshed, for
 * example with notifyDataSetChanged, after either one changes. Each row's icon depends on whether
 * the entry has third-level children and on its flag.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.IndustryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreTypeTwoAdapter extends RecyclerView.Adapter<StoreTypeTwoAdapter.TypeViewHolder> {

    private Context context;
    private List<IndustryTypeBean.DataListBean.AllListTwoBean> typeList;
    /**
     * Real positions start at 0, so -1 matches no row and nothing is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1; // 用于记录选中的位置
    private TypeClickListener listener;//创建某个点击listener的接口

    public StoreTypeTwoAdapter(Context context) {
        this.context = context;
    }

    public void setListener(TypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only keeps the reference. A null list makes getItemCount return 0 instead of failing.
     */
    public void setTypeList(List<IndustryTypeBean.DataListBean.AllListTwoBean> typeList) {
        this.typeList = typeList;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    //创建viewholder
    @NotNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_type_adapter, parent, false);
        TypeViewHolder viewHolder = new TypeViewHolder(view);
        return viewHolder;
    }

    //渲染viewholder绑定的数据
    @Override
    public void onBindViewHolder(@NonNull @NotNull TypeViewHolder holder, int position) {
        holder.titleView.setText(typeList.get(position).getName());
        List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> all = typeList.get(position).getAll();
        // For an entry with children, a flagged entry shows the has-children drawable and an
        // unflagged one hides the icon. For a childless entry the icon is always shown, as checked
        // or unchecked depending on the flag.
        if (all != null && all.size() > 0) {
            if (typeList.get(position).isFlag()) {
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.store_type_has_children));
                holder.iconView.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setVisibility(View.GONE);
            }
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            if (typeList.get(position).isFlag()) {
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.store_type_checked));
            } else {
                holder.iconView.setBackground(context.getResources().getDrawable(R.drawable.store_type_unchecked));
            }
        }


        // Both branches set the background and the text colour because recycled holders keep the
        // colours of the row they last showed.
        if (selectedPosition == position) {
            // 设置选中项的背景颜色
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.store_type_selected_bg));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_selected));
        } else {
            // 取消其他项的背景颜色
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
        }

        // This runs after the highlight branch, so a flagged entry keeps the selected text colour
        // even when it is not the highlighted row. For example, with selectedPosition 2, a flagged
        // entry at position 0 gets a white background but selected-colour text.
        if (typeList.get(position).isFlag()) {
            // 设置文字颜色
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_selected));
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Reports the position captured when this row was bound, together with the entry's id.
            @Override
            public void onClick(View v) {
                //调用实现的点击事件接口
                listener.onItemClick(position,typeList.get(position).getId());
            }
        });
    }

    //返回要显示的数量
    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    //创建viewHolder
    public class TypeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ConstraintLayout container;
        private ImageView iconView;

        public TypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_part);
            container = itemView.findViewById(R.id.layout_part);
            iconView = itemView.findViewById(R.id.icon_part);
        }
    }

    //点击事件的接口
    public interface TypeClickListener {
        void onItemClick(int position, int id);
    }
}
