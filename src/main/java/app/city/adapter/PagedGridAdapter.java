/*
 * Shows one page of a shared list as a grid. Each page is the slice of columns items that starts
 * at pageIndex times columns. The factory provides both the cell layout and the holder, and every
 * cell uses that same layout whatever viewType is passed.
 */
package app.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.BaseViewHolder2;
import app.ui.holder.HolderFactory;

import java.util.List;

/**
 * description : 多页表格样式的通用 adapter
 */
public class PagedGridAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    public List<T> items;
    public int columns;
    public int pageIndex;
    public HolderFactory factory;

    public PagedGridAdapter(HolderFactory factory, List<T> items, int pageIndex, int columns){
        this.items = items;
        this.columns = columns;
        this.pageIndex = pageIndex;
        this.factory = factory;

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // Turns the page-local position into an index in the full list: with columns 4 on page 2,
        // position 1 binds item 9.
        position = position + pageIndex * columns;
        holder.bindData(holder, items.get(position), position);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int viewLayout = factory.getViewType();
        View view = LayoutInflater.from(parent.getContext()).inflate(viewLayout, parent, false);
        BaseViewHolder2 holder = factory.createHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }
        // Full pages hold columns items and the last page holds the rest: ten items with columns 4
        // give 4, 4 and 2 on pages 0, 1 and 2.
        int count = items.size() > ((pageIndex + 1) * columns) ? columns : items.size() - pageIndex * columns;
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Ids are full-list indexes, so they differ across pages.
        return position + pageIndex * columns;
    }
}
