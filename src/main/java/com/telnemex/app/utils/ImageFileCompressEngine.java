package com.telnemex.app.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * PictureSelector's compress step: picked images go through Luban (served with PictureSelector as
 * io.github.lucksiege:compress). Images under 100 KB are left as they are. Each source is answered
 * once, with the compressed file's path, or with null when compressing failed, in which case
 * PictureSelector keeps the original.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int IGNORE_UNDER_KB = 100;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source)
                .ignoreBy(IGNORE_UNDER_KB)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                })
                .launch();
    }
}
