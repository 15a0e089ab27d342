package com.telnemex.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.net.CacheConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Scales a picture file down for upload and saves a bitmap as a JPEG in the download cache.
 */
public class BitmapUtil {

    /** Longest side, in pixels, that scaleBitmap keeps. */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the file at path with a power-of-two sample size so that its longest side is at most
     * MAX_SIDE pixels. Returns null when the file is not an image.
     */
    public static Bitmap scaleBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side > MAX_SIDE * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as a JPEG (quality 80) to a new file in CacheConfig.downloadCacheDir and
     * returns its absolute path, or null when there is no bitmap or the file can't be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(CacheConfig.downloadCacheDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
