/*
 * Lists place search results, each as a title and a one-line address, and highlights the search
 * keyword in each title. updateItems swaps in a new result list and keyword and redraws. A tap
 * records the row as selectedPosition, then tells the optional listener which index was tapped.
 */
package app.city.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {
    public Context context;
    public List<PoiItem> items;
    public OnPoiClickListener listener;
    /**
     * An empty keyword shows titles without highlighting.
     */
    public String keyword = "";
    public int selectedPosition = -1;

    public PoiAdapter(Context context, List<PoiItem> list){
        this.context = context;
        items = list;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.telnemex.app.R.layout.adapter_poi, parent, false);
        return new PoiViewHolder(view);
    }

    public void updateItems(List<PoiItem> list, String key){
        // A new result set starts with row 0 as the selection.
        selectedPosition = 0;
        keyword = key;
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        // The position is kept on the view so the click handler reads the index from the latest
        // bind.
        holder.itemView.setTag(position);
        PoiItem item = items.get(position);
        String title = item.getTitle();
        if (TextUtils.isEmpty(keyword)){
            holder.titleView.setText(title);
        }else {
            try {
                // Only the first match is wrapped in a green font tag. For the title "Central Park
                // Station" and keyword "Park", start is 8 and length is 4, which gives "Central ",
                // "Park" and " Station", with "Park" shown in green.
                if (title != null && title.contains(keyword)) {
                    int start = title.indexOf(keyword);
                    int length = keyword.length();
                    String first = title.substring(0, start);
                    String second = title.substring(start, start + length);
                    String third = title.substring(start + length, title.length());
                    String highlightTitle = first + "<font color=#19ad19>" + second + "</font>" + third;
                    holder.titleView.setText(Html.fromHtml(highlightTitle));
                } else {
                    holder.titleView.setText(title);
                }
            } catch (Exception e){
                e.printStackTrace();
                holder.titleView.setText(title);
            }
        }
        // Province, city, ad name and snippet are joined with no separator.
        holder.addressView.setText(item.getProvinceName()+item.getCityName() +item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (Integer) view.getTag();
                // The selection is stored and redrawn before the listener runs, so the listener
                // sees the new selectedPosition.
                setSelectedPosition(position);
                if (listener != null){
                    listener.onPoiClick(position);
                }
            }
        });
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setListener(OnPoiClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items==null? 0 : items.size();
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView addressView;
        public PoiViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            addressView = view.findViewById(com.telnemex.app.R.id.tv_address);
        }
    }

    public interface OnPoiClickListener{
        void onPoiClick(int index);
    }
}
