/*
 * Groups static helpers: trimming strings of two fixed lengths, building a download path on
 * external storage, and reading the app's version code and name from PackageManager.
 */
package com.telnemex.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

/**
 * 描述: 工具类.
 */
public class Utils {

    /**
     * 长度为19时去掉末尾3个字符，长度为21时去掉末尾5个字符，其余原样返回
     */
    public static String division(String source) {
        // Example: a 19-character string keeps its first 16 characters and a 21-character string
        // also keeps its first 16. Any other length, including null or empty, is returned
        // unchanged.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(source) && source.length() == 19) {
            char[] cs = source.toCharArray();
            for (int i = 0; i < cs.length - 3; i++) {
                sb.append(cs[i]);
            }
            return new String(sb);
        }
        if (!TextUtils.isEmpty(source) && source.length() == 21) {
            char[] cs = source.toCharArray();
            for (int i = 0; i < cs.length - 5; i++) {
                sb.append(cs[i]);
            }
            return new String(sb);
        }
        return source;
    }

    /**
     * 获取手机存储位置
     *
     * @param url 下载地址
     * @return 文件保存路径
     */
    public static String getSaveFilePath(String url) {
        String apkName = url.substring(url.lastIndexOf("/") + 1, url.length());
        return Environment.getExternalStorageDirectory() + "/Download/" + apkName;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context ctx) {
        // Stays 0 if the package lookup throws, so callers get 0 rather than an exception.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取版本号名称
     *
     * @param context 上下文
     * @return 当前版本号名称
     */
    public static String getVersionName(Context context) {
        // On failure an empty string comes back; on success the name gets a "V " prefix, e.g.
        // "1.2" becomes "V 1.2".
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String version = packInfo.versionName;
            versionName = "V " + version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
