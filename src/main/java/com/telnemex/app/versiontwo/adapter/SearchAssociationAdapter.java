/*
 * Shows search suggestions in two row layouts and highlights the current keyword in each name.
 * Entries of type 1 become title-only rows, and every other type becomes a detail row with address
 * and distance; each kind passes the entry id to its own click listener. highlight colours the
 * first match of the keyword inside the name. setKeyword must be called with a non-null keyword
 * before rows bind, because String.contains throws on null.
 */
package com.telnemex.app.versiontwo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.telnemex.app.versiontwo.bean.SearchAssociationBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchAssociationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SearchAssociationBean.DataListBean> dataList=new ArrayList<>();

    //搜索关键字
    public String keyword;

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder: normalType
     * selects the detail layout and specialType the title layout.
     */
    public int normalType=1;
    public int specialType=2;

    public OnSearchItemClickListener itemClickListener;
    public OnSearchDetailClickListener detailClickListener;

    public void setOnSearchItemClickListener(OnSearchItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnSearchDetailClickListener(OnSearchDetailClickListener detailClickListener) {
        this.detailClickListener = detailClickListener;
    }

    /**
     * Does not redraw by itself; the new keyword appears on rows bound after this call, such as
     * after setList.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchAssociationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entry type 1 maps to specialType (2) and SearchTitleHolder; any other type maps to
        // normalType (1) and SearchDetailHolder.
        if (dataList.get(position).getType()==1){
            return specialType;
        }else {
            return normalType;
        }
    }

    public void setList(List<SearchAssociationBean.DataListBean> dataList) {
        // Copying is skipped for the adapter's own list, since clear() would empty it before
        // addAll read it.
        if (this.dataList!=dataList){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // Detail rows report taps to detailClickListener and title rows to itemClickListener; both
        // pass the entry id, read at tap time from the bind-time position, and the listener must
        // be set first.
        if (holder instanceof SearchDetailHolder){
            ((SearchDetailHolder) holder).distanceView.setText(dataList.get(position).getJuli());
            ((SearchDetailHolder) holder).addressView.setText(dataList.get(position).getAddress());
            ((SearchDetailHolder) holder).titleView.setText(highlight(dataList.get(position).getName(),keyword
                    ,context.getResources().getColor(R.color.text_selected)));

            ((SearchDetailHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detailClickListener.onDetailClick(position,dataList.get(position).getId());
                }
            });
        }else if (holder instanceof SearchTitleHolder){
            ((SearchTitleHolder) holder).titleView.setText(highlight(dataList.get(position).getName(),keyword
                    ,context.getResources().getColor(R.color.text_selected)));
            ((SearchTitleHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,dataList.get(position).getId());
                }
            });
        }
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View view;
        if (viewType==normalType){
            view=LayoutInflater.from(context).inflate(R.layout.item_search_association_one_adapter,parent,false);
            return new SearchDetailHolder(view);
        }else {
            view=LayoutInflater.from(context).inflate(R.layout.item_search_association_two_adapter,parent,false);
            return new SearchTitleHolder(view);
        }

    }

    public class SearchDetailHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView addressView;
        public TextView distanceView;
        public SearchDetailHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.title);
            addressView=itemView.findViewById(R.id.address);
            distanceView=itemView.findViewById(R.id.distance);
        }
    }

    public class SearchTitleHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public SearchTitleHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.title);
        }
    }


    /**
     * Called for a tap on a detail row, with its position and entry id.
     */
    public interface OnSearchDetailClickListener{
        void onDetailClick(int position,int id);
    }

    /**
     * Called for a tap on a title-only row, with its position and entry id.
     */
    public interface OnSearchItemClickListener{
        void onItemClick(int position,int id);
    }

    //将给定文字的部分变色。
    public static SpannableString highlight(String text,final String target,final int color) {

        // Wraps the whole text; only the span below is added, so a name without the target comes
        // back uncoloured.
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(target)&&text.contains(target)){
            // Covers only the first occurrence found by indexOf. For example, text "coffee shop"
            // with target "shop" gives a span from 7 to 11. The span's onClick does nothing; it is
            // used for its drawing hook.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull @NotNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    // The superclass applies the link colour and underline; the colour is then
                    // replaced and the underline removed.
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            },text.indexOf(target),text.indexOf(target)+target.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start=text.indexOf(target)+target.length();
            String last=text.substring(start);
        }

        return spannableString;
    }
}
