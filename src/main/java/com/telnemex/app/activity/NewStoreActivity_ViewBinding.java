/*
 * Puts the store screen's views into NewStoreActivity's fields by resource id and later releases
 * them. The constructor must run on the UI thread with an already inflated source view. unbind()
 * undoes the binding once; a second call throws.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public class NewStoreActivity_ViewBinding implements Unbinder {
    public NewStoreActivity target;

    @UiThread
    public NewStoreActivity_ViewBinding(NewStoreActivity target, View source) {
        this.target = target;

        // toolbar_view is fetched as a plain View with no type check, unlike the fields below, so
        // any view class with that id is accepted.
        target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");

        // Each lookup fails at once, with a message naming the field, if source has no view with
        // the id or the view is not of the given class. Layout mismatches therefore show up at
        // bind time, not as null or cast errors later.
        target.mNoDataItem = Utils.findRequiredViewAsType(source, R.id.noData_item, "field 'mNoDataItem'", LinearLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.relativeLayout_item = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout_item'", RelativeLayout.class);

        target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
        target.mTabLayoutDate = Utils.findRequiredViewAsType(source, R.id.tab_layout_date, "field 'mTabLayoutDate'", TabLayout.class);
        target.mTabLayoutType = Utils.findRequiredViewAsType(source, R.id.tab_layout_type, "field 'mTabLayoutType'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.mTypeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'mTypeImg'", ImageView.class);

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewStoreActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's own reference is dropped before the fields are cleared, so it no longer
        // keeps the activity reachable.
        this.target = null;

        // From here on the activity's bound fields read null, so any code touching them after
        // unbind must cope with that.
        target.toolbar_view = null;

        target.mNoDataItem = null;
        target.mLinearLayout = null;
        target.relativeLayout_item = null;

        target.mCloseImg = null;
        target.mTabLayoutDate = null;
        target.mTabLayoutType = null;
        target.appBarLayout = null;
        target.mTypeImg = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
