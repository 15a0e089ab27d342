/*
 * Acts as a camera-permission gate in front of the scanning screen. Once the camera permission is
 * held, it starts WriteOffActivity with the same type extra and finishes itself; otherwise it asks
 * for the permission and stays open. While open it shows the scanner's header, where type 0
 * reveals the title, the record link and manual code entry, and any other type hides them. The
 * record link and a confirmed manual code each open ShopRentalWebViewActivity with a built page
 * address in the url extra.
 */
package com.telnemex.app.versiontwo.activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.R;

import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.ViewfinderView;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

public class WriteActivity extends AbstractSimpleActivity implements View.OnClickListener {
    public final String logTag = "WriteActivity";
    public AlertDialog dialog;
    public EditText codeInput;
    public int statusBarHeight;

    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.record)
    public TextView record;
    @BindView(R.id.write_manual_item)
    public LinearLayout mWriteManualitem;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Comes from the type intent extra and is 0 when absent. Type 0 shows the manual write-off
     * controls, and the value is forwarded unchanged to WriteOffActivity.
     */
    public int type;
    public String token;
    public int userId;
    @BindView(R.id.sv_preview)
    public SurfaceView mSurfaceView;
    @BindView(R.id.vfv)
    public ViewfinderView mViewfinderView;
    @BindView(R.id.toolbar)
    public View toolbar_view;


    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Looks up the platform status_bar_height dimension by name and converts it to pixels; the
        // result is sent to the web pages as the h parameter.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this,"token");

        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title.setVisibility(View.VISIBLE);
            record.setVisibility(View.VISIBLE);
            mWriteManualitem.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            record.setVisibility(View.GONE);
            mWriteManualitem.setVisibility(View.GONE);
        }
        // This call may start the scanner and finish, but the lines below still run on this
        // instance before it closes.
        checkCameraPermission();

        // Moves each header control to the top of its parent's drawing order so that sibling views
        // do not cover it.
        close.bringToFront();
        title.bringToFront();
        record.bringToFront();
        mWriteManualitem.bringToFront();

    }

    // 已有相机权限时直接进入扫码核销界面，否则申请权限
    public final void checkCameraPermission() {
        // Runtime permissions exist only from API 23, so older devices skip the check and go
        // straight to the scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(WriteActivity.this, WriteOffActivity.class);
                intent.putExtra("type", type);

                startActivity(intent);
                finish();
            } else {

                // Camera is listed first because the result handler judges the outcome by the
                // first grant entry only; the two storage permissions ride along under request
                // code 2.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
            }
        } else {
            Intent intent = new Intent(WriteActivity.this, WriteOffActivity.class);
            intent.putExtra("type", type);

            startActivity(intent);
            finish();
        }
    }

    private static final int CAMERA_REQUEST_CODE = 2;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // An empty result array counts as a denial and leads to the explanation dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(WriteActivity.this, WriteOffActivity.class);
                    intent.putExtra("type", type);

                    startActivity(intent);
                    finish();
                } else {
                    showPermissionDialog("核销时需要先打开相机权限");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {


        // Re-reads type and visibility on every resume. It then forwards to the scanner if the
        // camera permission has been granted since, for example when the user enables it outside
        // the app and comes back.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title.setVisibility(View.VISIBLE);
            record.setVisibility(View.VISIBLE);
            mWriteManualitem.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            record.setVisibility(View.GONE);
            mWriteManualitem.setVisibility(View.GONE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(WriteActivity.this, WriteOffActivity.class);
            intent.putExtra("type", type);

            startActivity(intent);
            finish();
        }

        super.onResume();
    }

    @Override
    public void setOnClickListener() {
        // Only the three header views are registered here. The dialog buttons get this listener in
        // showCodeDialog, which is why cancel and determine also appear in onClick.
        close.setOnClickListener(this);
        record.setOnClickListener(this);
        mWriteManualitem.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.record://核销账目记录
                // For example, a status bar height of 63, user id 7 and token abc give the query
                // h=63&user_id=7&token=abc; none of these values is encoded.
                String url = "https://shop.example//h5/#/writeOff?h="+statusBarHeight+
                "&user_id="+userId+"&token="+token;
                Intent intent = new Intent(WriteActivity.this,ShopRentalWebViewActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                break;
            case R.id.write_manual_item:
                showCodeDialog();
                break;
            case R.id.cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }

                break;
            case R.id.determine:
                // A blank or whitespace-only code shows a toast and returns with the dialog still
                // open, so the user can retry.
                if (codeInput.getText().toString().trim().isEmpty()) {
                    ToastUnil.showCenter("请输入要核销的券码");

                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                String url1 = "https://shop.example//h5/#/confirmSuccess?h="+statusBarHeight+
                        "&user_id="+userId+"&token="+token+"&sn="+Uri.encode(codeInput.getText().toString().trim());
                Intent intent1 = new Intent(WriteActivity.this,ShopRentalWebViewActivity.class);
                intent1.putExtra("url",url1);
                startActivity(intent1);


                Log.e(logTag, "扫码结果:" + codeInput.getText().toString().trim());
                break;

            default:
                break;
        }
    }


    public void showCodeDialog() {

        // Each call inflates a fresh dialog view and replaces both codeInput and dialog, so
        // onClick reads and dismisses the latest one.
        View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_manual_write, null);
        codeInput = (EditText) dialogview.findViewById(R.id.code_ed);
        TextView cancel = dialogview.findViewById(R.id.cancel);
        TextView confirm = dialogview.findViewById(R.id.determine);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Not cancelable, so the back key and outside taps do not close it; only the two buttons
        // do.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogview).setCancelable(false);
        dialog = builder.create();
        dialog.show();

        // 对话框宽度为屏幕宽度的95%，居中显示
        Window dialogWindow = dialog.getWindow();
        Display dis = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window attributes are applied after show(). On a display 1080 pixels wide, the width
        // becomes (int)(1080 * 0.95) = 1026.
        lp.width = (int) (dis.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations suppresses the transition animation for this switch.
        overridePendingTransition(0, 0);

    }
}
