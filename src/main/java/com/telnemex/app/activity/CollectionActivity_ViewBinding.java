/*
 * Finds the collection screen's views in a root view and stores them in the fields of a
 * CollectionActivity, then clears those fields again in unbind. The constructor is marked for the
 * UI thread, and each lookup goes through ViewBindingUtils together with a text naming the field
 * it fills. Binding and unbinding touch the same five fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    public CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        // This screen's close button is looked up under R.id.close.
        target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.close, "field 'mCloseImg'", ImageView.class);
        target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.noData, "field 'mNoDataItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        // target is read and nulled before any field is cleared. A second unbind therefore sees
        // null and throws instead of clearing the activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_view = null;
        target.mCloseImg = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoDataItem = null;
    }
}
