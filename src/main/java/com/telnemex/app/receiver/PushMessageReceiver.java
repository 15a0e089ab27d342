/*
 * Handles callbacks from the JPush push service, and most of them only log. onMessage turns a
 * custom message into a local notification. It reads the user, token, city and location from the
 * global preferences, picks a web page by the type in the message extras and puts the order id and
 * those values into the page's query string. It then posts a notification whose tap opens
 * ShopRentalWebViewActivity with that URL. The fields are filled again at the start of each
 * onMessage and read only there.
 */
package com.telnemex.app.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.telnemex.app.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.json.JSONObject;

/**
 * 接收推送消息
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    public int userId;//当前登录用户的id
    public String token;
    public String cityAddressCode;
    public String cityCode;
    public String latitude;//纬度
    public String longitude;
    public int orderId;//订单编号
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e("PushMessageReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e("PushMessageReceiver", "[onConnected] " + isConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // user_id falls back to 0 when it is not stored.
        userId= SharePreferenceUtils.getintFromGlobaSP(context, "user_id", 0);
        token= SharePreferenceUtils.getFromGlobaSP(context, "token");
        cityAddressCode= SharePreferenceUtils.getFromGlobaSP(context,"cityAddressCode");
        // A non-empty cityAddressCode is used as the city code; an empty one falls back to
        // locateCityCode.
        if(cityAddressCode.equals("")){
            cityCode=SharePreferenceUtils.getFromGlobaSP(context,"locateCityCode");
        }
        else{
            cityCode=cityAddressCode;
        }
        longitude= SharePreferenceUtils.getFromGlobaSP(context,"locateLongitude");
        latitude= SharePreferenceUtils.getFromGlobaSP(context,"locateLatitude");
        try {
            String temp="";
            // extra must be JSON with integer type and id; otherwise the JSONException is caught
            // below and no notification is posted.
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            int type=jsonObject.getInt("type");
            orderId=jsonObject.getInt("id");
            //获取status_bar_height资源的ID
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            //根据资源ID获取响应的尺寸值
            int statusBarHeight1 = context.getResources().getDimensionPixelSize(resourceId);
            // The three types pick the order detail, electronics and group order detail pages, and
            // each URL carries the same token, oid, lat, lon, user_id, h, code and page_type
            // values. Any other type leaves temp empty, and the notification is still posted with
            // an empty url extra.
            if(type==1){
                // Only type 1 adds type=2 to its query string.
                temp= "https://app.example//h5/#/orderDetail??type=2&token="+token+"&oid="+orderId+"&lat="+latitude+"&lon="+longitude+"&user_id="+userId+"&h="+statusBarHeight1+"&code="+cityCode+"&page_type=1";
            }
            else if(type==2){
                temp= "https://app.example//h5/#/electronics??token="+token+"&oid="+orderId+"&lat="+latitude+"&lon="+longitude+"&user_id="+userId+"&h="+statusBarHeight1+"&code="+cityCode+"&page_type=1";
            }
            else if(type==3){
                temp= "https://app.example//h5/#/group_order_detail??token="+token+"&oid="+orderId+"&lat="+latitude+"&lon="+longitude+"&user_id="+userId+"&h="+statusBarHeight1+"&code="+cityCode+"&page_type=1";
            }

            Intent intent = new Intent(context, ShopRentalWebViewActivity.class);
            intent.putExtra("url",temp);
            // Request code 0 with FLAG_UPDATE_CURRENT means each new message rewrites the extras
            // of the one shared PendingIntent; FLAG_IMMUTABLE meets the mutability flag
            // requirement from Android 12 on.
            PendingIntent pendingIntent=PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8.0 on, a notification is shown only if it names a registered channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断安卓版本在8.0以上

                // Creating a channel that already exists with the same settings does nothing, so
                // calling this on every message keeps a single channel_1.
                NotificationChannel channel = new NotificationChannel("channel_1",
                        "XUNJIE_CHANNEL",
                        NotificationManager.IMPORTANCE_HIGH);
                //注册通道
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
                // Ongoing keeps the notification from being swiped away, while auto-cancel removes
                // it when it is tapped.
                Notification notification = new Notification.Builder(context)
                        .setChannelId("channel_1")
                        .setContentTitle(customMessage.title)
                        .setContentText(customMessage.message)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.icon)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setAutoCancel(true)
                        .setShowWhen(true)
                        .build();
                // The fixed id 1 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(1,notification);
            }
            else{
                // The same notification without a channel, for versions before 8.0.
                Notification notification= new Notification.Builder(context)
                        .setContentTitle(customMessage.title)
                        .setContentText(customMessage.message)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.icon)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setAutoCancel(true)
                        .setShowWhen(true)
                        .build();
                notificationManager.notify(1,notification);

            }
        } catch (Exception e) {
            // Failures above are only printed, and the message is then dropped.
            e.printStackTrace();


        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // JPush puts the extra of the tapped action button under this key; the three known values
        // are only logged, as unknown ones are.
        String extras = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (null == extras) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (extras.equals("my_extra1")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (extras.equals("my_extra2")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (extras.equals("my_extra3")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The base handling runs first; this override only adds a log line.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Notifications that JPush shows itself are only logged here, as are their dismissal and
        // opening below.
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + message.notificationExtras);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + message);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message);

    }
}
