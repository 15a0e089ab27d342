/*
 * Binds the album screen's toolbar, close button and image grid into the fields of a
 * DetailsAlbumActivity, and nulls them in unbind. The ids used here must match the @BindView
 * annotations in DetailsAlbumActivity.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class DetailsAlbumActivity_ViewBinding implements Unbinder {
    public DetailsAlbumActivity target;

    @UiThread
    public DetailsAlbumActivity_ViewBinding(DetailsAlbumActivity target, View source) {
        this.target = target;

        target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
        target.mClose = ViewBindingUtils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
        target.mAlbumRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.album_recyclerView, "field 'mAlbumRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsAlbumActivity target = this.target;
        // Because target is cleared first, a second unbind throws rather than touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mClose = null;
        target.mAlbumRecyclerView = null;
    }
}
