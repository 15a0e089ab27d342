// Stand-in for JPush's CustomMessage (cn.jpush.android, not served by Maven Central): only the members this app calls.
package cn.jpush.android.api;

/** A pass-through (custom) message: title, text and the JSON extras sent with it. */
public class CustomMessage {

    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
