/*
 * Binds AllAreaActivity's toolbar, close icon, title and list fields to views found by id under
 * the given root, and sets them back to null in unbind.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import com.telnemex.app.R;

public class AllAreaActivity_ViewBinding implements Unbinder {
    public AllAreaActivity target;

    @UiThread
    public AllAreaActivity_ViewBinding(AllAreaActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has the wrong
        // type.
        target.toolbar_view = Utils.findRequiredView(source, R.id.all_area_toolbar_view, "field 'toolbar_view'");
        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.all_area_close_img, "field 'mCloseImg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.all_area_title, "field 'title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_area_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAreaActivity target = this.target;
        // Calling unbind twice throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_view = null;
        target.mCloseImg = null;
        target.title = null;
        target.mRecyclerView = null;
    }
}
