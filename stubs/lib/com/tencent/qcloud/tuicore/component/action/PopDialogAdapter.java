// Stand-in for TUIKit TUICore's PopDialogAdapter (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore.component.action;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView rows for a pop-up menu: one 45dp text row per PopMenuAction, showing its name.
 */
public class PopDialogAdapter extends BaseAdapter {

    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource != null ? dataSource : new ArrayList<PopMenuAction>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : null;
        if (row == null) {
            row = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density + 0.5f)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * density + 0.5f);
            row.setPadding(pad, 0, pad, 0);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.BLACK);
        }
        row.setText(getItem(position).getActionName());
        return row;
    }
}
