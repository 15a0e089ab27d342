/*
 * Binds the three views that SystemMessageFragment marks with BindView, looking each up by id in
 * the given view, and clears them again on unbind.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;

public class SystemMessageFragment_ViewBinding implements Unbinder {
    public SystemMessageFragment target;

    @UiThread
    public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // the view has another type; the quoted field name is used in that message.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoMessageItem = Utils.findRequiredViewAsType(source, R.id.no_message_item, "field 'mNoMessageItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMessageFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoMessageItem = null;
    }
}
