/*
 * Binds the views of the join screen into the fields of a JoinActivity and clears them in unbind.
 * The constructor does one ViewBindingUtils lookup per field, and unbind nulls the same nineteen
 * fields. Among them are an app bar with a banner, three filter controls for address, type and
 * sort, and a refreshable list with an empty-state view. Each field must appear both in the
 * constructor and in unbind to be bound and released.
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

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.youth.banner.Banner;

public class JoinActivity_ViewBinding implements Unbinder {
    public JoinActivity target;

    @UiThread
    public JoinActivity_ViewBinding(JoinActivity target, View source) {
        this.target = target;

        // toolbar_view is fetched untyped as a View, while the other fields are looked up with
        // their declared class.
        target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        // The relative layout is found under the short id R.id.rl.
        target.mRelativeLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.rl, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.closeImg, "field 'mCloseImg'", ImageView.class);
        target.mReleaseActivity = ViewBindingUtils.findRequiredViewAsType(source, R.id.releaseActivity, "field 'mReleaseActivity'", ImageView.class);
        target.mBanner = ViewBindingUtils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mScreenItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.screenItem, "field 'mScreenItem'", LinearLayout.class);
        // appBarLayout is typed as the Material components AppBarLayout.
        target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // The address, type and sort filters each bind three views: a LinearLayout item, a
        // TextView label and an ImageView icon. The three lookups for one filter keep the same id
        // prefix.
        target.mPopupWindowAddressItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowAddressItem, "field 'mPopupWindowAddressItem'", LinearLayout.class);
        target.mPopupWindowAddressTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowAddressTv, "field 'mPopupWindowAddressTv'", TextView.class);
        target.mPopupWindowAddressImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowAddressImg, "field 'mPopupWindowAddressImg'", ImageView.class);
        target.mPopupWindowTypeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowTypeItem, "field 'mPopupWindowTypeItem'", LinearLayout.class);
        target.mPopupWindowTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowTypeTv, "field 'mPopupWindowTypeTv'", TextView.class);
        target.mPopupWindowTypeImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowTypeImg, "field 'mPopupWindowTypeImg'", ImageView.class);
        target.mPopupWindowSortItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowSortItem, "field 'mPopupWindowSortItem'", LinearLayout.class);
        target.mPopupWindowSortTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowSortTv, "field 'mPopupWindowSortTv'", TextView.class);
        target.mPopupWindowSortImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindowSortImg, "field 'mPopupWindowSortImg'", ImageView.class);
        target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The empty-state view is bound under R.id.noData, the same id the collection screen uses.
        target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.noData, "field 'mNoDataItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinActivity target = this.target;
        // Nulling target first means a repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_view = null;
        target.mRelativeLayout = null;
        target.mCloseImg = null;
        target.mReleaseActivity = null;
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
