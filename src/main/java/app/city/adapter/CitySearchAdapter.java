/*
 * Lists city search results as tappable names. Each name is drawn as selected or not by checking
 * it against a single string of selected names fixed at construction. Taps go to the listener as
 * row indexes, and setCities only swaps the list reference, so the caller must redraw.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.CityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.CityViewHolder> {
    public OnCitySelectListener listener;
    public List<CityBean> cities;
    public Context context;
    /**
     * Plain text matched by substring, not a list: a city counts as selected when its name appears
     * anywhere inside it.
     */
    public String selectedCities;

    public void setListener(OnCitySelectListener listener){
        this.listener = listener;
    }

    public CitySearchAdapter(Context context, String selectedCities){
        this.context = context;
        this.selectedCities = selectedCities;
    }

    public void setCities(List<CityBean> cities){
        this.cities = cities;
    }

    @NonNull
    @NotNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_city_search, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CityViewHolder holder, int position) {
        holder.textView.setText(cities.get(position).getCity_name());
        // With selectedCities "Beijing,Shanghai", a row named "Shanghai" gets the selected
        // background and "Wuhan" gets the other one. Both branches set a background so a recycled
        // row never keeps an old one.
        if (selectedCities.contains(cities.get(position).getCity_name())){
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_city_selected));
        }else {
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_city_not_selected));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row had when bound.
                listener.onCitySelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return cities == null ? 0 : cities.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder{
        public TextView textView;

        public CityViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnCitySelectListener{
        void onCitySelect(int position);
    }
}
