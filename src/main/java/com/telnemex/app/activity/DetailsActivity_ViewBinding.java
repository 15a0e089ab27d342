/*
 * Binds the views of the details screen into the fields of a DetailsActivity, and releases them in
 * unbind. The constructor does one ViewBindingUtils lookup per field, with a text naming the
 * field. unbind nulls the same fields in the same order. The layout is expected to hold every id
 * used here: toolbar buttons, an image strip, shop data rows, location, phone and chat entries, a
 * banner and a list. A field added to DetailsActivity must be added both to the constructor and to
 * unbind, or it keeps its view after unbind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnemex.app.R;
import com.youth.banner.Banner;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
     */
    public DetailsActivity target;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        this.target = target;

        // toolbar_view is fetched as a plain View with no type given, unlike the other fields,
        // which are each looked up with the class they are declared as.
        target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        // The close button here uses R.id.closeImg, while the collection screen's binding uses
        // R.id.close.
        target.mCloseImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.closeImg, "field 'mCloseImg'", ImageView.class);
        target.mCollection = ViewBindingUtils.findRequiredViewAsType(source, R.id.collection, "field 'mCollection'", ImageView.class);
        target.mError = ViewBindingUtils.findRequiredViewAsType(source, R.id.error, "field 'mError'", ImageView.class);
        target.mShareImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.shareImg, "field 'mShareImg'", ImageView.class);
        // The activity's field must be declared as a SmartRefreshLayout from the smartrefresh
        // library so that this typed lookup can assign it.
        target.mSmartRefreshLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // This screen has three RecyclerViews under three different ids: mImgRecyclerView,
        // mLabelRecyclerView and mRecyclerView. Each must keep its own id.
        target.mImgRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'mImgRecyclerView'", RecyclerView.class);
        target.mLinearImg = ViewBindingUtils.findRequiredViewAsType(source, R.id.linearImg, "field 'mLinearImg'", LinearLayout.class);
        target.mImgCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.imgCount, "field 'mImgCount'", TextView.class);
        target.mShopNameTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.shopName, "field 'mShopNameTv'", TextView.class);
        target.mLabelRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.labelRecyclerView, "field 'mLabelRecyclerView'", RecyclerView.class);
        target.mIsVip = ViewBindingUtils.findRequiredViewAsType(source, R.id.isVip, "field 'mIsVip'", ImageView.class);
        target.mBusinessDateTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessDate, "field 'mBusinessDateTv'", TextView.class);
        target.mBusinessTimeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.businessTime, "field 'mBusinessTimeTv'", TextView.class);
        target.mTownTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.town, "field 'mTownTv'", TextView.class);
        // mStoreentry (a RelativeLayout, R.id.store_entry) and mStoreEntryItem (a LinearLayout,
        // R.id.storeEntryItem) are separate views. Their ids differ only in letter case.
        target.mStoreentry = ViewBindingUtils.findRequiredViewAsType(source, R.id.store_entry, "field 'mStoreentry'", RelativeLayout.class);
        target.mDetailedAddressTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.detailedAddress, "field 'mDetailedAddressTv'", TextView.class);
        target.mDistanceTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.distance, "field 'mDistanceTv'", TextView.class);
        target.mLocationItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.locationItem, "field 'mLocationItem'", LinearLayout.class);
        target.mPhoneItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.phoneItem, "field 'mPhoneItem'", LinearLayout.class);
        target.mChatItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.chatItem, "field 'mChatItem'", LinearLayout.class);
        // mBanner is typed as the Banner widget from the com.youth.banner library.
        target.mBanner = ViewBindingUtils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mStoreEntryItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.storeEntryItem, "field 'mStoreEntryItem'", LinearLayout.class);
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsActivity target = this.target;
        // target is nulled before the fields, so calling unbind a second time throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the views be collected while the activity object may
        // still be held elsewhere.
        target.toolbar_view = null;
        target.mCloseImg = null;
        target.mCollection = null;
        target.mError = null;
        target.mShareImg = null;
        target.mSmartRefreshLayout = null;
        target.mImgRecyclerView = null;
        target.mLinearImg = null;
        target.mImgCount = null;
        target.mShopNameTv = null;
        target.mLabelRecyclerView = null;
        target.mIsVip = null;
        target.mBusinessDateTv = null;
        target.mBusinessTimeTv = null;
        target.mTownTv = null;
        target.mStoreentry = null;
        target.mDetailedAddressTv = null;
        target.mDistanceTv = null;
        target.mLocationItem = null;
        target.mPhoneItem = null;
        target.mChatItem = null;
        target.mBanner = null;
        target.mStoreEntryItem = null;
        target.mRecyclerView = null;
    }
}
