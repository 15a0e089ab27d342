package com.telnemex.app.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telnemex.app.R;

/**
 * The loading dialog of BaseLoadingActivity and BaseLoadingFragment: a spinner and a message.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(true);
        messageView = findViewById(R.id.loading_message);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
