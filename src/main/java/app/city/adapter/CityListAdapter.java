/*
 * Shows a list of city names in a RecyclerView and reports taps to a listener by row index. The
 * caller supplies the list with setCities and the listener with setListener. The type string fixed
 * at construction decides whether the first row shows its icon.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.CityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {
    public Context context;
    /**
     * Compared with "1" on every bind, so it must not be null; "1" hides the icon on all rows.
     */
    public String type;
    public List<CityBean> cities;
    public OnCityItemClickListener listener;

    /**
     * Only replaces the reference, so the caller must trigger a redraw, such as
     * notifyDataSetChanged, before the list changes on screen.
     */
    public void setCities(List<CityBean> list){
        cities = list;
    }

    public void setListener(OnCityItemClickListener listener){
        this.listener = listener;
    }

    public CityListAdapter(Context context, String type){
        this.context = context;
        this.type = type;
    }

    @NonNull
    @NotNull
    @Override
    public CityListViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_list, parent, false);
        return new CityListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CityListViewHolder holder, final int position) {
        holder.titleView.setText(cities.get(position).getCity_name());
        // For any other type only row 0 shows the icon: with type "2" and three cities, row 0
        // shows it and rows 1 and 2 hide it. Both branches set visibility because rows are
        // recycled and would otherwise keep an old state.
        if (type.equals("1")){
            holder.imageView.setVisibility(View.GONE);
        } else {
            if (position == 0){
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
            }
        }
        // The click reports the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCityItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public class CityListViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView imageView;
        public CityListViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_city);
            imageView = itemView.findViewById(R.id.icon);
        }
    }

    public interface OnCityItemClickListener{
        void onCityItemClick(int index);
    }
}
