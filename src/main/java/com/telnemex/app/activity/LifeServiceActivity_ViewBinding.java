/*
 * Connects the fields of a LifeServiceActivity to the views of its inflated layout and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and stores it straight into the activity's public fields. unbind clears the same fields again.
 * The constructor must run after the layout exists, and unbind may run only once per binding,
 * because a second call finds target already null and throws.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.youth.banner.Banner;

public class LifeServiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live; unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    public LifeServiceActivity target;

    @UiThread
    public LifeServiceActivity_ViewBinding(LifeServiceActivity target, View source) {
        this.target = target;

        // toolbar_view is the only field here bound as a plain View, so a view of any type with
        // this id is accepted.
        target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mScreenItem = Utils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mPopupWindowAddressItem = Utils.findRequiredViewAsType(source, R.id.popup_window_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
        target.mPopupWindowAddressTv = Utils.findRequiredViewAsType(source, R.id.popup_window_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
        target.mPopupWindowAddressImg = Utils.findRequiredViewAsType(source, R.id.popup_window_address_img, "field 'mPopupWindowAddressImg'", ImageView.class);
        target.mPopupWindowTypeItem = Utils.findRequiredViewAsType(source, R.id.popup_window_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
        target.mPopupWindowTypeTv = Utils.findRequiredViewAsType(source, R.id.popup_window_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
        target.mPopupWindowTypeImg = Utils.findRequiredViewAsType(source, R.id.popup_window_type_img, "field 'mPopupWindowTypeImg'", ImageView.class);
        target.mPopupWindowSortItem = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
        target.mPopupWindowSortTv = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
        target.mPopupWindowSortImg = Utils.findRequiredViewAsType(source, R.id.popup_window_sort_img, "field 'mPopupWindowSortImg'", ImageView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before the field is cleared, so the view fields below can still
        // be reached after this binding has let go of the activity.
        LifeServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field stops the activity from holding the view tree after unbind; the
        // fields stay null until a new binding is made.
        target.toolbar_view = null;
        target.mRelativeLayout = null;
        target.mTitle = null;
        target.mCloseImg = null;
        target.linear = null;
        target.mBanner = null;
        target.mScreenItem = null;
        target.appBarLayout = null;
        target.mPopupWindowAddressItem = null;
        target.mPopupWindowAddressTv = null;
        target.mPopupWindowAddressImg = null;
        target.mPopupWindowTypeItem = null;
        target.mPopupWindowTypeTv = null;
        target.mPopupWindowTypeImg = null;
        target.mPopupWindowSortItem = null;
        target.mPopupWindowSortTv = null;
        target.mPopupWindowSortImg = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoDataItem = null;
    }
}
