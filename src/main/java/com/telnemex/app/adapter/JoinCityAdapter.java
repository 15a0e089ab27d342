/*
 * Shows a single-choice list of areas. Each row shows the area name, colored according to the
 * bean's flag. A tap clears every flag, sets the tapped one, reports its position and area code to
 * OnCitySelectedListener and redraws all rows. The selection state is stored in the beans
 * themselves, so it lives in the caller's list. setCityList stores that list without notifying, so
 * it has to be called before the adapter is attached, or followed by a notify call.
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
import com.telnemex.app.bean.JoinCityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JoinCityAdapter extends RecyclerView.Adapter<JoinCityAdapter.CityViewHolder> {
    
    public List<JoinCityBean.DataListBean> cityList;
    public Context context;
    public OnCitySelectedListener listener;

    public interface OnCitySelectedListener {
        void onCitySelected(int position, String areaCode);
    }

    public JoinCityAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    public void setCityList(List<JoinCityBean.DataListBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int getItemCount() {
        return cityList != null ? cityList.size() : 0;
    }

    @NotNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The layout, view id and colors are all resolved through the imported tuicore R class.
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_ification_popupwindow_address_adapter, parent, false);
        CityViewHolder holder = new CityViewHolder(view);
        
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CityViewHolder holder, int position) {
        // 设置城市名称
        holder.cityName.setText(cityList.get(position).getArea_name());
        
        // 设置选中状态
        if (cityList.get(position).isFlag()) {
            // Color is set on every bind in both branches, so a recycled row never keeps the
            // previous item's highlight.
            holder.cityName.setTextColor(context.getResources().getColor(R.color.text_selected));
        } else {
            holder.cityName.setTextColor(context.getResources().getColor(R.color.black));
        }
        
        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置所有选中状态
                for (int i = 0; i < cityList.size(); i++) {
                    // Clearing every flag first leaves the tapped row as the only selected one.
                    // For example, tapping row 2 while row 0 is selected ends with only row 2
                    // flagged.
                    cityList.get(i).setFlag(false);
                }
                
                // 设置当前项为选中状态
                if (!cityList.get(position).isFlag()){
                    cityList.get(position).setFlag(true);
                    listener.onCitySelected(position, cityList.get(position).getArea_code());
                }
                    
                // A full redraw is needed because the row that was selected before must also lose
                // its highlight color.
                notifyDataSetChanged();
                

            }
        });
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView cityName;

        public CityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.township_name);
        }
    }
}
