/*
 * Shows HuodongListBean entries in a RecyclerView, one item_dynamic row per entry with its title
 * and subtitle. Callers fill it through setItems, which copies the entries into the adapter's own
 * list and refreshes every row. Callers register an OnItemClickListener through
 * setItemClickListener. A tap on a row's container is forwarded with that row's bound position and
 * entry.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.versiontwo.bean.DynaminBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.ItemViewHolder> {
    /**
     * The adapter's own list, which getItemCount and binding read from. setItems copies into it,
     * so changes made to the passed list after the call do not show up.
     */
    public List<DynaminBean.DataListBean.ListListBean.HuodongListBean> items = new ArrayList<>();
    public OnItemClickListener listener;

    public Activity activity;

    public DynamicAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @NotNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToRoot false, so RecyclerView attaches
        // the row to parent itself.
        return new ItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ItemViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        holder.subtitleView.setText(items.get(position).getSubtitle());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, items.get(position));
            }
        });
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DynaminBean.DataListBean.ListListBean.HuodongListBean> list) {
        // When the caller passes the adapter's own items list, the copy is skipped: clearing first
        // would also empty the source and leave zero rows. notifyDataSetChanged still runs in both
        // cases.
        if (items != list) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout container;
        public TextView titleView;
        public TextView subtitleView;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Each view is looked up once per holder, and every later bind reuses these
            // references.
            container =itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
        }
    }

    /**
     * 内部定义OnItemClickListener接口，用来处理点击回调
     */
    public interface OnItemClickListener {
        /**
         * 点击事件的回调方法
         *
         * @param position 点击的条目位置
         * @param item 点击的条目实体
         */
        void onItemClick(int position, DynaminBean.DataListBean.ListListBean.HuodongListBean item);
    }
}
