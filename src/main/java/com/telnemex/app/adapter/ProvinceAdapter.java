/*
 * Binds a list of ProvinceBean.DataListBean entries into item_city rows that each show a province
 * name. A tap on a row passes its position and the whole entry to the OnProvinceSelectedListener
 * set through setListener. With no listener set, the tap does nothing. The list is held by
 * reference, and setProvinceList does not notify the RecyclerView.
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
import com.telnemex.app.bean.ProvinceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    public List<ProvinceBean.DataListBean> provinceList;

    public Context context;

    public ProvinceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ProvinceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        ProvinceViewHolder holder = new ProvinceViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ProvinceViewHolder holder, int position) {
        holder.nameText.setText(provinceList.get(position).getProvince_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This null check lets the list be shown and tapped before any listener is
                // registered.
                if (listener != null) {
                    listener.onProvinceSelected(position, provinceList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setProvinceList is called, is shown as zero rows.
        if (provinceList == null) {
            return 0;
        }
        return provinceList.size();
    }

    public void setProvinceList(List<ProvinceBean.DataListBean> provinceList) {
        this.provinceList = provinceList;
    }

    public OnProvinceSelectedListener listener;

    public interface OnProvinceSelectedListener {
        /**
         * index is the position captured when the row was bound, and province is the list entry
         * object itself.
         */
        void onProvinceSelected(int index, ProvinceBean.DataListBean province);
    }

    public void setListener(OnProvinceSelectedListener listener) {
        this.listener = listener;
    }

    public class ProvinceViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ProvinceViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name_text);
        }
    }
}
