// Stand-in for zxing-lite 1.x's FrontLightMode (com.king.zxing.camera, not served by Maven Central), under the app's alias name: only the members this app calls.
package app.scan.capture.camera;

/** When the torch is on while scanning. */
public enum LightMode {
    OFF
}
