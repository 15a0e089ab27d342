// Stand-in for zxing-lite 1.x's CaptureHelper (com.king.zxing, not served by Maven Central), under the app's alias name: only the members this app calls.
package app.scan.capture;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.ViewfinderView;

import app.scan.capture.camera.LightMode;

/**
 * Drives a QR scanner on the activity's SurfaceView with a viewfinder drawn over it. This build
 * has no camera decoder (zxing-lite 1.x and its camera code are not available), so create/resume
 * only keep the scanner's state and nothing is read from the camera; the options are kept as
 * given. A code reaches the screen through handIn instead, as if it had been decoded.
 */
public class ScanCaptureHelper {

    private static final String TAG = "ScanCaptureHelper";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View torchView;
    private OnScanResultListener listener;
    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private boolean supportZoom;
    private boolean fullScreenScan;
    private boolean supportAutoZoom;
    private boolean supportLuminanceInvert;
    private boolean autoRestartPreview;
    private LightMode lightMode = LightMode.OFF;
    private boolean created;
    private boolean running;

    /** torchView (may be null) would switch the light; viewfinderView draws the scan frame. */
    public ScanCaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.torchView = torchView;
    }

    public ScanCaptureHelper setOnScanResultListener(OnScanResultListener listener) {
        this.listener = listener;
        return this;
    }

    public ScanCaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public ScanCaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public ScanCaptureHelper supportVerticalCode(boolean support) {
        this.supportVerticalCode = support;
        return this;
    }

    public ScanCaptureHelper supportZoom(boolean support) {
        this.supportZoom = support;
        return this;
    }

    /** false reads codes only inside the viewfinder frame. */
    public ScanCaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public ScanCaptureHelper supportAutoZoom(boolean support) {
        this.supportAutoZoom = support;
        return this;
    }

    public ScanCaptureHelper supportLuminanceInvert(boolean support) {
        this.supportLuminanceInvert = support;
        return this;
    }

    public ScanCaptureHelper autoRestartPreview(boolean autoRestart) {
        this.autoRestartPreview = autoRestart;
        return this;
    }

    public ScanCaptureHelper lightMode(LightMode lightMode) {
        this.lightMode = lightMode;
        return this;
    }

    /** Call from the activity's onCreate after the options are set. */
    public void create() {
        created = true;
        Log.w(TAG, "no camera decoder in this build: " + activity.getClass().getSimpleName() + " shows the viewfinder only");
    }

    /** Call from onResume: the scanner would (re)start the preview. */
    public void resume() {
        running = created;
    }

    /** Call from onPause: the scanner would stop the preview. */
    public void pause() {
        running = false;
    }

    /** Call from onDestroy. */
    public void destroy() {
        running = false;
        created = false;
        listener = null;
    }

    /**
     * A code typed or handed in stands for one the camera decoded: while the preview runs it goes
     * to the result listener, as a decoded frame would. Returns whether it was delivered.
     */
    public boolean handIn(String code) {
        if (!running || listener == null) {
            Log.w(TAG, "handIn(" + code + "): scanner not running, ignored");
            return false;
        }
        listener.onScanResult(code);
        return true;
    }
}
