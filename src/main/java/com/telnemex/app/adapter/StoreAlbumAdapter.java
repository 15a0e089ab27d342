/*
 * Shows a store's album as a grid with an add button in front of the photos. Position 0 is the
 * add-button row, and every later position maps to items.get(position - addCount), so position 1
 * is the first photo. Edit state is a single pair of flags shared by all rows: setEditState
 * decides whether check boxes show and whether they start checked, and the caller must notify the
 * adapter afterwards. Taps on the add button, a photo or a check box go to three separate
 * listeners, each of which must be set before its control is used.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.bean.StoreAlbumBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StoreAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    //分类标记
    private int viewTypeItem = 1;//条目
    private int viewTypeAdd = 2;//添加按钮
    //添加按钮数量
    private int addCount = 1;
    /**
     * Held by reference and must be set before the first layout, because getItemCount reads its
     * size directly.
     */
    private List<StoreAlbumBean.DataListBean> items;
    /**
     * When false, the check boxes are hidden but still bound.
     */
    private boolean editMode;
    /**
     * Applied to every photo row alike. A box the user toggles changes only that view and is
     * reported through the listener, not stored here.
     */
    private boolean checked;
    private OnAddClickListener addListener;
    private OnCheckChangeListener checkListener;
    private OnItemClickListener2 clickListener;

    public StoreAlbumAdapter(Context context) {
        this.context = context;
    }

    public boolean isHeader(int position) {
        // With addCount at 1, only position 0 is a header. The zero check means no position is a
        // header when the count is 0.
        return addCount != 0 && position < addCount;
    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    public void setEditState(boolean editMode, boolean checked) {
        this.editMode = editMode;
        this.checked = checked;
    }

    @Override
    public int getItemCount() {
        // Counts the add rows on top of the photos; for example, 5 photos give 6 positions.
        return items.size() + addCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The type values 2 and 1 are what onCreateViewHolder checks to pick the add or photo
        // layout.
        if (isHeader(position))
            return viewTypeAdd;
        return viewTypeItem;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        if (viewType == viewTypeAdd) {
            View addView = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
            return new AddViewHolder(addView);
        } else if (viewType == viewTypeItem) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_store_album, parent, false);
            return new ItemViewHolder(itemView);
        }
        // Only the two types returned by getItemViewType reach this method.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The old listener is detached first so that setChecked on a recycled holder does not
            // fire it and report a change for the previous photo's id.
            itemHolder.checkBox.setOnCheckedChangeListener(null);
            itemHolder.checkBox.setChecked(checked);
            if (editMode) {
                itemHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                itemHolder.checkBox.setVisibility(View.GONE);
            }
            itemHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Subtracting addCount turns the adapter position into an item index; for
                    // example, position 3 reports the id of items.get(2).
                    checkListener.onCheckChange(items.get(position - addCount).getId(), isChecked);
                }
            });
            itemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position, which includes the add-button offset, so
                    // position 1 means the first photo.
                    clickListener.onItemClick(position);
                }
            });
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.color.small_program_assist);
            RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new RoundedCorners(10));
            // Loads the photo with 10-pixel rounded corners and shows the small_program_assist
            // color if the load fails.
            Glide.with(context).load(items.get(position - addCount).getImg()).apply(requestOptions1).apply(requestOptions).into(itemHolder.image);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<StoreAlbumBean.DataListBean> items) {
        // Keeps the reference and does not notify, so the caller must refresh the adapter.
        this.items = items;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public void setCheckListener(OnCheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnCheckChangeListener {
        /**
         * Receives the photo's id, not its position.
         */
        void onCheckChange(int id, boolean isChecked);
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addButton;

        public AddViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            addButton = itemView.findViewById(R.id.add_button);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView image;

        public ItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
