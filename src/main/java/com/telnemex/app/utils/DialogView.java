/*
 * A single shared helper for small window dialogs: a bottom-sheet picture chooser, dimming of the
 * activity window, and parsing of a start date. selectHeadPic stores the dialog it creates in
 * mDialog, and dissmiss() closes whichever dialog was stored last. Because the instance is shared,
 * a second chooser opened before the first is dismissed replaces that reference.
 */
package com.telnemex.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnemex.app.R;

import java.util.Calendar;

public class DialogView {

    private Dialog mDialog = null;
    private PopupWindow mPopupWindow;
    private View mPopupView;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DialogView instance;

    public static DialogView getInstance() {
        if (instance == null) {
            synchronized (DialogView.class) {
                if (instance == null) {
                    instance = new DialogView();
                }
            }
        }
        return instance;
    }

    public interface CreditShortAgeCallBack {
        void contactCustomerServiceClick();
    }

    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // FLAG_DIM_BEHIND is added along with the alpha, so the dim request applies to the window.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void dissmiss(){
        if(mDialog != null){
            mDialog.dismiss();
        }
    }

    private DialogView() {

    }

    /**
     * 按传入的日期(yyyy-MM-dd)设置起始日期
     */
    public void selectDate(Activity activity, TextView iv, int dateFlag, String textDate) {
        // "yyyy-MM-dd" is split on '-'. A month field of "05" becomes Calendar month 4, because
        // Calendar months start at 0. Empty text keeps today's date, and non-numeric or missing
        // parts throw.
        Calendar startDate = Calendar.getInstance();
        if(!TextUtils.isEmpty(textDate)){
            String[] date = textDate.split("-");
            startDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1,Integer.parseInt(date[2]));
        }
        Calendar endDate = Calendar.getInstance();

    }

    /*选择头像页面*/
    public interface SelectHeadPicCallBack{
        void selectPhotoClick();
    }

    public void selectHeadPic(Context context, Boolean status,SelectHeadPicCallBack selectHeadPicCallBack) {
        // The style gives the bottom-sheet animation. The new dialog replaces any earlier one in
        // mDialog.
        mDialog = new Dialog(context, R.style.MyDialogBottom_animation);
        View view = LayoutInflater.from(context).inflate(R.layout.picture_alert_lift, null);

        view.findViewById(R.id.tv_camera);
        TextView xiangce = view.findViewById(R.id.tv_xiangce);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> dissmiss());
        // The callback runs before dismissing, while the dialog is still showing.
        xiangce.setOnClickListener(v -> {
            selectHeadPicCallBack.selectPhotoClick();
            dissmiss();
        });

        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);// 点击以外消失
        mDialog.show();

        // The window exists once the dialog is shown. Gravity BOTTOM with MATCH_PARENT width makes
        // a full-width sheet at the bottom whose height follows its content.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        dialogWindow.setAttributes(lp);
    }
}
