// Stand-in for Banner 1.4.x's ImageLoader (com.youth.banner, not served by Maven Central): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner item into its ImageView. path is the list element given to setImages, as is.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
