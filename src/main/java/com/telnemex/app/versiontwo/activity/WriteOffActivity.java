/*
 * Runs the live code scanner. init builds a ScanCaptureHelper on the preview surface and
 * viewfinder, initCapture configures and starts it, and the pause, resume and destroy callbacks
 * drive it only while the camera permission is held. Each decoded code arrives in onScanResult,
 * which picks a destination by the type extra: type 0 opens the write-off confirmation page, type
 * 3 opens an order page with the stored location, and any other type hands the raw text back. Type
 * 0 also offers a manual entry dialog that pauses scanning while it is open.
 */
package com.telnemex.app.versiontwo.activity;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.R;

import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.ViewfinderView;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.view.AbstractView;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.ResultEvent;

import app.presenter.AboutPresenter;

import app.scan.capture.OnScanResultListener;
import app.scan.capture.ScanCaptureHelper;
import app.scan.capture.camera.LightMode;

import org.greenrobot.eventbus.EventBus;

public class WriteOffActivity extends BaseLoadingActivity<AboutPresenter> implements AbstractView, View.OnClickListener, OnScanResultListener {
    public final String logTag = "WriteOffActivity";
    /**
     * Created once in init and shared by the lifecycle callbacks and the manual dialog handlers.
     */
    public ScanCaptureHelper capture;
    public AlertDialog dialog;
    public EditText codeInput;


    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.record)
    public TextView record;
    @BindView(R.id.write_manual_item)
    public LinearLayout mWriteManualitem;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.sv_preview)
    public SurfaceView mSurfaceView;
    @BindView(R.id.vfv)
    public ViewfinderView mViewfinderView;
    @BindView(R.id.toolbar)
    public View toolbar_view;


    public String token;
    public int userId;
    public int statusBarHeight;
    public int type;
    /**
     * City sent to the type 3 page.
     */
    public String cityCode;
    public String longitude;
    public String latitude;
    public String cityAddressCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Created here because initCapture, the dialog handlers and the lifecycle callbacks all
        // call into it.
        capture = new ScanCaptureHelper(this, mSurfaceView, mViewfinderView, null);

        cityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        // A non-empty stored address code wins over the located city. For example, a located code
        // of 100 with a stored address code of 200 sends code=200.
        if (!cityAddressCode.equals("")) {
            cityCode = cityAddressCode;
        }

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this,"token");

        // Moves the header controls to the top of their parents' drawing order so that sibling
        // views do not cover them.
        close.bringToFront();
        title.bringToFront();
        record.bringToFront();
        mWriteManualitem.bringToFront();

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
        // Runs last, after every field that the scan callback reads has been filled.
        initCapture();


    }

    @Override
    public void setOnClickListener() {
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
                String url = "https://shop.example//h5/#/writeOff?h="+statusBarHeight+
                        "&user_id="+userId+"&token="+token;
                Intent intent = new Intent(this,ShopRentalWebViewActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                break;
            case R.id.write_manual_item:
                showCodeDialog();
                // Scanning is paused while the dialog is open, so a code in front of the camera
                // does not reach onScanResult behind it; cancel resumes it.
                capture.pause();
                break;
            case R.id.cancel:
                if (dialog != null) {
                    dialog.dismiss();
                }
                capture.resume();
                break;
            case R.id.determine:
                // A blank entry shows a toast and keeps the dialog open, with scanning still
                // paused.
                if (codeInput.getText().toString().trim().isEmpty()) {
                    ToastUnil.showCenter("请输入要核销的券码");

                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                String url1 = "https://shop.example//h5/#/confirmSuccess?h="+statusBarHeight+
                        "&user_id="+userId+"&token="+token+"&sn="+Uri.encode(codeInput.getText().toString().trim());
                Intent intent1 = new Intent(this,ShopRentalWebViewActivity.class);
                intent1.putExtra("url",url1);
                startActivity(intent1);
                Log.e(logTag, "扫码结果:" + codeInput.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Every capture call in the lifecycle callbacks is skipped when the camera permission is
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            capture.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            capture.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        overridePendingTransition(0, 0);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            capture.resume();
        }


        super.onResume();
    }

    // 配置扫码参数并启动扫码
    public final void initCapture() {
        // The listener is registered directly and again inside the chain. create() comes last,
        // after all the settings have been applied.
        capture.setOnScanResultListener(this);
        capture.playBeep(true)
                .vibrate(true)
                .supportVerticalCode(true)
                .supportZoom(true)
                .fullScreenScan(false)
                .supportAutoZoom(true)
                .supportLuminanceInvert(true)
                .autoRestartPreview(true)
                .lightMode(LightMode.OFF)
                .setOnScanResultListener(this)
                .create();
    }

    public void showCodeDialog() {
        View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_manual_write, null);
        codeInput = (EditText) dialogview.findViewById(R.id.code_ed);
        TextView cancel = dialogview.findViewById(R.id.cancel);
        TextView confirm = dialogview.findViewById(R.id.determine);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // Unlike WriteActivity, this dialog keeps the default window width.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(dialogview).setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onScanResult(String result) {
        // Type 0 leaves this activity open after starting the confirmation page, while type 3 and
        // the other types finish it.
        if (type == 0) {
            String url = "https://shop.example//h5/#/confirmSuccess?h="+statusBarHeight+
                    "&user_id="+userId+"&token="+token+"&sn="+Uri.encode(result);
            Intent intent = new Intent(this,ShopRentalWebViewActivity.class);
            intent.putExtra("url",url);
            startActivity(intent);
        } else if (type == 3) {
            // For example, user 7, token abc, city 200, lat 22.5, lon 114.0, height 63 and a scan
            // of "X 1" give ...&code=200&lat=22.5&lon=114.0&h=63&shop_id=-1&sweep_code=X%201. Only
            // the scanned text is encoded.
            String url = "https://shop.example/h5/#/ongoing?user_id="+userId+"&token="+token+"&code="+cityCode+
            "&lat="+latitude+"&lon="+longitude+"&h="+statusBarHeight+"&shop_id=-1&sweep_code="+Uri.encode(result);
            Intent intent = new Intent(this,ShopRentalWebViewActivity.class);
            intent.putExtra("url",url);
            startActivity(intent);
            finish();
        }else {
            // Other types hand the raw text back twice: as the result extra of a new web view
            // activity, and as a ResultEvent on the default EventBus posted after finish().
            Intent intent = new Intent(WriteOffActivity.this, ShopRentalWebViewActivity.class);
            intent.putExtra("result", result);
            startActivity(intent);
            finish();
            EventBus.getDefault().post(new ResultEvent(result));
        }

        // Every branch reaches this log and returns false.
        Log.e(logTag, "扫码结果:" + result);
        return false;
    }
}
