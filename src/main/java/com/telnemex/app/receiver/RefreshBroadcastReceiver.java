/*
 * Reacts to any broadcast it receives by opening SplashActivity, reusing the incoming intent so
 * its action and extras travel along; NEW_TASK is required to start an activity from a receiver's
 * context.
 */
package com.telnemex.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telnemex.app.activity.SplashActivity;

public class RefreshBroadcastReceiver extends BroadcastReceiver {

    public String TAG = "RefreshBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setClass(context,SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

}
