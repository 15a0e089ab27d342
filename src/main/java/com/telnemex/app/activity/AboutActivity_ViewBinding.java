/*
 * Binds AboutActivity's six view fields to views found by id under the given root view, and clears
 * them again in unbind.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the field, if the id is absent from the layout.
        target.toolbar_view = Utils.findRequiredView(source, R.id.web_toolbar_view, "field 'toolbar_view'");
        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.web_close_img, "field 'mCloseImg'", ImageView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ImageView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.home_web, "field 'mWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the activity's fields.
        this.target = null;

        target.toolbar_view = null;
        target.mCloseImg = null;
        target.mRefresh = null;
        target.mBack = null;
        target.title = null;
        target.mWebview = null;
    }
}
