/*
 * Computes cache directory paths once, when the class loads, from the application's external files
 * folders, and reports whether any network is active. MyApplication.getAppInstance() must already
 * return the application before this class is first touched.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;

import com.telnemex.app.app.MyApplication;

import java.io.File;

public class CacheConfig {

    /**
     * "Cache/" is appended with no separator, so a folder ending in /Download yields
     * /DownloadCache/, and netCacheDir then ends in /DownloadCache/NetCache.
     */
    public static final String downloadCacheDir = MyApplication.getAppInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "Cache/";
    public static final String webCacheDir = MyApplication.getAppInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "Cache/webCache" + File.separator;
    public static final String netCacheDir = downloadCacheDir + "NetCache";
    public static final String webCachePath = "/webcache" + File.separator;


    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                MyApplication.getAppInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever a default network exists, with no check that it is connected.
        return cm.getActiveNetworkInfo() != null;
    }

}
