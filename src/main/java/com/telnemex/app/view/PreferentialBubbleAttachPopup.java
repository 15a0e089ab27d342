package com.telnemex.app.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.telnemex.app.R;

/**
 * Feedback bubble of a preferential-activity card. Each reason row sends the broadcast
 * "com.telnemex.app.home.preferential.broadcast" with the activity's id ("flag") and card type
 * ("type"), which PreferentialActivitiesFragment answers by sending the feedback and removing the
 * card; then the bubble closes.
 */
public class PreferentialBubbleAttachPopup extends BubbleAttachPopupView implements View.OnClickListener {

    public Context context;
    public int id;
    public int type;

    public PreferentialBubbleAttachPopup(@NonNull Context context, int id, int type) {
        super(context);
        this.context = context;
        this.id = id;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView uninterestedItem = findViewById(R.id.uninterested_item);
        TextView discomfortItem = findViewById(R.id.discomfort_item);
        TextView contentFeedbackItem = findViewById(R.id.content_feedback_item);
        uninterestedItem.setOnClickListener(this);
        discomfortItem.setOnClickListener(this);
        contentFeedbackItem.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.preferential_bubble_attach_popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction("com.telnemex.app.home.preferential.broadcast");
        intent.setPackage(context.getPackageName());
        intent.putExtra("flag", id);
        intent.putExtra("type", type);
        context.sendBroadcast(intent);
        dismiss();
    }
}
