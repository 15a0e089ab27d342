/*
 * Lists city search results by area name and hands the tapped bean, with its position, to
 * OnCityClickListener. setItems keeps the caller's list reference and does not notify. The caller
 * must therefore call a notify method after setting or changing items, and must set the listener
 * before any row is tapped.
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
import com.telnemex.app.bean.SearchCityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.CityViewHolder> {
    /**
     * Held by reference and null until setItems runs. getItemCount treats null as an empty list.
     */
    private List<SearchCityBean.DataListBean> items;
    private Context context;
    private OnCityClickListener listener;

    public SearchCityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_city, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CityViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getArea_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the bean itself lets the receiver read any field of the chosen city
                // without a second lookup by position.
                listener.onCityClick(position, items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public void setItems(List<SearchCityBean.DataListBean> items) {
        // There is no refresh here: the RecyclerView keeps showing the old rows until the caller
        // notifies the adapter.
        this.items = items;
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(int position, SearchCityBean.DataListBean bean);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public CityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.name_text);
        }
    }
}
