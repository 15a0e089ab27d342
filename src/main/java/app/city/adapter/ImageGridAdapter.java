/*
 * Backs a grid of picked images, loading each path with Glide. While fewer than maxCount images
 * exist, the grid also has one trailing add cell. Every cell view holds both an image container
 * and an add row and shows only one of them. Delete taps report the index and path, add taps
 * report the add cell's index, and setImages takes the new list and redraws.
 */
package app.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.telnemex.app.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    public List<String> images;
    public Context context;
    public OnImageItemClickListener itemClickListener;
    public OnAddClickListener addClickListener;
    /**
     * Upper limit on images; once it is reached, the add cell disappears.
     */
    public int maxCount;

    public ImageGridAdapter(List<String> list, int maxPics, Context context){
        images = list;
        this.context = context;
        maxCount = maxPics;
    }

    /**
     * Replaces the list and redraws, so the add cell reappears or vanishes as the count crosses
     * maxCount.
     */
    public void setImages(List<String> list){
        images = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnImageItemClickListener listener){
        itemClickListener = listener;
    }

    public void setAddClickListener(OnAddClickListener listener){
        addClickListener = listener;
    }

    @Override
    public int getCount() {
        // With maxCount 9, three images give 4 cells, with index 3 as the add cell; nine images
        // give 9 cells and no add cell.
        return images.size() >= maxCount ? images.size() : images.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ImageViewHolder holder;
        // A recycled cell gets its holder back from the tag set here, so findViewById runs only
        // when a cell is first inflated.
        if (view == null){
            holder = new ImageViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_image_grid, viewGroup, false);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_image);
            holder.deleteView = (ImageView) view.findViewById(R.id.iv_delete);
            holder.imageContainer = view.findViewById(R.id.rl_image);
            holder.addRow = view.findViewById(R.id.ll_add);
            view.setTag(holder);
        }else {
            holder = (ImageViewHolder) view.getTag();
        }
        // The index equal to the list size is the add cell; any smaller index is a real image.
        if (position == images.size()){
            holder.imageContainer.setVisibility(View.GONE);
            holder.addRow.setVisibility(View.VISIBLE);
        } else {
            holder.imageContainer.setVisibility(View.VISIBLE);
            holder.addRow.setVisibility(View.GONE);
            Glide.with(context).load(images.get(position)).into(holder.imageView);
        }
        // Listeners are set on every call so a recycled cell reports its current position, not the
        // one it had before.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position, images.get(position));
            }
        });
        holder.addRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addClickListener.onAddClick(position);
            }
        });
        return view;
    }

    public class ImageViewHolder{
        public ImageView imageView;
        public ImageView deleteView;
        public LinearLayout addRow;
        public RelativeLayout imageContainer;
    }

    public interface OnImageItemClickListener{
        void onItemClick(int index, String path);
    }

    public interface OnAddClickListener{
        void onAddClick(int index);
    }
}
