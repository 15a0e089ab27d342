/*
 * Links a MenuDynamicFragment to eleven views from its layout and later releases them. The
 * constructor looks up each view in source by resource id and stores it in the named fragment
 * field. unbind nulls the same eleven fields and drops the held target. The instance supports a
 * single unbind; a second call throws.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;
import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MenuDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views. It is non-null between construction and unbind, and null
     * afterwards marks the bindings as cleared.
     */
    public MenuDynamicFragment target;

    /**
     * Every lookup gives the id, a description naming the field, and the class the field expects.
     * Source must therefore contain all eleven ids, including the filter rows and the no-data
     * scroll view.
     */
    @UiThread
    public MenuDynamicFragment_ViewBinding(MenuDynamicFragment target, View source) {
        this.target = target;

        // The refresh layout is looked up under normal_view rather than an id named after the
        // field.
        target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStoreRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_recyclerView, "field 'mStoreRecyclerView'", RecyclerView.class);
        target.mScreenItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.screen_item, "field 'mScreenItem'", LinearLayout.class);
        // Address, type and sort filters each bind a row container and the text view inside it as
        // two separate fields.
        target.mPopupWindowAddressItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_item, "field 'mPopupWindowAddressItem'", LinearLayout.class);
        target.mPopupWindowAddressTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_address_tv, "field 'mPopupWindowAddressTv'", TextView.class);
        target.mPopupWindowTypeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_item, "field 'mPopupWindowTypeItem'", LinearLayout.class);
        target.mPopupWindowTypeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_type_tv, "field 'mPopupWindowTypeTv'", TextView.class);
        target.mPopupWindowSortItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_item, "field 'mPopupWindowSortItem'", LinearLayout.class);
        target.mPopupWindowSortTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.popupWindow_sort_tv, "field 'mPopupWindowSortTv'", TextView.class);
        target.mResetImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.reset_img, "field 'mResetImg'", ImageView.class);
        target.mNoDataItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.no_data_item, "field 'mNoDataItem'", NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading into a local first lets this.target be cleared before the field nulling, while
        // the fragment stays reachable for it.
        MenuDynamicFragment target = this.target;
        // Calling unbind a second time reaches this check with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is nulled here, so the fragment keeps no view references
        // after unbind.
        target.mSmartRefreshLayout = null;
        target.mStoreRecyclerView = null;
        target.mScreenItem = null;
        target.mPopupWindowAddressItem = null;
        target.mPopupWindowAddressTv = null;
        target.mPopupWindowTypeItem = null;
        target.mPopupWindowTypeTv = null;
        target.mPopupWindowSortItem = null;
        target.mPopupWindowSortTv = null;
        target.mResetImg = null;
        target.mNoDataItem = null;
    }
}
