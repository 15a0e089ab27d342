/*
 * Ties seven public view fields of LifeServiceTypeActivity to views found by id in the given
 * source view, and clears them again in unbind. Construction must come after the layout exists,
 * because every lookup is required and throws when an id is missing or has the wrong view type.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LifeServiceTypeActivity_ViewBinding implements Unbinder {
    public LifeServiceTypeActivity target;

    @UiThread
    public LifeServiceTypeActivity_ViewBinding(LifeServiceTypeActivity target, View source) {
        this.target = target;

        // toolbar_view is bound without a type check, unlike the other six fields.
        target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
        target.mReleaseActivity = Utils.findRequiredViewAsType(source, R.id.release_activity, "field 'mReleaseActivity'", ImageView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind has already run, so a second call throws rather than silently
        // doing nothing.
        LifeServiceTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the activity's view fields are null until a new binding is made.
        target.toolbar_view = null;
        target.mCloseImg = null;
        target.mReleaseActivity = null;
        target.linear = null;
        target.mBanner = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
