/*
 * Binds favorited place beans to cards, each showing an image loaded by Glide, a name, street,
 * address, distance, add time and a row of category tags. A click reports the position and the
 * bean's id to one listener, and a long press reports the bean's bid to another. The two listeners
 * are set through separate setters and must both be set before the user touches a card, because
 * neither call is guarded. The item list is held by reference and is set without notifying the
 * adapter.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.CollectionBean;
import com.telnemex.app.view.FlowViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {

    /**
     * Receives the clicked card's adapter position and the bean's getId value.
     */
    public interface CollectionClickListener {
        void onItemClick(int position,int id);
    }


    /**
     * Receives only the bean's getBid value, not its id or its position.
     */
    public interface CollectionLongClickListener {
        void onItemLongClick(int id);
    }


    public Context context;
    public List<CollectionBean.DataListBean> items;
    public CollectionLongClickListener longClickListener;
    public CollectionClickListener clickListener;
    public CollectionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.collection_item, parent, false);
        return new CollectionViewHolder(convertView);
    }


    public void setClickListener(CollectionClickListener listener) {
        clickListener = listener;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh after setting the list; a
     * null list shows nothing.
     */
    public void setItems(List<CollectionBean.DataListBean> items) {
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull CollectionViewHolder holder, int position) {

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(items.get(position).getBid());
                // Returning true marks the long press as handled, so the click listener does not
                // fire when the finger lifts.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position,items.get(position).getId());
            }
        });

        Glide.with(context).load(items.get(position).getImg()).into(holder.image);
        holder.title.setText(items.get(position).getName());
        holder.street.setText(items.get(position).getStreet_name());
        holder.address.setText(items.get(position).getAddress());
        // The bean's distance value is shown as provided, after a fixed text prefix, with no unit
        // conversion here.
        holder.distance.setText("距您"+items.get(position).getJuli());
        holder.time.setText(items.get(position).getAddtime());


        List<String> mList = items.get(position).getCate();

        // Holders are recycled, so the tags from the row this holder showed before are removed
        // first; without this step the tags would pile up on each rebind.
        holder.tags.removeAllViews();
        for (int i=0 ; i<mList.size() ; i++) {
            // Each tag is a new TextView inflated from a shared item layout, with the flow group
            // as parent for layout parameters but not attached to it. It is then added by hand.
            TextView mTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_marketing_item_2, holder.tags,false);
            mTextView.setText(mList.get(i));
            holder.tags.addView(mTextView);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Replaces any earlier long-press listener; the long-click handler calls it without a null
     * check.
     */
    public void setItemLongOnClickLisenter(CollectionLongClickListener listener) {
        longClickListener = listener;
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView street;
        public TextView address;
        public TextView distance;
        public TextView time;
        public FlowViewGroup tags;

        public CollectionViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.collection_item_image);
            title = itemView.findViewById(R.id.collection_item_title);
            street = itemView.findViewById(R.id.collection_item_street);
            address = itemView.findViewById(R.id.collection_item_address);
            distance = itemView.findViewById(R.id.collection_item_distance);
            time = itemView.findViewById(R.id.collection_item_time);
            tags = itemView.findViewById(R.id.collection_item_tags);
        }
    }
}
