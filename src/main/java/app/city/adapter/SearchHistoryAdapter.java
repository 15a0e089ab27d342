/*
 * Drives a list of past searches that ends with an input row while fewer than maxItems entries
 * exist. Typing in the input and pressing Done hands the text to the history listener. Tapping a
 * row's icon clears the input and hands that row's entry to the search listener. refreshHistory
 * sets both the limit and the list, and it must run before the list is first drawn because
 * getCount reads history directly.
 */
package app.city.adapter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnemex.app.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Limit on entries; at this count the input row is dropped.
     */
    public int maxItems;
    public List<String> history;
    public OnHistoryClickListener historyListener;
    public OnSearchListener searchListener;

    public void setHistoryListener(OnHistoryClickListener historyListener){
        this.historyListener = historyListener;
    }

    public SearchHistoryAdapter(Activity activity){
        this.activity = activity;
    }

    public void setSearchListener(OnSearchListener listener){
        searchListener = listener;
    }

    public void refreshHistory(int count, List<String> history){
        maxItems = count;
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With maxItems 5 and three entries there are four rows, and row 3 is the input row; with
        // five entries there are five rows and none for input.
        return history.size() >= maxItems ? history.size() : history.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return history.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SearchHistoryViewHolder holder;
        // A recycled row gets its holder back from the tag, so view lookups run only on first
        // inflation.
        if (view == null){
            holder = new SearchHistoryViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_history, viewGroup, false);
            holder.iconView = (ImageView) view.findViewById(R.id.iconView);
            holder.textView = (TextView) view.findViewById(R.id.tv_history);
            holder.inputView = view.findViewById(R.id.et_search);
            holder.historyRow = view.findViewById(R.id.ll_history_row);
            holder.addRow = view.findViewById(R.id.ll_add_search);
            view.setTag(holder);
        }else {
            holder = (SearchHistoryViewHolder) view.getTag();
        }
        // Every row holds both a history part and an input part, and the index equal to the list
        // size shows the input part.
        if (position == history.size()){
            holder.historyRow.setVisibility(View.GONE);
            holder.addRow.setVisibility(View.VISIBLE);
        } else {
            holder.historyRow.setVisibility(View.VISIBLE);
            holder.addRow.setVisibility(View.GONE);
            holder.textView.setText(history.get(position));
        }
        // A final copy lets the listeners below reach this row's views.
        final SearchHistoryViewHolder finalHolder = holder;
        holder.inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    // Blank text is ignored; any other text is passed on, then the field is
                    // cleared and the list redrawn.
                    if (!textView.getText().toString().equals("")){
                        historyListener.onHistoryClick(textView.getText().toString());
                        finalHolder.inputView.setText("");
                        SearchHistoryAdapter.this.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default Done
                // handling still runs.
                return false;
            }
        });
        // Listeners are replaced on every call so a recycled row uses its current position.
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalHolder.inputView.setText("");
                SearchHistoryAdapter.this.notifyDataSetChanged();
                searchListener.onSearch(history.get(position));
            }
        });
        return view;
    }

    public class SearchHistoryViewHolder{
        public ImageView iconView;
        public TextView textView;
        public EditText inputView;
        public LinearLayout historyRow;
        public LinearLayout addRow;
    }

    public interface OnHistoryClickListener{
        void onHistoryClick(String name);
    }

    public interface OnSearchListener{
        void onSearch(String name);
    }
}
