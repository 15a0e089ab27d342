// Stand-in for JPush's NotificationMessage (cn.jpush.android, not served by Maven Central): only the members this app calls.
package cn.jpush.android.api;

/** A notification shown by the push service; notificationExtras is its JSON extras. */
public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
