/*
 * An attach-style bubble popup from XPopup that shows home_dynamic_popup_layout with four rows.
 * Tapping any row sends a broadcast with action com.telnemex.app.home.dynamic.broadcast carrying
 * this popup's flag, then dismisses the popup.
 */
package com.telnemex.app.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.telnemex.app.R;

public class DynamicBubbleAttachPopup extends BubbleAttachPopupView implements View.OnClickListener {

    public Context context;
    /**
     * Sent unchanged for every row, so the receiver learns which popup was used, not which row was
     * tapped.
     */
    public int flag;

    public DynamicBubbleAttachPopup(@NonNull Context context, int flag) {
        super(context);
        this.context = context;
        this.flag = flag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout publishDynamicItem = findViewById(R.id.publish_dynamic_item);
        LinearLayout followItem = findViewById(R.id.follow_item);
        LinearLayout praiseItem = findViewById(R.id.praise_item);
        LinearLayout footprintItem = findViewById(R.id.footprint_item);

        publishDynamicItem.setOnClickListener(this);
        followItem.setOnClickListener(this);
        praiseItem.setOnClickListener(this);
        footprintItem.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_dynamic_popup_layout;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four rows fall through and do nothing.
        switch (v.getId()){
            case R.id.publish_dynamic_item:
            case R.id.follow_item:
            case R.id.praise_item:
            case R.id.footprint_item:
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.dynamic.broadcast");
                intent.putExtra("flag", flag);
                context.sendBroadcast(intent);
                // Dismissing right after sending means each tap produces one broadcast and closes
                // the popup.
                dismiss();
                break;
        }
    }
}
