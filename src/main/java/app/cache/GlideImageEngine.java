/*
 * Implements the picture selector's ImageEngine by handing every load to Glide. One shared
 * instance is created lazily through a holder class. Each load method first checks the context
 * with ActivityCompatHelper.assertValidRequest and does nothing when the check fails; pause and
 * resume pass straight to Glide's request manager for the context.
 */
package app.cache;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * once and only when first needed, through JVM class initialization.
     */
    private static final class SingletonHolder {
        private static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GlideImageEngine() {

    }

    /**
     * 加载图片
     * @param context 上下文
     * @param url 资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override fixes the decoded size to maxWidth by maxHeight instead of the target view's
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }


    /**
     * 加载相册目录
     * @param context 上下文
     * @param url 图片路径
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes as a bitmap at 180x180 scaled by sizeMultiplier 0.5, so about 90x90, then
        // center-crops and rounds the corners by 8 pixels, in that order.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     * @param context 上下文
     * @param url 图片路径
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells load at a fixed 200x200 with center crop and show the library placeholder
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Unlike the load methods, pause and resume run no validity check on the context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
