/*
 * Builds and shows a two-button alert from an inflated layout. A constructor inflates the view
 * once. show() then fills the title, content and button texts into that view, hides any piece
 * whose text is empty, and wraps the view in a new AlertDialog. Each button dismisses the dialog
 * and clears the dialog reference before it calls its listener, so the listeners and theme should
 * be set before show() or before the user clicks.
 */
package com.telnemex.app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnemex.app.R;

public class CommonDialog {

    private Context context;
    /**
     * Null until show() runs, and set back to null when either button is clicked, so
     * dialogIsShowing() reports false from inside a listener.
     */
    private Dialog dialog;
    private View dialogView;
    private int layoutId;
    /**
     * Stays 0 unless set; show() passes it to the builder only when it is positive.
     */
    private int themeResId;
    private String title, message, confirm, cancel;
    private OnClickListener confirmListener,cancelListener;

    public CommonDialog(Context context, String title, String message, String confirm) {
        // Supplies a fixed cancel label, so dialogs built this way always show the cancel button.
        this(context, R.layout.common_dialog_layout, title, message, confirm, "取消");
    }

    public CommonDialog(Context context, String title, String message, String confirm, String cancel) {
        this(context, R.layout.common_dialog_layout, title, message, confirm, cancel);
    }

    public CommonDialog(Context context, int layoutId, String title, String message, String confirm, String cancel) {
        this.context = context;
        this.layoutId = layoutId;
        this.title = title;
        this.message = message;
        this.confirm = confirm;
        this.cancel = cancel;
        // Inflated without a parent because the AlertDialog builder attaches it later. show()
        // looks up title, content, cancel, confirm and divider in it, so a custom layoutId must
        // contain all five ids.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public boolean dialogIsShowing(){
        if(dialog == null)return false;
        return dialog.isShowing();
    }

    public AppCompatTextView getCancelView() {
        return dialogView.findViewById(R.id.cancel);
    }

    public View getDialogView() {
        return dialogView;
    }

    public int getThemeResId() {
        return themeResId;
    }

    public void setCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
    /**
     * show() reads every id from whatever view is set here, so a replacement view needs the same
     * ids as the default layout.
     */
    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    public void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    public void show() {
        View divider = dialogView.findViewById(R.id.divider);

        AppCompatTextView titleView = dialogView.findViewById(R.id.title);
        // A null or empty title collapses the title row with GONE, so it takes no space.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        AppCompatTextView contentView = dialogView.findViewById(R.id.content);
        contentView.setText(message);

        TextView cancelView = (AppCompatTextView) dialogView.findViewById(R.id.cancel);
        if(!TextUtils.isEmpty(cancel)){
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancel);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means a listener that opens another dialog is not stacked
                    // under this one.
                    if(dialog != null){
                        dialog.dismiss();
                        dialog = null;
                    }
                    if(cancelListener != null){
                        cancelListener.onClick();
                    }
                }
            });
        }else{
            cancelView.setVisibility(View.GONE);
            // The divider is hidden when either button is missing, because it only separates the
            // two buttons.
            divider.setVisibility(View.GONE);
        }
        TextView confirmView = (AppCompatTextView) dialogView.findViewById(R.id.confirm);
        if(!TextUtils.isEmpty(confirm)){
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setText(confirm);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dialog != null){
                        dialog.dismiss();
                        dialog = null;
                    }
                    if(confirmListener != null){
                        confirmListener.onClick();
                    }
                }
            });
        }else{
            confirmView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        AlertDialog.Builder dialogBuilder;
        if (themeResId > 0) {
            dialogBuilder = new AlertDialog.Builder(context, themeResId);
        } else {
            dialogBuilder = new AlertDialog.Builder(context);
        }
        dialogBuilder.setView(dialogView);

        // Every call builds a new AlertDialog and overwrites the stored reference.
        dialog = dialogBuilder.create();
        dialog.show();
    }

    public interface OnClickListener{
        void onClick();
    }
}
