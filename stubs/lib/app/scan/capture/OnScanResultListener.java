// Stand-in for zxing-lite 1.x's OnCaptureCallback (com.king.zxing, not served by Maven Central), under the app's alias name: only the members this app calls.
package app.scan.capture;

public interface OnScanResultListener {

    /**
     * A code was read; result is its text. Return true when the listener handled it fully, false
     * to let the helper carry on (beep, vibrate, restart the preview).
     */
    boolean onScanResult(String result);
}
