/*
 * Static helper that stores the given dispatcher in the application's activityInjector field.
 */
package app.net;

import android.app.Activity;

import com.telnemex.app.app.MyApplication;

public final class MyApplicationInjector implements f.a_2<MyApplication> {
  public static void injectDispatcher(MyApplication instance, f.b.d_2<Activity> dispatcher) {
    instance.activityInjector = dispatcher;
  }
}
