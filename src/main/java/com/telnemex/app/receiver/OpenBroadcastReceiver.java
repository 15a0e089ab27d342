/*
 * Reacts to a broadcast by reading the text of the first clipboard item. When that text holds the
 * fixed link prefix, it opens OpenAppActivity with a code cut from the text and then clears the
 * clipboard. The code is the last slash-separated part up to its first space, so a clip ending in
 * "/abc def" yields "abc".
 */
package com.telnemex.app.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telnemex.app.utils.Logger;
import com.telnemex.app.versiontwo.activity.OpenAppActivity;

public class OpenBroadcastReceiver extends BroadcastReceiver {

    public String TAG = "OpenBroadcastReceiver";
    public ClipboardManager clipboardManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Set on every broadcast; getClipboardText dereferences it, so it must be assigned before
        // that call.
        clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Logger.d(TAG + "%s", getClipboardText());
        if (getClipboardText().contains("https://app.example/")) {
            // split drops trailing empty parts, so a clip that is only the prefix gives the host
            // part as the code.
            String[] parts = getClipboardText().split("/");
            for (int i = 0; i < parts.length; i++) {
                Logger.d(TAG + "%s", "口令" + parts[i]);
            }
            String[] command = parts[parts.length - 1].split(" ");
            Logger.d(TAG + "%s", "口令" + command[0]);
            // The incoming intent is reused, keeping its action and extras; NEW_TASK is required
            // to start an activity from a receiver's context.
            intent.setClass(context, OpenAppActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", command[0]);
            context.startActivity(intent);
            //清除剪切板
            clearClipboard();
        }

    }

    //清除剪切板数据
    public void clearClipboard() {
        // Any exception while resetting the clip is logged, not rethrown.
        if (clipboardManager != null) {
            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                clipboardManager.setPrimaryClip(clipData);
                clipboardManager.setText(null);
            } catch (Exception e) {
                Log.e("sdfsfsfd", e.getMessage());
            }

        }
    }

    //获取剪切板数据
    public String getClipboardText() {
        // Returns an empty string when there is no clip, no item or no text, which makes the
        // prefix check fail.
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item tv = clipData.getItemAt(0);
            if (tv != null && tv.getText() != null) {
                return tv.getText().toString();
            }
        }
        return "";
    }
}
